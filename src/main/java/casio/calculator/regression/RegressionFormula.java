/*
 * Shows a fitted regression as a column of labelled rows: the model equation y = ..., then
 * coefficients a and b, optionally c, and finally the correlation coefficient r. The evaluate
 * method turns the type's formula template into plain letters and parses it with FormulaParser. It
 * evaluates the coefficient terms with the given settings and grows an ArrayExpression row by row
 * before wrapping it with MatrixFactory.
 */
package casio.calculator.regression;

import casio.expr.matrix.ArrayExpression;
import casio.expr.matrix.ExpressionList;
import casio.settings.DisplaySettings;
import casio.e.a.result.BaseSolution;
import casio.e.a.result.FormatResult;
import casio.expression.util.FormulaParser;
import casio.token.StringToken;
import casio.token.Token;
import casio.e.e.matrix.MatrixFactory;
import casio.expr.operator.OperatorTokens;
import casio.e.e.symbol.Opcode;

import java.math.BigDecimal;
import java.nio.FloatBuffer;
import java.util.List;

public class RegressionFormula extends BaseSolution {
    private final ExpressionList fallback;
    private final List<FormatResult> terms;
    private final RegressionType type;

    public RegressionFormula(ExpressionList fallback, List<FormatResult> terms, RegressionType type) {
        this.fallback = fallback;
        this.terms = terms;
        this.type = type;
    }

    @Override
    public ExpressionList evaluate(DisplaySettings settings) {
        // Turns each placeholder into its bare letter, so the linear template $a+$b*$x becomes
        // a+b*x. The type must carry a formula: SINGLE_VAR's is null, and calling replace on it
        // throws NullPointerException.
        String formula = this.type.getFormula()
                                  .replace(RegressionType.PLACEHOLDER_A, "a")
                                  .replace(RegressionType.PLACEHOLDER_B, "b")
                                  .replace(RegressionType.PLACEHOLDER_C, "c")
                                  .replace(RegressionType.PLACEHOLDER_X, "x");

        ExpressionList[][] values = {
                {new ExpressionList(new Token[]{Opcode.variableY()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), FormulaParser.parse(formula)},
                {new ExpressionList(new Token[]{Opcode.variableA()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(0).evaluate(settings)},
                {new ExpressionList(new Token[]{Opcode.variableB()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(1).evaluate(settings)}};

        ArrayExpression matrix = new ArrayExpression(values, false);

        // index of the correlation coefficient r, which follows the last coefficient
        int i = 2;
        // The list size decides whether a c row exists. A linear fit with terms [a, b, r] has size
        // 3, skips the row and reads r at index 2. A quadratic fit with [a, b, c, r] has size 4,
        // adds c from index 2 and reads r at 3.
        if (this.terms.size() > 3) {
            matrix.insertRow(
                    matrix.getRows(),
                    new ExpressionList[]{
                            new ExpressionList(new Token[]{Opcode.variableC()}),
                            new ExpressionList(new Token[]{OperatorTokens.newEqual()}),
                            this.terms.get(2).evaluate(settings)});
            i = 3;
        }

        // Inserting at getRows() appends, so r always lands as the last row, after c when present.
        matrix.insertRow(
                matrix.getRows(),
                new ExpressionList[]{
                        new ExpressionList(new Token[]{new StringToken("r")}),
                        new ExpressionList(new Token[]{OperatorTokens.newEqual()}),
                        this.terms.get(i).evaluate(settings)});

        return new ExpressionList(new Token[]{MatrixFactory.wrap(matrix)});
    }

    public List<FormatResult> getTerms() {
        return this.terms;
    }

    protected FloatBuffer createBuffer() {
        return null;
    }

    @Override
    public ExpressionList getFallback() {
        return this.fallback;
    }

    @Override
    public ExpressionList evaluateDefault() {
        return this.evaluate((DisplaySettings) null);
    }

    public StringBuffer describe() {
        return null;
    }

    public BigDecimal getLimit() {
        return null;
    }

    public InternalError getFault() {
        return null;
    }
}
