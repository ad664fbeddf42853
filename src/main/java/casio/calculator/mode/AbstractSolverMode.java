/*
 * Base for the equation and inequality solver modes: it keeps the formula id a subclass passes up
 * and builds each mode's on-screen title as styled text. The title depends on the concrete type.
 * Polynomial and inequality modes use getDegree and getRelation, system modes use
 * getEquationCount, and any other subclass gets an empty title.
 */
package casio.calculator.mode;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.io.PrintStream;

import casio.util2.HtmlFormatter;

abstract class AbstractSolverMode implements SolveMode {
    protected UnsatisfiedLinkError lastLinkError;
    private PrintStream printer;
    /**
     * Left at 0 when the no-argument constructor is used, and getFormulaId then reports 0.
     */
    private int formulaId;

    public AbstractSolverMode() {
    }

    public AbstractSolverMode(int formulaId) {
        this.formulaId = formulaId;
    }


    @Override
    public int getFormulaId() {
        return formulaId;
    }

    @Override
    public String getHelpPath() {
        return null;
    }

    @Override
    public CharSequence getTitle(Context context) {
        // Coefficient letters and unknown names; the loops below reach at most position 4 of these
        // (equation count 4), so seven entries each cover the modes ModeRegistry creates.
        String[] variables = new String[]{"a", "b", "c", "d", "e", "f", "g"};
        String[] unknowns = new String[]{"x", "y", "z", "t", "u", "v", "w"};
        if (this instanceof InequalityMode || this instanceof PolynomialSolverMode) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            int degree = getDegree();
            int id = 0;
            // Walks powers from the degree down; for degree 3 it writes a x³ + and then b x² +,
            // and then breaks on the ellipsis, so at most two terms appear whatever the degree.
            for (int i = degree; i >= 0; i--) {
                StringBuilder tmpBuilder = new StringBuilder();
                tmpBuilder.append(variables[id++]);
                if (i >= 1)
                    tmpBuilder.append("<b>x</b>");
                if (i >= 2)
                    tmpBuilder.append(String.format("<sup><small>%s</small></sup>", i + ""));
                Spanned tmpTitle = HtmlFormatter.fromHtml(tmpBuilder.toString());
                builder.append(tmpTitle);
                if (i != 0)
                    builder.append(" + ");
                // only the first two terms are written out, the rest is elided
                int remains = getDegree() - i + 1;
                if (remains >= 2) {
                    builder.append(" … ");
                    break;
                }
            }
            // The relation is appended after a space, with <= and >= swapped for the single ≤ and
            // ≥ signs and any other relation, such as =, kept as is, so a quadratic reads roughly
            // ax² + bx + … = 0.
            String title = getRelation();
            builder.append(" ");
            switch (title) {
                case "<=":
                    title = "≤";
                    break;
                case ">=":
                    title = "≥";
                    break;
            }
            builder.append(title);
            builder.append(" 0");
            return builder;
        }
        if (this instanceof SystemSolverMode) {
            int degree = ((SystemSolverMode) this).getEquationCount();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Runs one step past the equation count to add the constant term: for 2 it yields aₙx
            // + bₙy = cₙ, with a subscript n on each coefficient and no unknown after the last
            // letter.
            for (int i = 0; i <= degree; i++) {
                builder.append(variables[i]).append(HtmlFormatter.fromHtml("<sub><small>n</small></sub>"));
                if (i != degree) {
                    String w = "<b>" + unknowns[i] + "</b>";
                    Spanned dd = HtmlFormatter.fromHtml(w);
                    builder.append(dd);
                }
                if (i < degree - 1) {
                    builder.append(" + ");
                } else if (i == degree - 1) {
                    builder.append(" = ");
                }
            }
            return builder;
        }
        return "";
    }

    public ExceptionInInitializerError buildError() {
        return null;
    }

    public Void createPlaceholder() {
        return null;
    }

    protected Short readShort() {
        return null;
    }

    protected Long readLong() {
        return null;
    }
}
