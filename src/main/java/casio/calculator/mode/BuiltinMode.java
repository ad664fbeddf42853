/*
 * Enumerates the fixed calculator modes, each tied to string resources for its title and
 * description and optionally to a formula id and a help file path. Its keys are the constant
 * names, which ModeRegistry.findMode matches against.
 */
package casio.calculator.mode;

import android.content.Context;

import com.ralbero.calc.ti36.R;

/**
 * This enum defines standard built-in calculator modes
 */
public enum BuiltinMode implements CalculatorMode {
    /**
     * Two-argument constants such as this one keep formula id 0 and a null help path.
     */
    COMPUTE(R.string.mode_math_title, R.string.desc_compute_mode),
    COMPLEX(R.string.mode_complex_title, R.string.desc_complex_mode, R.string._544632677977807669883278857766698283, "help/Complex Numbers.xml"),
    STAT(R.string.mode_statistical_title, R.string.desc_stat_mode, R.string.title_formula_category_8, "help/Statistical Calculations (STAT).xml"),
    BASE_N(R.string.mode_base_n_title, R.string.desc_base_n_mode),
    TABLE(R.string.mode_table_title, R.string.desc_table_mode),
    MATRIX(R.string.mode_matrix_title, R.string.desc_matrix_mode, R.string.title_formula_category_7, "help/Matrix Calculations (MATRIX).xml"),
    /**
     * Goes through the String constructor, so it has a help path but formula id 0.
     */
    VECTOR(R.string.mode_vector_title, R.string.desc_vector_mode, "help/Vector Calculations (VECTOR).xml");

    private final int titleRes, descriptionRes;
    /**
     * Not final because the two-argument constructor leaves both at their defaults, 0 and null.
     */
    private int formulaId;
    private String helpPath;

    private BuiltinMode(int titleId, int descriptionId) {
        this.titleRes = titleId;
        this.descriptionRes = descriptionId;
    }

    private BuiltinMode(int titleId, int descriptionId, int formulaId) {
        // Delegates with a null help path, so only the four-argument form assigns every field.
        this(titleId, descriptionId, formulaId, null);
    }

    private BuiltinMode(int titleId, int descriptionId, int formulaId, String helpPath) {
        this.titleRes = titleId;
        this.descriptionRes = descriptionId;
        this.formulaId = formulaId;
        this.helpPath = helpPath;
    }

    private BuiltinMode(int titleId, int descriptionId, String helpPath) {
        this(titleId, descriptionId, 0, helpPath);
    }

    @Override
    public String getKey() {
        // The enum constant name, for example MATRIX, doubles as the lookup key.
        return name();
    }

    public String resolveTitle(Context context) {
        return context.getString(titleRes);
    }

    @Override
    public int getFormulaId() {
        return formulaId;
    }

    public String resolveDescription(Context context) {
        return context.getString(descriptionRes);
    }

    @Override
    public String getHelpPath() {
        return helpPath;
    }

    public String resolveTitleText(Context context) {
        return context.getString(titleRes);
    }

    @Override
    public CharSequence getDescription(Context context) {
        return resolveDescription(context);
    }

    @Override
    public CharSequence getTitle(Context context) {
        return resolveTitle(context);
    }
}
