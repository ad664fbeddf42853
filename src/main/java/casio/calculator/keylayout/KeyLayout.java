/*
 * Bundles a keypad description: a grid of button ids, a grid of KeyRole values matched to it cell
 * for cell, and a float weights array. The constructor stores the given arrays as they are, and
 * the getters return those same arrays, so a change made through a getter changes this layout.
 */
package casio.calculator.keylayout;

import casio.ui.button.KeyRole;

import java.io.Serializable;

public class KeyLayout implements Serializable{
    private int[][] buttonIds;
    private KeyRole[][] buttonRoles;
    private float[] weights;

    public KeyLayout(int[][] buttonIds, KeyRole[][] buttonRoles,
                     float[] weights) {
        this.buttonIds = buttonIds;
        this.buttonRoles = buttonRoles;
        this.weights = weights;
    }

    public KeyRole[][] getButtonRoles() {
        return buttonRoles;
    }

    public int[][] getButtonIds() {
        return buttonIds;
    }

    public float[] getWeights() {
        return weights;
    }
}
