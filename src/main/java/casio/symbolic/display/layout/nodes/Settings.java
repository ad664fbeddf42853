package casio.symbolic.display.layout.nodes;

/**
 * Display switches shared by the layout.
 */
public class Settings {
    /**
     * Strings are shown in quotes when set (script display).
     */
    public static boolean isEScript;
}
