package casio.symbolic.display.layout.core;

/**
 * The frame of a layout node, as android.graphics.Rect: left and top inclusive, right and bottom
 * exclusive, in the coordinates of the node's parent.
 */
public class Rect2 {
    public int left, top, right, bottom;

    public void set(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "Rect2(" + left + ", " + top + " - " + right + ", " + bottom + ")";
    }
}
