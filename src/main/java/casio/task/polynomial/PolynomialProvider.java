/*
 * Supplies the tasks run on a polynomial input and implements the derivative, integral and
 * discriminant tasks. Variables come from Symja's Variables of the parsed expression and are
 * turned into FunctionNode tokens, with a fallback to symbols collected from the token list. The
 * derivative task adds one result per variable, while the integral and discriminant tasks use the
 * single variable chosen by pickVariable and add nothing when it is null. Derivative and integral
 * wrap the input tokens in a command with the variable as last argument, then evaluate that list
 * and show a formatted copy followed by an equals sign.
 */
package casio.task.polynomial;

import android.content.Context;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.Evaluator;
import casio.symbolic.eval.context.EvalContext;
import casio.calc.functions.ExprFormatter;
import casio.e.a.result.FormatResult;
import casio.e.a.result.SerializedCommand;
import casio.token.BlockTokens;
import casio.expr.token.command.CommandFactory;
import casio.token.Token;
import casio.token.TokenFactory;
import casio.expr.operator.OperatorTokens;
import casio.e.e.symbol.FunctionNode;
import casio.e.e.symbol.Opcode;
import casio.m.result.ResultCollector;
import casio.m.result.ResultTasks;
import casio.m.result.Task;
import casio.m.result.TaskProvider;
import casio.task.equation.EquationProvider;

import com.soltavik.common.security.DebugLog;
import com.ralbero.calc.ti36.R;

import java.util.ArrayList;
import java.util.List;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

public class PolynomialProvider implements TaskProvider {
    private static final String TAG = "PolynomialCalculator";

    /**
     * @param symb user input
     * @return a known variable present in symb if any, else the first variable collected from the input
     */
    private static FunctionNode pickVariable(ExpressionList expression, IExpr symb) {
        IAST evaluatedVar = (IAST) Evaluator.getInstance().evaluate(F.Variables(symb));
        if (evaluatedVar.contains(F.symbol(""))) {
            return Opcode.zeroDegree();
        }
        if (evaluatedVar.contains(F.symbol(""))) {
            return Opcode.linearDegree();
        }
        if (evaluatedVar.contains(F.symbol(""))) {
            return Opcode.quadraticDegree();
        }
        if (evaluatedVar.contains(F.symbol(""))) {
            return Opcode.degreeOf("");
        }

        // Otherwise the first collected variable is used, in the order of Symja's Variables result
        // or of the token-list fallback.
        List<FunctionNode> tokenList = collectVariables(expression, symb);
        // A null return tells the integral and discriminant tasks to add no result.
        if (tokenList.isEmpty()) {
            return null;
        }
        return tokenList.get(0);
    }

    /**
     * @param expression  user input
     * @param equationVar the parsed expression whose variables are collected
     */
    private static List<FunctionNode> collectVariables(ExpressionList expression, IExpr equationVar) {
        List<FunctionNode> variableTokens = new ArrayList<>();
        // Variables yields a list AST whose arguments sit at indices 1 to argSize, with index 0
        // holding the head, hence the loop bounds.
        IAST variables = (IAST) Evaluator.getInstance().evaluate(F.Variables(equationVar));

        if (variables.argSize() >= 1) {
            for (int i = 1; i <= variables.argSize(); i++) {
                IExpr arg = variables.get(i);
                // Entries that are not symbols are skipped; each symbol's printed name is passed
                // to Opcode.degreeOf.
                if (arg.isSymbol()) {
                    String id = arg.toString();
                    variableTokens.add(Opcode.degreeOf(id));
                }
            }
        }
        // If Symja found no symbol variables, the symbols in the token list are used instead so a
        // task can still pick one.
        if (variableTokens.isEmpty()) {
            variableTokens.addAll(ResultTasks.collectSymbols(expression));
        }
        if (DebugLog.enabled) {
            DebugLog.log(TAG, (Object) ("variableTokens = " + variableTokens));
        }
        return variableTokens;
    }

    @Override
    public List<Task> getTasks() {
        // Seven tasks in display order; ExtremaTask is an inner class, so it is constructed from
        // this provider instance.
        List<Task> list = new ArrayList<>();
        list.add(new ResultTasks.CalculateResultTask());
        list.add(new ResultTasks.AlternateFormsTask());
        list.add(new EquationProvider.SolveEquationTask());
        list.add(new DiscriminantTask());
        list.add(new DerivativeTask());
        list.add(new IntegralTask());
        list.add(new ExtremaTask());
        return list;
    }

    public static class DerivativeTask implements Task {
        @Override
        public String getTitle(Context context) {
            return "DerivativeTask";
        }

        @Override
        public void execute(ExpressionList input, String originalExpr,
                            EvalContext evalContext, IExpr sym,
                            ResultCollector collector, Context context) {
            try {
                // find the variables in input
                List<FunctionNode> vars = collectVariables(input, sym);

                // The try wraps the whole loop, so an exception for one variable also stops the
                // derivatives for the remaining variables.
                for (FunctionNode var : vars) {
                    // Token order is: derivative command, open bracket, all input tokens, the
                    // token from TokenFactory.createToken(), the variable, and the close bracket.
                    ExpressionList builder = new ExpressionList();
                    builder.add(CommandFactory.derivative());
                    builder.add(BlockTokens.openBracket());
                    builder.addAll(input);
                    builder.add(TokenFactory.createToken());
                    builder.add(Opcode.degreeOf(var.getName()));
                    builder.add(BlockTokens.closeBracket());

                    // The formatted list plus an equals sign feeds only the displayed command;
                    // evaluation below uses builder itself.
                    ExpressionList outWithMathDisplay = ExprFormatter.format(builder);
                    outWithMathDisplay.add(OperatorTokens.newEqual());

                    SerializedCommand cmd = new SerializedCommand(outWithMathDisplay);
                    FormatResult formatResult = Evaluator.toFormatResult(builder, evalContext);

                    // One result per variable, titled with that variable's name.
                    collector.addResult(context.getString(R.string.partial_derivative_for, var.getName()), cmd, formatResult);
                }
            } catch (Exception e) {
                // Exceptions are only printed, which keeps them from propagating out of execute.
                e.printStackTrace();
            }
        }
    }

    /**
     * Calculate integration of user input.
     */
    public static class IntegralTask implements Task {

        /**
         * @param input          the preprocessed input
         * @param finalVariables the variable to integral with respect to
         * @param evalContext    the evaluation context
         * @param collector      the collector which will gather result
         */
        private void integrate(ExpressionList input, FunctionNode finalVariables,
                               EvalContext evalContext, ResultCollector collector, Context context) {
            //pull input, add prefix: integral(... for display
            ExpressionList front = new ExpressionList(input);
            // Inserting at index 0 and then index 1 puts the integral command and the open bracket
            // before the input; the createToken token, the variable and the close bracket go at
            // the end.
            front.add(0, CommandFactory.integral());
            front.add(1, BlockTokens.openBracket());
            front.add(TokenFactory.createToken());
            front.add(finalVariables);
            front.add(BlockTokens.closeBracket());

            try {
                //for display
                ExpressionList outWithMathDisplay = ExprFormatter.format(front);
                outWithMathDisplay.add(OperatorTokens.newEqual());

                //command that used when calculate
                SerializedCommand cmd = new SerializedCommand(outWithMathDisplay);
                FormatResult formatResult = Evaluator.toFormatResult(front, evalContext);
                collector.addResult(context.getString(R.string.indefinite_integral_for, finalVariables.getName()), cmd, formatResult);
            } catch (Throwable e) {
                // Throwable is caught here, so errors from formatting or evaluation add no result
                // instead of reaching execute.
                e.printStackTrace();
            }
        }

        @Override
        public String getTitle(Context context) {
            return "IntegralTask";
        }

        @Override
        public void execute(ExpressionList input, String originExpr, EvalContext evalContext, IExpr sym, ResultCollector collector, Context context) {
            try {
                // Only one variable is integrated, unlike the derivative task, which covers every
                // collected variable.
                FunctionNode variableChosen = pickVariable(input, sym);
                if (variableChosen == null) {
                    return;
                }
                integrate(input, variableChosen, evalContext, collector, context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calculate Discriminant of user input.
     */
    private static class DiscriminantTask implements Task {

        @Override
        public String getTitle(Context context) {
            return "CalculatingDiscriminantTask";
        }

        @Override
        public void execute(ExpressionList expression,
                            String expressionString, EvalContext evalContext,
                            IExpr sym, ResultCollector collector, Context context) {
            try {
                //the variable eg. x, y,... of which the value is calculated
                FunctionNode variable = pickVariable(expression, sym);
                // With no variable there is nothing to take the discriminant with respect to, so
                // the task adds no result.
                if (variable == null) {
                    return;
                }

                // The discriminant is requested through ResultTasks.evaluate, with a command named
                // after Symja's Discriminant symbol and the chosen variable as its only argument.
                FormatResult formatResult = ResultTasks.evaluate(expression, expressionString, evalContext,
                        CommandFactory.createCommand(S.Discriminant.toString()), new Token[]{variable});

                // Unlike the derivative and integral results, this result is added without a
                // SerializedCommand.
                collector.addResult(context.getString(R.string.polynomial_discriminant_with_respect_to, variable.getName()), formatResult);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private class ExtremaTask implements Task {


        @Override
        public String getTitle(Context context) {
            return "FindingExtremaTask";
        }

        @Override
        public void execute(ExpressionList input, String originExpr, EvalContext evalContext, IExpr sym, ResultCollector collector, Context context) {
        }


    }
}
