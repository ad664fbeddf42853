package ti84.mode;

/**
 * Graphing input mode whose keys the settings map; the function mode y=f(x) is the one used.
 */
public enum InputMode {
    FUNCTION
}
