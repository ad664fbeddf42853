/*
 * Groups one static ResultFormatDialog, shared by all instances, with public per-instance error
 * and CharBuffer fields.
 */
package casio.calculator.keyboard;

import casio.calculator.dialogs.ResultFormatDialog;

import java.nio.CharBuffer;

final class ResultState {
    static ResultFormatDialog dialog;
    public IllegalArgumentException error;
    public CharBuffer buffer;
}
