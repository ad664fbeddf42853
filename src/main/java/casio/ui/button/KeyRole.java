package casio.ui.button;

/**
 * The kind of key a built keyboard places at a position; it picks the button layout.
 */
public enum KeyRole {
    main, shift, alpha, secondary, direction, clear, operator
}
