/*
 * Supplies the tasks run for an equation input: a solve task and an alternate-forms task, in that
 * order. The solve task scans the processed token list, descending into every matrix cell, for
 * polynomial variables. It then solves a copy of the input once per variable, appending "= 0" when
 * the input has no equals sign. Each solved variable adds one titled result to the collector;
 * results flagged as errors are dropped, and other failures are printed and skipped.
 */
package casio.task.equation;

import android.content.Context;

import casio.calculator.solver.equation.EquationSolver;
import casio.expr.matrix.ArrayExpression;
import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.context.EvalContext;
import casio.e.a.result.FormatResult;
import casio.e.a.result.SerializedCommand;
import casio.symbolic.eval.result.UnsolvableResult;
import casio.token.Token;
import casio.expr.token.digit.DigitTokens;
import casio.e.e.matrix.AbstractMatrixToken;
import casio.expr.operator.OperatorTokens;
import casio.e.e.symbol.FunctionNode;
import casio.e.e.symbol.Opcode;
import casio.expression.util.TokenListUtils;
import casio.m.result.ResultCollector;
import casio.m.result.ResultTasks;
import casio.m.result.Task;
import casio.m.result.TaskProvider;

import com.ralbero.calc.ti36.R;

import java.io.CharArrayReader;
import java.io.InvalidClassException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.matheclipse.core.interfaces.IExpr;

public class EquationProvider implements TaskProvider {

    protected Exception error;
    private ByteBuffer buffer;
    private IllegalThreadStateException state;

    @Override
    public List<Task> getTasks() {
        List<Task> list = new ArrayList<>();
        list.add(new SolveEquationTask());
        list.add(new ResultTasks.AlternateFormsTask());
        return list;
    }

    public IllegalStateException getIllegalStateError() {
        return null;
    }

    protected InvalidClassException getInvalidClassError() {
        return null;
    }

    protected ClassNotFoundException getClassNotFoundError() {
        return null;
    }

    protected SecurityException getSecurityError() {
        return null;
    }

    public static class SolveEquationTask implements Task {
        private CharArrayReader reader;

        public String getName() {
            return null;
        }

        /**
         * All FunctionNode that solvable
         *
         * @return all variable
         */
        private TreeSet<FunctionNode> collectSolvables(ExpressionList expression) {
            // The TreeSet keeps one entry per variable and orders them by FunctionNode's natural
            // ordering, so [[x, y], [x, 2]] yields {x, y} and each variable is solved once.
            TreeSet<FunctionNode> set = new TreeSet<>();
            for (Token token : expression) {
                if (token instanceof AbstractMatrixToken) {
                    ArrayExpression expr2d = ((AbstractMatrixToken) token).getMatrix();
                    for (int row = 0; row < expr2d.getRows(); row++) {
                        for (int col = 0; col < expr2d.getCols(); col++) {
                            // Each cell is a token list of its own, so the recursion also finds
                            // variables inside matrices nested in cells.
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

        private void solveFor(ExpressionList input, FunctionNode sym, EvalContext evalContext, ResultCollector collector, Context context) {
            try {
                // Working on a copy keeps input unchanged, because execute hands the same list to
                // solveFor for every variable; without the copy, the "= 0" appended in the first
                // call would carry into the next.
                ExpressionList copy = input.copyList();

                //equal not find, add = 0 -> eg: x^2-1 = 0
                if (!TokenListUtils.containsEquals(copy)) {
                    copy.add(OperatorTokens.newEqual());
                    copy.add(DigitTokens.zero());
                }

                FormatResult result = new EquationSolver().solve(copy, sym, evalContext, false);

                // Only unsolvable results flagged as errors are dropped; an unsolvable result
                // without the error flag is still added.
                if (result instanceof UnsolvableResult) {
                    if (((UnsolvableResult) result).isError()) {
                        return;
                    }
                }

                // The title names the variable, and the SerializedCommand wraps the copy,
                // including any appended "= 0".
                collector.addResult(context.getString(R.string.solve_equation_for, sym.getName()), new SerializedCommand(copy), result);
            } catch (ClassCastException e) {
                // A ClassCastException is rethrown and ends execute's loop, while any other
                // Throwable is printed so the remaining variables are still tried.
                throw e;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }


        @Override
        public String getTitle(Context context) {
            return context.getString(R.string.solve_equation);
        }

        /**
         * Solve equation of user input for every solvable variable.
         */
        @Override
        public void execute(ExpressionList input, String originExpr,
                            EvalContext evalContext, IExpr sym,
                            ResultCollector collector, Context context) {
            // An input without polynomial variables gives an empty set and adds no result.
            TreeSet<FunctionNode> variables = collectSolvables(input);
            for (FunctionNode var : variables) {
                solveFor(input, var, evalContext, collector, context);
            }
        }

    }
}
