package casio.symbolic.display.layout.core;

import android.graphics.Paint;

import casio.symbolic.format.layout.context.FormatContext;

/**
 * What the layout nodes measure and draw with. The level is a node's baseline offset: 0 on the
 * main line, one more for each script (exponent, limit, index) it sits in, one less for a large
 * operator sign.
 */
public interface Host {

    /**
     * Space in pixels put beside a symbol of the given level.
     */
    int getSymbolPadding(FormatContext.Padding padding, int level);

    /**
     * The paint for text and lines of the given level: its text size shrinks as the level grows.
     */
    Paint getPaint(int level);
}
