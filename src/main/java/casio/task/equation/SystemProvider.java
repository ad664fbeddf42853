/*
 * Supplies the tasks for a system of equations: plain calculation, system solving and alternate
 * forms, in that order. The solve task gathers polynomial variables from the token list, including
 * matrix cells, and turns their names into a Symja list. It flattens and evaluates the parsed
 * expression into one list of equations and asks Symja's Solve for those variables. The solution
 * is parsed back into token lists and passed to Evaluator.solve, and one result titled with the
 * variable count is added; any failure is printed and adds nothing.
 */
package casio.task.equation;

import android.content.Context;

import casio.expr.matrix.ArrayExpression;
import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.Evaluator;
import casio.symbolic.eval.context.EvalContext;
import casio.e.a.result.FormatResult;
import casio.token.Token;
import casio.e.e.matrix.AbstractMatrixToken;
import casio.e.e.symbol.FunctionNode;
import casio.e.e.symbol.Opcode;
import casio.expression.util.FormulaParser;
import casio.m.result.ResultCollector;
import casio.m.result.ResultTasks;
import casio.m.result.Task;
import casio.m.result.TaskProvider;

import com.soltavik.common.security.DebugLog;
import com.ralbero.calc.ti36.R;

import java.io.FileOutputStream;
import java.math.BigInteger;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

public class SystemProvider implements TaskProvider {
    public InternalError error;
    private StackTraceElement trace;
    public StringBuffer text;
    protected FileOutputStream output;

    private StackTraceElement findTrace() {
        return null;
    }

    private ReadOnlyBufferException findFailure() {
        return null;
    }

    @Override
    public List<Task> getTasks() {
        List<Task> list = new ArrayList<>();
        list.add(new ResultTasks.CalculateResultTask());
        list.add(new SolveSystemTask());
        list.add(new ResultTasks.AlternateFormsTask());
        return list;
    }

    public BigInteger getCount() {
        return null;
    }

    private static class SolveSystemTask implements Task {
        private static final String TAG = "SolveTask";
        public AssertionError lastError;

        /**
         * All FunctionNode that solvable
         *
         * @return all variable
         */
        private TreeSet<FunctionNode> collectSolvables(ExpressionList expression) {
            // This is the same scan the equation solver uses: the TreeSet drops repeats and sorts
            // them, so the variable order in the Solve call follows FunctionNode's ordering.
            TreeSet<FunctionNode> set = new TreeSet<>();
            for (Token token : expression) {
                if (token instanceof AbstractMatrixToken) {
                    ArrayExpression expr2d = ((AbstractMatrixToken) token).getMatrix();
                    for (int row = 0; row < expr2d.getRows(); row++) {
                        for (int col = 0; col < expr2d.getCols(); col++) {
                            set.addAll(collectSolvables(expr2d.getCell(row, col)));
                        }
                    }
                } else if (token instanceof FunctionNode) {
                    FunctionNode function = (FunctionNode) token;
                    if (Opcode.isPolynomialVariable(function)) {
                        set.add(function);
                    }
                }
            }
            return set;
        }


        @Override
        public String getTitle(Context context) {
            return context.getString(R.string.solve_equation);
        }

        public UnsupportedOperationException getFailure() {
            return null;
        }

        @Override
        public void execute(ExpressionList input, String originExpr, EvalContext evalContext, IExpr sym, ResultCollector collector, Context context) {
            try {
                TreeSet<FunctionNode> symbols = collectSolvables(input);

                IAST variables = F.List();
                for (FunctionNode symbol : symbols) {
                    // appendClone returns the extended list, which is why the result is
                    // reassigned; for symbols x and y this builds {x, y}.
                    variables = variables.appendClone(F.symbol(symbol.getName()));
                }

                if (DebugLog.enabled) {
                    DebugLog.log(TAG, (Object) ("variables = " + variables));
                }

                // Flatten turns nested lists, such as equations coming from a matrix, into one
                // flat list before it reaches Solve.
                IExpr equations = Evaluator.getInstance().evaluate(F.Flatten(sym));
                if (DebugLog.enabled) {
                    DebugLog.log(TAG, (Object) ("equations = " + equations));
                }

                // The cast assumes Solve evaluates to an AST; if it does not, the
                // ClassCastException is caught below and no result is added.
                IAST matrix = (IAST) Evaluator.getInstance().evaluate(F.Solve(equations, variables));

                List<ExpressionList> outputs = FormulaParser.parseList(matrix);

                FormatResult result = Evaluator.solve(input, outputs, matrix, evalContext, false);
                // argSize counts the variables, so {x, y} puts 2 into the title string.
                collector.addResult(context.getString(R.string.solve_system_equations, variables.argSize()), result);
            } catch (Throwable e) {
                // Catching Throwable keeps a failed solve from leaving execute; the task then
                // simply adds no result.
                e.printStackTrace();
            }
        }
    }
}
