package casio.ui.editor;

/**
 * The editing side of a calculator display: the input cursor, scrolling and short messages.
 */
public interface EditorBase {
    /**
     * Puts the input cursor at the given index.
     */
    void setLabel(int cursorIndex);

    void moveLeft();

    void moveRight();

    void moveUp();

    void moveDown();

    /**
     * Scrolls the display to its end a moment later, once new rows are laid out.
     */
    void scrollDelayed();

    void scrollBack();

    /**
     * Shows a short message to the user.
     */
    void setMode(String message);
}
