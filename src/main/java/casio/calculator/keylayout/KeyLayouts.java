/*
 * Builds the two fixed keypads as KeyLayout objects. Each factory fills a grid of R.id button ids,
 * a KeyRole grid of the same shape, and a weights array taken from LayoutConstants. Roles are
 * matched to ids by position, so editing one grid without the other moves roles onto the wrong
 * keys. Each call allocates fresh arrays.
 */
package casio.calculator.keylayout;

import casio.ui.button.KeyRole;
import com.ralbero.calc.ti36.R;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.StreamTokenizer;
import java.nio.LongBuffer;

public class KeyLayouts {

    // === FACTORY METHODS ===
    public static KeyLayout createPrimaryLayout(){

        // The rows hold 5, 5 and 4 ids, so a fixed column count does not fit this grid.
        int[][] buttonIds = new int[][] {
                {R.id.btn_shift, R.id.btn_ti84_mode, R.id.btn_delete, R.id.btn_left, R.id.btn_right},
                {R.id.btn_alpha, R.id.btn_ti84_vars, R.id.btn_ti84_stat, R.id.btn_up, R.id.btn_down},
                {R.id.btn_ti84_math, R.id.btn_ti84_apps, R.id.btn_ti84_prgm, R.id.btn_vars},
        };

        // Same 5, 5, 4 shape: shift and alpha lead the first two rows, the four arrows are
        // direction, and every other key is secondary.
        KeyRole[][] buttonRoles = new KeyRole[][] {
                {KeyRole.shift, KeyRole.secondary, KeyRole.secondary, KeyRole.direction, KeyRole.direction},
                {KeyRole.alpha, KeyRole.secondary, KeyRole.secondary, KeyRole.direction, KeyRole.direction},
                {KeyRole.secondary, KeyRole.secondary, KeyRole.secondary, KeyRole.secondary},
        };

        // Holds a single entry, longPressScale, which LayoutConstants initialises to 1.5.
        float[] weights = new float[]{LayoutConstants.longPressScale};


        return new KeyLayout(buttonIds, buttonRoles, weights);
    }

    public static KeyLayout createSecondaryLayout(){
        int[][] buttonIds = new int[][] {
                {R.id.btn_shift, R.id.btn_alpha, R.id.btn_left, R.id.btn_right},
                {R.id.btn_calc, R.id.btn_defined_integrate, R.id.btn_up, R.id.btn_down},
                {R.id.btn_frac, R.id.btn_sqrt, R.id.btn_sin, R.id.btn_cos},
                {R.id.btn_eight, R.id.btn_nine, R.id.btn_delete, R.id.btn_clear},
                {R.id.btn_five, R.id.btn_six, R.id.btn_add, R.id.btn_subtract},
                {R.id.btn_two, R.id.btn_three, R.id.btn_multiply, R.id.btn_equals},
        };

        // Digits are main, delete and clear share KeyRole.clear, and equals is marked operator
        // like add, subtract and multiply; up and down are secondary here, not direction.
        KeyRole[][] buttonRoles = new KeyRole[][] {
                {KeyRole.shift, KeyRole.alpha, KeyRole.direction, KeyRole.direction},
                {KeyRole.secondary, KeyRole.secondary, KeyRole.secondary, KeyRole.secondary},
                {KeyRole.secondary, KeyRole.secondary, KeyRole.secondary, KeyRole.secondary},
                {KeyRole.main, KeyRole.main, KeyRole.clear, KeyRole.clear},
                {KeyRole.main, KeyRole.main, KeyRole.operator, KeyRole.operator},
                {KeyRole.main, KeyRole.main, KeyRole.operator, KeyRole.operator},};

        // One weight per row: with the initial constants narrowScale is 0.8 × 1.25 = 1.0, so each
        // digit row weighs 1.25 against 1.0 for a function row.
        float[] weights = new float[]{LayoutConstants.narrowScale, LayoutConstants.narrowScale, LayoutConstants.narrowScale,
                LayoutConstants.wideScale, LayoutConstants.wideScale, LayoutConstants.wideScale};

        return new KeyLayout(buttonIds, buttonRoles, weights);
    }

    public LongBuffer getLongBuffer() {
        return null;
    }

    public OutOfMemoryError getOutOfMemoryError() {
        return null;
    }

    public StreamTokenizer getTokenizer() {
        return null;
    }

    protected BufferedReader getReader() {
        return null;
    }

    private FileWriter writer;
    private String label;
    private ClassNotFoundException loadError;
}
