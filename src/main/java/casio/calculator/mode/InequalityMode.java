/*
 * Describes an inequality solver of a given polynomial degree and relation operator. Both values
 * feed the shared title, the lookup key and the matheclipse symbol used to build the inequality.
 */
package casio.calculator.mode;

import android.content.Context;

import com.ralbero.calc.ti36.R;

import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IBuiltInSymbol;

public class InequalityMode extends AbstractSolverMode {
    public ClassFormatError formatError;
    protected String label;
    private final int degree;
    private final String operator;

    public InequalityMode(int degree, String operator) {
        this.degree = degree;
        this.operator = operator;
    }

    public InequalityMode(int degree, String operator, int formulaId) {
        super(formulaId);
        this.degree = degree;
        this.operator = operator;
    }



    @Override
    public String getKey() {
        // Combines degree and operator, so degree 2 with >= gives SolveInequalityMode2>=; the
        // twelve registry constants therefore all have distinct keys.
        return "SolveInequalityMode" + getDegree() + operator;
    }

    @Override
    public int getDegree() {
        return degree;
    }

    @Override
    public CharSequence getDescription(Context context) {
        return context.getString(R.string.solve_inequality_degree, getDegree());
    }

    @Override
    public String getRelation() {
        return operator;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Requires the exact same class, then compares degree and operator, treating two null
        // operators as equal.
        if (o == null || getClass() != o.getClass())
            return false;

        InequalityMode that = (InequalityMode) o;

        if (this.getDegree() != that.getDegree())
            return false;
        return (this.operator != null) ? this.operator.equals(that.operator) : that.operator == null;
    }

    public IBuiltInSymbol toSolverOperator() {
        // Only the four operator strings are mapped; anything else throws, and a null operator
        // makes the string switch throw NullPointerException.
        switch (operator) {
            case "<":
                return S.Less;
            case "<=":
                return S.LessEqual;
            case ">":
                return S.Greater;
            case ">=":
                return S.GreaterEqual;
            default:
                throw new RuntimeException("Can not determine " + operator);
        }
    }


    @Override
    public int hashCode() {
        // Mixes degree and operator as equals does, so equal modes share a hash; degree 2 with <
        // gives 31*2 + "<".hashCode().
        int result = getDegree();
        result = 31 * result + (operator != null ? operator.hashCode() : 0);
        return result;
    }
}
