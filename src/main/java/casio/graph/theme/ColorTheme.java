package casio.graph.theme;

/**
 * Colours of a graph: the palette new items take their colours from, the background and the grid.
 */
public interface ColorTheme {
    int[] getPalette();

    int getBackground();

    int getBorderColor();

    int getTextColor();

    int getAccentColor();

    /**
     * Grid labels are written in the text colour.
     */
    default int getLabelColor() {
        return getTextColor();
    }

    /**
     * Axes are drawn in the border colour.
     */
    default int getMajorColor() {
        return getBorderColor();
    }

    /**
     * Grid lines are drawn in the border colour too; the grid makes them translucent.
     */
    default int getMinorColor() {
        return getBorderColor();
    }
}
