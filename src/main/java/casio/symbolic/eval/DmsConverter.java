/*
 * Converts a value to degrees, minutes and seconds by defining a ToDms rule in the shared
 * ExpressionEngine and evaluating it on the value's string form, then checks each of the three
 * parts is finite before building a DmsResult.
 */
package casio.symbolic.eval;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.context.EvalContext;
import casio.errors.CalcException;
import casio.calc.functions.ExprFormatter;
import casio.calc.functions.nodes.NodeVisitor;
import casio.e.a.result.DmsResult;
import casio.e.a.result.FormatResult;
import casio.token.Token;
import org.matheclipse.core.interfaces.IAST;

public class DmsConverter {
    /**
     * Degrees and minutes are integer parts and seconds are numeric; e.g. 12.5 gives d=12,
     * m=IntegerPart(0.5*60)=30, s=0.
     */
    public static final String toDmsRule = "ToDms(num_):=Block({d,m,s},d=IntegerPart(num);m=IntegerPart((num-d)*60);s=N((num-d-m/60)*3600);{d,m,s})";

    /**
     * NaN and both infinities raise CalcException, so non-finite parts never reach the result.
     */
    private void checkFinite(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            throw new CalcException("Unable convert to DMS form.");
        }
    }

    public FormatResult convert(ExpressionList toNumberList, NodeVisitor<? extends Token> toString, EvalContext ctx) {
        // The formatted input list goes into the DmsResult; the number evaluated comes from the
        // visitor's string.
        final ExpressionList toDmsList = ExprFormatter.format(toNumberList);
        final String inputValue = toString.visit(ctx);
        // 取得表达式引擎
        final ExpressionEngine engine = ExpressionEngine.getInstance();
        // 在环境中定义函数
        engine.evaluate(toDmsRule);
        // 计算 ToDms[val]，结果为 {度, 分, 秒}
        final IAST lst = (IAST) engine.evaluate("ToDms(" + inputValue + ")");
        // Parts 1 to 3 are read because part 0 of an IAST is its head.
        double d = lst.get(1).evalDouble();
        checkFinite(d);
        double m = lst.get(2).evalDouble();
        checkFinite(m);
        double s = lst.get(3).evalDouble();
        checkFinite(s);
        // The long casts truncate degrees and minutes; seconds stay a double.
        return new DmsResult(toDmsList, (long) d, (long) m, s);
    }

}
