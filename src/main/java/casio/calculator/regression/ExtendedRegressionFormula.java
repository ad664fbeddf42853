/*
 * Lays out single-variable statistics as a three-column table of label, equals sign and value for
 * display. The evaluate method pairs thirteen fixed symbol labels with the first thirteen entries
 * of the terms list by position, evaluating each entry with the given settings. It hands the rows
 * to MatrixFactory.fromCells and returns the result as a single-token expression list. The
 * constructor stores the fallback expression and terms list as given, the getters return them, and
 * evaluateDefault reruns evaluate with null settings.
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

import java.io.InputStream;
import java.io.InvalidClassException;
import java.util.List;

public class ExtendedRegressionFormula extends BaseSolution {
    public InvalidClassException failure;
    private final ExpressionList fallback;
    /**
     * Held by reference, not copied, so changes the caller makes to the list appear in later
     * evaluate calls; it must hold at least thirteen entries.
     */
    private final List<FormatResult> terms;
    private Number scale;

    public ExtendedRegressionFormula(ExpressionList fallback, List<FormatResult> items) {
        this.fallback = fallback;
        this.terms = items;
    }

    private InputStream openStream() {
        return null;
    }

    @Override
    public ExpressionList evaluate(DisplaySettings settings) {
        // Row order fixes the meaning of each terms index: 0 is the mean of x (overlined x), 1 the
        // sum of x, 2 the sum of x squared, 3 and 4 population variance and standard deviation, 5
        // and 6 sample variance and standard deviation, 7 the count, 8 the minimum, 9 to 11 first
        // quartile, median and third quartile, and 12 the maximum. A list shorter than thirteen
        // makes get throw IndexOutOfBoundsException, and entries past index 12 are ignored.
        ExpressionList[][] values = {
                {new ExpressionList(BlockTokens.overlineStart(), Opcode.variableX(), BlockTokens.overlineEnd()), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(0).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.sumX()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(1).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.sumX2()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(2).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.popVarianceX()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(3).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.popStdDevX()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(4).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.sampleVarianceX()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(5).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.sampleStdDevX()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(6).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.sampleCount()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(7).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.minX()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(8).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.quartile1()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(9).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.median()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(10).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.quartile3()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(11).evaluate(settings)},
                {new ExpressionList(new Token[]{StatSymbols.maxX()}), new ExpressionList(new Token[]{OperatorTokens.newEqual()}), this.terms.get(12).evaluate(settings)}
        };

        // The rows become one matrix token inside a new list, so callers receive a single element
        // rather than thirteen separate lines.
        return new ExpressionList(new Token[]{MatrixFactory.fromCells(values, false)});
    }

    public List<FormatResult> getTerms() {
        return this.terms;
    }

    public ClassFormatError getFormatError() {
        return null;
    }

    @Override
    public ExpressionList getFallback() {
        return this.fallback;
    }

    @Override
    public ExpressionList evaluateDefault() {
        // Every term receives null settings here, so each FormatResult in the list must handle a
        // null DisplaySettings.
        return this.evaluate((DisplaySettings) null);
    }

    public StringBuffer describe() {
        return null;
    }
}
