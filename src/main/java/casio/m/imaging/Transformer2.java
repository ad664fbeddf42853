package casio.m.imaging;

/**
 * Edits one image: rotations and flips gather in order, a crop rect and a source size may be
 * set, and encode gives the result as JPEG bytes.
 */
public interface Transformer2 {

    void rotate(int degrees);

    void flipHorizontal();

    void flipVertical();

    void setCropRect(android.graphics.Rect rect);

    void setWidth(int width);

    void setHeight(int height);

    /** Width of the image as it is now. */
    int getWidth();

    /** Height of the image as it is now. */
    int getHeight();

    /** Width given to setWidth, 0 when none was. */
    int getStoredWidth();

    /** Height given to setHeight, 0 when none was. */
    int getStoredHeight();

    byte[] encode();
}
