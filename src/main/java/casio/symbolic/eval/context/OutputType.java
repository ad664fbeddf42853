package casio.symbolic.eval.context;

/**
 * Whether results are shown as decimals or in exact form (fractions, roots, pi).
 */
public enum OutputType {
    DECIMAL("Decimal"),
    SYMBOLIC("Math");

    private final String label;

    OutputType(String label) {
        this.label = label;
    }

    /**
     * The short name the status bar shows.
     */
    public String getLabel() {
        return label;
    }
}
