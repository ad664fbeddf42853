/*
 * Lists the statistics modes on offer: single-variable and seven paired-variable regression
 * models. Each constant carries a display label that uses HTML sup and small tags for exponents, a
 * description, a variable count of 1 or 2, and a formula template. RegressionFormula fills in that
 * template by replacing the placeholder constants with bare letters.
 */
package casio.calculator.regression;

public enum RegressionType {
    /**
     * The only mode with count 1 and the only one with a null formula, so isSingleVariable is true
     * just here, and passing it to RegressionFormula.evaluate throws NullPointerException.
     */
    SINGLE_VAR("1-VAR", "Single variable (x)", 1, null),
    LINEAR_REG("A+BX", "Paired-variable (x, y), linear regression", 2, "$a+$b*$x"),
    QUADRATIC_REG("A+BX+CX<sup><small>2</small></sup>", "Paired-variable (x, y), quadratic regression", 2, "$a+$b*$x+$c*$x^2"),
    LOGARITHMIC_REG("A+B*ln(X)", "Paired-variable (x, y), logarithm regression", 2, "$a+$b*Ln($x)"),
    E_EXPONENTIAL_REG("Ae<sup><small>BX</small></sup>", "Paired-variable (x, y), e exponential regression", 2, "$a*E^($b*$x)"),
    AB_EXPONENTIAL_REG("A*B<sup><small>X</small></sup>", "Paired-variable (x, y), ab exponential regression", 2, "$a*$b^$x"),
    POWER_REG("A*X<sup><small>B</small></sup>", "Paired-variable (x, y), power regression", 2, "$a*$x^$b"),
    INVERSE_REG("A+B/X", "Paired-variable (x, y), inverse regression", 2, "$a+$b/$x");

    private final String label;
    private String description;
    private final int variableCount;
    private final String formula;

    public static final String PLACEHOLDER_A = "$a";
    public static final String PLACEHOLDER_B = "$b";
    public static final String PLACEHOLDER_C = "$c";
    public static final String PLACEHOLDER_X = "$x";

    RegressionType(String label, String description, int variableCount, String formula) {
        this.label = label;
        this.description = description;
        this.variableCount = variableCount;
        this.formula = formula;
    }

    public String getFormula() {
        return this.formula;
    }

    public boolean isSingleVariable() {
        return this.variableCount == 1;
    }

    public String getDescription() {
        return this.description;
    }

    public String getLabel() {
        return this.label;
    }
}
