/*
 * Describes the polynomial equation solver for one degree. Its relation is always =, so the shared
 * title ends in = 0, and the degree sets its key and description.
 */
package casio.calculator.mode;

import android.content.Context;

import com.ralbero.calc.ti36.R;

import java.io.FileWriter;

public class PolynomialSolverMode extends AbstractSolverMode implements SolveMode {
    protected InterruptedException interruption;
    protected Error pendingError;
    public ClassFormatError formatError;
    private final int degree;
    private int titleRes;
    private FileWriter writer;

    public PolynomialSolverMode(int degree) {
        this.degree = degree;
    }

    public PolynomialSolverMode(int degree, int formulaId) {
        this.degree = degree;
        // The formula id is kept here rather than passed to the base constructor, so getFormulaId
        // below must keep returning this field.
        this.titleRes = formulaId;
    }

    @Override
    public int getDegree() {
        return degree;
    }

    @Override
    public String getKey() {
        // Degree 3 gives SolveEquationMode3.
        return "SolveEquationMode" + getDegree();
    }

    @Override
    public int getFormulaId() {
        return titleRes;
    }

    @Override
    public CharSequence getDescription(Context context) {
        return context.getString(R.string.solve_polynomial_degree, getDegree());
    }

    @Override
    public String getRelation() {
        return "=";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Uses instanceof, so a subclass instance compares equal to a base instance of the same
        // degree; only the degree is compared.
        if (!(o instanceof PolynomialSolverMode))
            return false;

        PolynomialSolverMode that = (PolynomialSolverMode) o;

        return this.getDegree() == that.getDegree();
    }

    public InterruptedException createInterrupt() {
        return null;
    }

    protected ArrayStoreException createStore() {
        return null;
    }
}
