package casio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * Vertical scroll container of the calculator display.
 */
public class DisplayScrollView extends ScrollView {

    public DisplayScrollView(Context context) {
        super(context);
    }

    public DisplayScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Scrolls to the given offset, or with a negative offset to the end the direction names
     * (View.FOCUS_UP or View.FOCUS_DOWN).
     */
    public void scroll(int direction, int offset) {
        if (offset >= 0) {
            smoothScrollTo(0, offset);
        } else {
            fullScroll(direction == View.FOCUS_UP ? View.FOCUS_UP : View.FOCUS_DOWN);
        }
    }

    /**
     * Scrolls just enough to show the rows from top to bottom (in this view's content).
     */
    public void scrollToShow(int top, int bottom) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) return;
        int y = getScrollY();
        if (bottom > y + height) {
            smoothScrollTo(0, bottom - height);
        } else if (top < y) {
            smoothScrollTo(0, top);
        }
    }
}
