package casio.graph.mode;

import casio.graph.theme.ColorTheme;
import casio.graph.theme.DarkTheme;

/**
 * The coordinate system the graph is drawn in (the graph settings' coordinate choice). Each mode
 * also gives the graph its colours, those of DarkTheme.
 */
public enum GraphMode implements ColorTheme {
    CARTESIAN,
    POLAR;

    private static final ColorTheme COLORS = new DarkTheme();

    @Override
    public int[] getPalette() {
        return COLORS.getPalette();
    }

    @Override
    public int getBackground() {
        return COLORS.getBackground();
    }

    @Override
    public int getBorderColor() {
        return COLORS.getBorderColor();
    }

    @Override
    public int getTextColor() {
        return COLORS.getTextColor();
    }

    @Override
    public int getAccentColor() {
        return COLORS.getAccentColor();
    }
}
