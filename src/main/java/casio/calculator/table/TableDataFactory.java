/*
 * Builds a table of x values and their f(x) results, plus g(x) results when the context enables a
 * second function. The from, to and step entries are formatted into engine syntax, and the step
 * count is checked against a limit. The engine then expands the x list, and each x is bound into
 * the shared variable node before both formulas are computed. The variable node's previous content
 * is restored afterwards, even if evaluation throws.
 */
package casio.calculator.table;

import casio.calculator.tabledata.TableInput;
import casio.calculator.tabledata.TableResult;
import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.ExpressionEngine;
import casio.symbolic.eval.context.EvalContext;
import casio.errors.MemoryOverflowError;
import casio.calc.functions.ExprFormatter;
import casio.e.a.result.FormatResult;
import casio.e.e.symbol.FunctionNode;
import casio.e.e.symbol.Opcode;
import casio.expression.util.FormulaParser;
import casio.expression.util.UnitExpressionChecker;

import com.soltavik.function.Predicate;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.util.ArrayList;
import org.matheclipse.core.interfaces.IAST;

public class TableDataFactory {

    private InputStreamReader inputStreamReader;
    private BufferedReader inputReader;
    protected BigDecimal stepValue;
    protected BufferOverflowException bufferError;

    /**
     * create table for x, f(x), g(x)
     *
     * @return table result
     */
    public static TableResult createTable(TableInput request, EvalContext context) {
        // Every entry used below goes through the unit check before any engine call, so a failing
        // entry stops the work before evaluation starts.
        UnitExpressionChecker.check(request.getExpression());
        if (context.isSecondFunctionEnabled()) {
            UnitExpressionChecker.check(request.getExpression1());
        }
        UnitExpressionChecker.check(request.getExpression2());
        UnitExpressionChecker.check(request.getExpression3());
        UnitExpressionChecker.check(request.getExpression4());
        //get x from, to, step
        String fromExpression = FormulaParser.format(request.getExpression2(), context);
        String toExpression = FormulaParser.format(request.getExpression3(), context);
        String stepExpression = FormulaParser.format(request.getExpression4(), context);
        ExpressionEngine symEngine = ExpressionEngine.getInstance();

        //check max number of steps
        String stepTestExpression = "((" + toExpression + ")-(" + fromExpression + "))/(" + stepExpression + ")<=200";
        if (!symEngine.evaluate(stepTestExpression).isTrue()) {
            throw new MemoryOverflowError();
        }

        //get list value x
        String expression = "Table(x,{x,(" + fromExpression + "),(" + toExpression + "),(" + stepExpression + ")})";
        IAST valueX = (IAST) symEngine.evaluate(expression);

        ArrayList<FormatResult> fx = new ArrayList<>();
        ArrayList<FormatResult> gx = new ArrayList<>();
        ArrayList<FormatResult> x = new ArrayList<>();
        // The variable-x node is shared, so its current content is saved here and put back in the
        // finally block.
        FunctionNode function = Opcode.variableX();
        ExpressionList functionContent = function.getContent();
        // This predicate accepts every node, so resolve is not limited to any subset of the
        // expression.
        Predicate<FunctionNode> acceptAll = new Predicate<FunctionNode>() {
            @Override
            public boolean test(FunctionNode input) {
                return true;
            }
        };
        try {
            // Iteration starts at index 1 and stops before size(), so index 0 never becomes an x value.
            for (int i = 1; i < valueX.size(); i++) {
                if (i >= valueX.size()) {
                    break;
                }
                ExpressionList xEvaluated = FormulaParser.parse(valueX.get(i));
                // Binding x here, before resolving either formula, makes both f(x) and g(x) see
                // the same x value on each row.
                function.setContent(xEvaluated);

                //calculate in from -> to
                ExpressionList fxExpr = ExprFormatter.resolve(request.getExpression(), acceptAll);
                fx.add(ExpressionEngine.compute(fxExpr, context));
                if (context.isSecondFunctionEnabled()) {
                    ExpressionList gxExpr = ExprFormatter.resolve(request.getExpression1(), acceptAll);
                    gx.add(ExpressionEngine.compute(gxExpr, context));
                }
                // x, f(x) and g(x) are appended once per loop pass, so the lists stay the same
                // length and their indexes line up as table rows.
                x.add(ExpressionEngine.compute(xEvaluated, context));
            }
        } finally {
            function.setContent(functionContent);
        }
        // gx is passed as null, not empty, when the second function is off, and the display uses
        // that null to drop the third column.
        return new TableResult(x, fx, context.isSecondFunctionEnabled() ? gx : null);
    }
}
