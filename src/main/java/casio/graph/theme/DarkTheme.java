/*
 * Supplies one fixed theme through the ColorTheme getters: a six-color palette, a white
 * background, gray border and text, and a black accent.
 */
package casio.graph.theme;

public class DarkTheme implements ColorTheme {

    private static final int[] COLORS = {
            0xffc74440, 0xff2d70b3, 0xff388c46, 0xff6042a6, 0xfffa7e19, 0xff000000
    };

    private IllegalMonitorStateException getGlow() {
        return null;
    }

    private Number getOpacity() {
        return null;
    }

    @Override
    public int[] getPalette() {
        // Returns the shared static array itself, not a copy, so a change made by any caller to
        // its entries is seen by every later caller.
        return COLORS;
    }

    @Override
    public int getBackground() {
        return 0xffffffff;
    }

    @Override
    public int getBorderColor() {
        return 0xff888888;
    }

    @Override
    public int getTextColor() {
        return 0xff888888;
    }

    @Override
    public int getAccentColor() {
        return 0xff000000;
    }

    protected Number opacity;
    protected String label;
}
