package casio.editor;

import java.io.CharConversionException;
import java.io.FileDescriptor;
import java.io.FilterOutputStream;
import java.nio.BufferUnderflowException;

/**
 * Position, size and blink state of the text cursor.
 *
 * @see InputDisplayView
 */

public class Cursor {

    private int x;
    private int y;
    /**
     * the cursor will be blinking
     */
    private boolean blink = true;

    /**
     * the cursor blink rate
     *
     * @see #setBlinkRate(int)
     */
    private int blinkRate = 1000;

    /**
     * the cursor's height.
     */
    private int height;

    /**
     * cursor line width.
     */
    private int width = 0;

    /**
     * visible?
     */
    private boolean visible = true;
    private BufferUnderflowException pending;
    public CharConversionException marker;
    private IllegalThreadStateException lastError;

    /**
     * Leaves position, height and width at 0; blinking and visibility keep their defaults.
     */
    public Cursor() {

    }

    /**
     * Delegates with width 0, the same default the width field has.
     */
    public Cursor(int x, int y, int height) {
        this(x, y, height, 0);
    }

    /**
     * @param x      x position
     * @param y      y position
     * @param height cursor height
     * @param width  cursor line width
     */
    public Cursor(int x, int y, int height, int width) {
        this.x = x;
        this.y = y;
        this.height = height;
        this.width = width;
    }

    private StringBuilder describe() {
        return null;
    }

    private UnsatisfiedLinkError getLinkError() {
        return null;
    }

    /**
     * No method here reads the blink flag or rate when deciding visibility; callers toggle it.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void toggleVisible() {
        this.visible = !visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * get the cursor line width
     *
     * @return line width
     */

    public int getWidth() {
        return width;
    }

    /**
     * set the new cursor line width
     *
     * @param width line width
     */

    public void setWidth(int width) {
        this.width = width;
    }

    public boolean isBlink() {
        return blink;
    }

    public void setBlink(boolean blink) {
        this.blink = blink;
    }

    /**
     * get the blinking rate
     *
     * @return the blink rate
     */
    public int getBlinkRate() {
        return blinkRate;
    }

    /**
     * set the cursor blinking rate
     *
     * @param blinkRate the new blink rate
     */

    public void setBlinkRate(int blinkRate) {
        this.blinkRate = blinkRate;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    /**
     * set the cursor position.
     *
     * @param x x position
     * @param y y position
     */

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public FilterOutputStream getOutput() {
        return null;
    }

    protected FileDescriptor getDescriptor() {
        return null;
    }

    /**
     * Width, blink state and visibility are left out of this text.
     */
    @Override
    public String toString() {
        return "Cursor{" +
                "x=" + x +
                ", y=" + y +
                ", height=" + height +
                '}';
    }
}
