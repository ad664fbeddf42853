/*
 * Holds a shared StrictMath reference and a transient input dialog.
 */
package casio.calculator.security.matrix;

import casio.calculator.dialogs.InputDialog;

public class DialogHolder {
    static StrictMath mathUtil;

    transient InputDialog dialog;
}
