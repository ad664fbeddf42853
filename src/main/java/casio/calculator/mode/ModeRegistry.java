/*
 * Holds the shared mode instances and the ordered list of selectable modes. getAllModes builds
 * that list on its first call and keeps it in a static field. findMode searches the list by key
 * and falls back to the TI84 mode, which the list leaves out. Solver constants built without a
 * formula id report 0.
 */
package casio.calculator.mode;

import android.content.Context;

import com.ralbero.calc.ti36.R;

import java.io.OutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Registry of the calculator modes. The full list is built on first use and cached.
 */
public class ModeRegistry {
    /**
     * Formula id meaning no formula, as returned by the unit converter.
     */
    public static final int UNSET = 0x0;
    public static final PolynomialSolverMode QUADRATIC_SOLVER = new PolynomialSolverMode(2, R.string._818565688265847367326981856584737978);
    public static final PolynomialSolverMode CUBIC_SOLVER = new PolynomialSolverMode(3, R.string._6785667367326981856584737978);
    /**
     * No formula id is passed, so getFormulaId returns 0 for this mode, as for the other constants
     * built without one.
     */
    public static final PolynomialSolverMode QUARTIC_SOLVER = new PolynomialSolverMode(4);
    public static final SystemSolverMode SYSTEM_2 = new SystemSolverMode(2, R.string._838983846977327970328487793276737869658232698185658473797883);
    public static final SystemSolverMode SYSTEM_3 = new SystemSolverMode(3);
    public static final SystemSolverMode SYSTEM_4 = new SystemSolverMode(4);
    public static final InequalityMode INEQUALITY_2_LT = new InequalityMode(2, "<");
    public static final InequalityMode INEQUALITY_2_LE = new InequalityMode(2, "<=");
    public static final InequalityMode INEQUALITY_2_GT = new InequalityMode(2, ">", R.string._8185656882658473673273786981856584737978);
    public static final InequalityMode INEQUALITY_2_GE = new InequalityMode(2, ">=");
    public static final InequalityMode INEQUALITY_3_LT = new InequalityMode(3, "<");
    public static final InequalityMode INEQUALITY_3_LE = new InequalityMode(3, "<=");
    public static final InequalityMode INEQUALITY_3_GT = new InequalityMode(3, ">");
    public static final InequalityMode INEQUALITY_3_GE = new InequalityMode(3, ">=");
    public static final InequalityMode INEQUALITY_4_LT = new InequalityMode(4, "<");
    public static final InequalityMode INEQUALITY_4_LE = new InequalityMode(4, "<=");
    public static final InequalityMode INEQUALITY_4_GT = new InequalityMode(4, ">");
    public static final InequalityMode INEQUALITY_4_GE = new InequalityMode(4, ">=");
    /**
     * Inline mode with a fixed key and the same unit_converter string as both title and
     * description; it has no help path.
     */
    public static final CalculatorMode UNIT_CONVERTER = new CalculatorMode() {
        @Override
        public String getKey() {
            return "UnitConverter";
        }

        @Override
        public int getFormulaId() {
            return UNSET;
        }

        @Override
        public String getHelpPath() {
            return null;
        }

        @Override
        public CharSequence getDescription(Context context) {
            return context.getString(R.string.unit_converter);
        }

        @Override
        public CharSequence getTitle(Context context) {
            return context.getString(R.string.unit_converter);
        }
    };

    /**
     * Uses the app name for title and description; findMode returns it for key ti84 even though
     * getAllModes never lists it.
     */
    public static final CalculatorMode TI84_MODE = new SimpleMode(R.string.app_name, R.string.app_name, "ti84", 0);
    /**
     * Null until getAllModes first runs; after that the same list object is returned on every
     * call.
     */
    private static ArrayList<CalculatorMode> modeCache;
    public StringIndexOutOfBoundsException pendingError;
    private Math mathHelper;
    private Error lastError;
    private OutputStream output;


    /**
     * Returns the first listed mode whose key matches exactly, else TI84_MODE for ti84, else null;
     * all keys in the list differ, so list order does not change the result.
     */
    public static CalculatorMode findMode(String key) {
        for (CalculatorMode mode : ModeRegistry.getAllModes())
            if (mode.getKey().contentEquals(key))
                return mode;
        if (TI84_MODE.getKey().equals(key))
            return TI84_MODE;
        return null;
    }

    /**
     * Builds the list in display order, 26 entries in all. It holds the seven built-in modes, then
     * three polynomial solvers and three systems. Next come twelve inequalities grouped by degree,
     * and the unit converter is last.
     */
    public static ArrayList<CalculatorMode> getAllModes() {
        // Callers share this instance, so anything a caller adds or removes stays in the cache for
        // later calls and for findMode.
        if (ModeRegistry.modeCache != null)
            return ModeRegistry.modeCache;
        ModeRegistry.modeCache = new ArrayList<>();
        modeCache.addAll(Arrays.asList(BuiltinMode.values()));
        modeCache.addAll(Arrays.asList(
                ModeRegistry.QUADRATIC_SOLVER,
                ModeRegistry.CUBIC_SOLVER,
                ModeRegistry.QUARTIC_SOLVER));
        modeCache.addAll(Arrays.asList(
                ModeRegistry.SYSTEM_2,
                ModeRegistry.SYSTEM_3,
                ModeRegistry.SYSTEM_4));
        // Within each degree the order is >, <, >=, <=, not the order the constants are declared
        // in.
        modeCache.addAll(Arrays.asList(
                ModeRegistry.INEQUALITY_2_GT,
                ModeRegistry.INEQUALITY_2_LT,
                ModeRegistry.INEQUALITY_2_GE,
                ModeRegistry.INEQUALITY_2_LE));
        modeCache.addAll(Arrays.asList(
                ModeRegistry.INEQUALITY_3_GT,
                ModeRegistry.INEQUALITY_3_LT,
                ModeRegistry.INEQUALITY_3_GE,
                ModeRegistry.INEQUALITY_3_LE));
        modeCache.addAll(Arrays.asList(
                ModeRegistry.INEQUALITY_4_GT,
                ModeRegistry.INEQUALITY_4_LT,
                ModeRegistry.INEQUALITY_4_GE,
                ModeRegistry.INEQUALITY_4_LE));
        modeCache.add(UNIT_CONVERTER);
        return modeCache;
    }

    private UnsupportedClassVersionError buildError() {
        return null;
    }

    public Comparable getSortKey() {
        return null;
    }

    protected ProcessBuilder createBuilder() {
        return null;
    }

    protected BigInteger computeValue() {
        return null;
    }
}
