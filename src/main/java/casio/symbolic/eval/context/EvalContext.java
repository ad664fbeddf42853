package casio.symbolic.eval.context;

import android.content.Context;

import casio.calculator.regression.RegressionType;
import casio.evaluator.config.mode.AngleUnit;
import casio.evaluator.config.mode.ComplexMode;
import casio.settings.CalcSettings;
import casio.settings.DefaultSettings;
import casio.settings.SettingsStore;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The settings one evaluation runs with: decimal or exact output, real or complex numbers and their
 * form, the angle unit, the names that stay free variables, and for statistics the regression type.
 * Built from the saved settings; the setters change this context only, never the settings.
 */
public class EvalContext implements Cloneable {

    /**
     * The engine the expression text is written for.
     */
    public enum Mode {
        SYMJA,
        JSX
    }

    private static EvalContext instance;

    private CalcSettings settings;
    private OutputType outputType = OutputType.SYMBOLIC;
    private ComplexMode complexMode = ComplexMode.REAL;
    private ComplexMode complexFormat = ComplexMode.COMPLEX;
    private AngleUnit angleUnit = AngleUnit.DEGREE;
    private boolean exact = true;
    private boolean enabled = true;
    private boolean frequency;
    private boolean secondFunction;
    private RegressionType statType = RegressionType.SINGLE_VAR;
    private final Mode mode = Mode.SYMJA;
    private Set<String> names = new HashSet<>();

    public EvalContext() {
        this(new DefaultSettings());
    }

    public EvalContext(CalcSettings settings) {
        this.settings = settings;
        AngleUnit unit = settings.getAngleUnit();
        if (unit != null) {
            angleUnit = unit;
        }
        ComplexMode format = settings.getComplexMode();
        if (format != null && format != ComplexMode.REAL) {
            complexFormat = format;
        }
        exact = settings.isFractionEnabled();
        outputType = exact ? OutputType.SYMBOLIC : OutputType.DECIMAL;
        secondFunction = settings instanceof SettingsStore && ((SettingsStore) settings).isGxEnabled();
    }

    /**
     * A context from the user's saved settings.
     */
    public static EvalContext create(Context context) {
        return new EvalContext(SettingsStore.getInstance(context));
    }

    public static EvalContext load(Context context) {
        return create(context);
    }

    public static EvalContext fromContext(Context context) {
        return create(context);
    }

    /**
     * A context from the fixed defaults, whatever the user saved.
     */
    public static EvalContext createDefault() {
        return new EvalContext(new DefaultSettings());
    }

    /**
     * One shared context built from the defaults, for callers that have no settings at hand.
     */
    public static synchronized EvalContext getInstance() {
        if (instance == null) {
            instance = createDefault();
        }
        return instance;
    }

    public EvalContext copy() {
        try {
            EvalContext copy = (EvalContext) super.clone();
            copy.names = new HashSet<>(names);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public EvalContext withExact(boolean exact) {
        EvalContext copy = copy();
        copy.setExact(exact);
        return copy;
    }

    /**
     * A copy showing complex results in the given form.
     */
    public EvalContext withMode(ComplexMode format) {
        EvalContext copy = copy();
        copy.setComplexMode(ComplexMode.COMPLEX);
        copy.setComplexFormat(format);
        return copy;
    }

    /**
     * A copy in which the given names are free variables as well.
     */
    public EvalContext withVariables(String[] variables) {
        EvalContext copy = copy();
        copy.names.addAll(Arrays.asList(variables));
        return copy;
    }

    /**
     * A copy whose free variables can be narrowed with restrictTo.
     */
    public EvalContext variableScope() {
        return copy();
    }

    /**
     * Makes exactly the given names free variables.
     */
    public EvalContext restrictTo(String... variables) {
        names = new HashSet<>(Arrays.asList(variables));
        return this;
    }

    public CalcSettings getSettings() {
        return settings;
    }

    public OutputType getOutputType() {
        return outputType;
    }

    public void setOutputType(OutputType outputType) {
        this.outputType = outputType;
        this.exact = outputType == OutputType.SYMBOLIC;
    }

    public boolean isExact() {
        return exact;
    }

    public void setExact(boolean exact) {
        this.exact = exact;
        this.outputType = exact ? OutputType.SYMBOLIC : OutputType.DECIMAL;
    }

    public ComplexMode getComplexMode() {
        return complexMode;
    }

    public boolean isComplex() {
        return complexMode != ComplexMode.REAL;
    }

    /**
     * REAL switches complex numbers off; COMPLEX or POLAR_COORDINATES switch them on, the latter
     * also choosing the polar form.
     */
    public void setComplexMode(ComplexMode mode) {
        if (mode == ComplexMode.POLAR_COORDINATES) {
            this.complexMode = ComplexMode.COMPLEX;
            this.complexFormat = mode;
        } else {
            this.complexMode = mode;
        }
    }

    public void setComplexMode(boolean complex) {
        this.complexMode = complex ? ComplexMode.COMPLEX : ComplexMode.REAL;
    }

    /**
     * COMPLEX for the rectangular form a+bi, POLAR_COORDINATES for r∠θ.
     */
    public ComplexMode getComplexFormat() {
        return complexFormat;
    }

    public void setComplexFormat(ComplexMode complexFormat) {
        this.complexFormat = complexFormat;
    }

    public AngleUnit getAngleUnit() {
        return angleUnit;
    }

    public void setAngleUnit(AngleUnit angleUnit) {
        this.angleUnit = angleUnit;
    }

    public void setAngleMode(AngleUnit angleUnit) {
        setAngleUnit(angleUnit);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setReady(boolean ready) {
        setEnabled(ready);
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * The names that stay free variables instead of taking their stored values.
     */
    public Set<String> getNames() {
        return Collections.unmodifiableSet(names);
    }

    public void setNames(Set<String> names) {
        this.names = new HashSet<>(names);
    }

    public boolean isDefined(String name) {
        return names.contains(name);
    }

    public RegressionType getRegressionType() {
        return statType;
    }

    public void setStatType(RegressionType statType) {
        this.statType = statType;
    }

    /**
     * Whether the statistics table has a frequency column.
     */
    public boolean hasFrequency() {
        return frequency;
    }

    /**
     * Whether the table of values computes g(x) beside f(x).
     */
    public boolean isSecondFunctionEnabled() {
        return secondFunction;
    }

    @Override
    public String toString() {
        return "EvalContext[" + outputType + ", " + complexMode + ", " + complexFormat + ", " + angleUnit
                + ", names=" + names + "]";
    }
}
