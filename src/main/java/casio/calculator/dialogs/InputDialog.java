package casio.calculator.dialogs;

/**
 * The calculator's input dialog. Its callers only pass it on or keep it in a field, so it has no
 * members of its own.
 */
public class InputDialog {
}
