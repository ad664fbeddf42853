/*
 * Lays out paired-variable statistics as a three-column table of label, equals sign and value. The
 * evaluate method pairs twenty-three fixed symbol labels with the terms list by position,
 * evaluating each term with the given settings. The labels cover the x statistics, the y
 * statistics, cross and higher-power sums, and the extremes of both variables.
 * MatrixFactory.fromCells turns the rows into one matrix token, which is returned inside a new
 * expression list. The constructor stores the fallback and terms as given, and evaluateDefault
 * reruns evaluate with null settings.
 */
package casio.calculator.regression;

import casio.expr.matrix.ExpressionList;
import casio.settings.DisplaySettings;
import casio.e.a.result.BaseSolution;
import casio.e.a.result.FormatResult;
import casio.token.Token;
import casio.token.BlockTokens;
import casio.e.e.matrix.MatrixFactory;
import casio.expr.operator.OperatorTokens;
import casio.e.e.stat.StatSymbols;
import casio.e.e.symbol.Opcode;

import java.io.ObjectInputStream;
import java.util.List;

public class FullRegressionFormula extends BaseSolution {
    private final ExpressionList fallback;
    /**
     * Kept by reference and read by position; evaluate needs at least twenty-three entries, or
     * List.get throws IndexOutOfBoundsException.
     */
    private final List<FormatResult> terms;

    public FullRegressionFormula(ExpressionList fallback, List<FormatResult> terms) {
        this.fallback = fallback;
        this.terms = terms;
    }

    private StackTraceElement currentTrace() {
        return null;
    }

    private ObjectInputStream openInput() {
        return null;
    }

    @Override
    public ExpressionList evaluate(DisplaySettings settings) {
        // Indices 0 to 7 mirror the single-variable table for x: mean, sum, sum of squares,
        // population variance, population standard deviation, sample variance, sample standard
        // deviation and count. Indices 8 to 14 cover y, but the y population standard deviation
        // comes at 11, before the population variance at 12. That is the reverse of the x rows at
        // 3 and 4, so whatever builds the terms list must follow this order.
        ExpressionList[][] values = {
                {new ExpressionList(BlockTokens.overlineStart(), Opcode.variableX(), BlockTokens.overlineEnd()), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(0).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.sumX()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(1).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.sumX2()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(2).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.popVarianceX()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(3).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.popStdDevX()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(4).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.sampleVarianceX()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(5).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.sampleStdDevX()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(6).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.sampleCount()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(7).evaluate(settings)},
                {new ExpressionList(BlockTokens.overlineStart(), Opcode.variableY(), BlockTokens.overlineEnd()), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(8).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.sumY()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(9).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.sumY2()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(10).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.popStdDevY()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(11).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.popVarianceY()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(12).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.sampleVarianceY()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(13).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.sampleStdDevY()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(14).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.sumXY()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(15).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.sumX3()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(16).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.sumX2Y()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(17).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.sumX4()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(18).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.minX()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(19).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.maxX()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(20).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.minY()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(21).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.maxY()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(22).evaluate(settings)}
        };

        // Indices 15 to 18 hold the sum of xy, the sum of x cubed, the sum of x squared times y
        // and the sum of x to the fourth. Indices 19 to 22 are the minimum and maximum of x, then
        // of y.
        return new ExpressionList(new Token[]{MatrixFactory.fromCells(values, false)});
    }

    /**
     * Returns the same list object the constructor received, so changes made through it alter what
     * evaluate shows.
     */
    public List<FormatResult> getTerms() {
        return this.terms;
    }

    protected Error getError() {
        return null;
    }

    @Override
    public ExpressionList getFallback() {
        return this.fallback;
    }

    @Override
    public ExpressionList evaluateDefault() {
        // Passes null settings to every term, so each FormatResult in the list must cope with
        // null.
        return this.evaluate((DisplaySettings) null);
    }

    public IndexOutOfBoundsException getBoundsError() {
        return null;
    }
}
