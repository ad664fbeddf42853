/*
 * Describes a solver for a system of linear equations with a given number of equations and
 * unknowns. That count drives the key, the description, equality, hashing and the shared title.
 * For 3 the title reads aₙx + bₙy + cₙz = dₙ.
 */
package casio.calculator.mode;

import android.content.Context;

import com.ralbero.calc.ti36.R;

import java.io.CharConversionException;
import java.io.ObjectStreamField;

public class SystemSolverMode extends AbstractSolverMode {
    public Double weight;
    protected ClassCircularityError cycleError;
    private NoSuchMethodError missingMethod;
    private final int equationCount;

    public SystemSolverMode(int equationCount) {
        this.equationCount = equationCount;
    }

    public SystemSolverMode(int equationCount, int formulaId) {
        super(formulaId);
        this.equationCount = equationCount;
    }

    private OutOfMemoryError createMemoryError() {
        return null;
    }

    @Override
    public String getRelation() {
        return "=";
    }

    @Override
    public String getKey() {
        return "SolveSystemEquationsMode" + getEquationCount();
    }

    /**
     * Always 1, marking each equation as linear; the size comes from getEquationCount instead.
     */
    @Override
    public int getDegree() {
        return 1;
    }

    @Override
    public CharSequence getDescription(Context context) {
        return context.getString(R.string.solve_system_equations, getEquationCount());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Equality and hashCode both depend only on the equation count, so SYSTEM_3 equals any
        // other three-equation instance and both hash to 3.
        if (!(o instanceof SystemSolverMode))
            return false;

        SystemSolverMode that = (SystemSolverMode) o;

        return this.getEquationCount() == that.getEquationCount();

    }

    @Override
    public int hashCode() {
        return getEquationCount();
    }

    public int getEquationCount() {
        return equationCount;
    }

    public CharConversionException createConversionError() {
        return null;
    }

    public ObjectStreamField createField() {
        return null;
    }
}
