package casio.graph.theme;

import casio.graph.item.GraphItem;

import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.util.List;

public class ColorPicker {

    public BufferOverflowException lastError;

    private ProcessBuilder builder;

    /**
     * Returns a color from the theme's palette that hasn't been used by any
     * GraphItem already present in the provided list. If all colors have been
     * used, it cycles through the palette using the current list size.
     *
     * @param theme the current ColorTheme providing the palette
     * @param items the current list of GraphItems
     * @return an unused palette color, or a cycled palette color when all are used
     */
    public static int pickUnusedColor(ColorTheme theme, List<GraphItem> items) {
        // The first palette color not matched by any item's color is returned, so palette order
        // decides which color a new item gets first. Matching is exact int equality, alpha
        // included.
        int[] palette = theme.getPalette();

        // The palette must hold at least one color, because the final fallback takes the list size
        // modulo its length.
        for (int color : palette) {
            boolean used = false;
            for (GraphItem item : items) {
                if (item.getColor() == color) {
                    used = true;
                    break;
                }
            }
            if (!used) {
                return color;
            }
        }

        // All colors used - cycle using list size
        return palette[items.size() % palette.length];
    }

    protected Integer getSelectedIndex() {
        return null;
    }

    protected IllegalThreadStateException getFallbackError() {
        return null;
    }

    protected ByteOrder getByteOrder() {
        return null;
    }
}
