/*
 * Adds applyFunctionH to the keyboard presenter contract; BaseNPresenter implements it as a
 * left-shift insert.
 */
package casio.calculator.base;

import casio.calculator.keyboard.KeyboardPresenter;

interface BaseNView extends KeyboardPresenter {
    boolean applyFunctionH();
}
