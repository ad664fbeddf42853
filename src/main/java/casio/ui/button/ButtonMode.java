package casio.ui.button;

/**
 * The key mode a button's command belongs to: the plain key, or the key after SHIFT or ALPHA.
 */
public enum ButtonMode {
    NORMAL, SHIFT, ALPHA
}
