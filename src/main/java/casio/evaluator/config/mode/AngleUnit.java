package casio.evaluator.config.mode;

/**
 * The unit trigonometric functions read their arguments in. The names are saved in the settings.
 */
public enum AngleUnit {
    DEGREE("Deg"),
    RADIAN("Rad"),
    GRADIAN("Gra");

    private final String label;

    AngleUnit(String label) {
        this.label = label;
    }

    /**
     * The short name the status bar shows.
     */
    public String getLabel() {
        return label;
    }
}
