/*
 * Builds and runs the calculations offered for an input expression. The static evaluate wraps the
 * expression in a named function call, in token form and text form together, and hands both to
 * Evaluator. collectSymbols gathers the variables of an expression, looking inside matrix cells.
 * Each nested Task evaluates the same input in its own way and pushes what it gets into a
 * ResultCollector, under a title taken from Android string resources or a fixed text.
 */
package casio.m.result;

import android.content.Context;

import casio.expr.matrix.ArrayExpression;
import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.Evaluator;
import casio.symbolic.eval.context.EvalContext;
import casio.e.a.result.FormatResult;
import casio.expression.eval.result.Placeholder;
import casio.e.a.result.ResultLoader;
import casio.token.Token;
import casio.token.TokenFactory;
import casio.token.BlockTokens;
import casio.expr.token.command.CommandFactory;
import casio.expr.token.command.SymbolSet;
import casio.e.e.matrix.AbstractMatrixToken;
import casio.e.e.symbol.Opcode;
import casio.e.e.symbol.FunctionNode;
import casio.expression.util.FormulaParser;

import com.soltavik.common.security.DebugLog;
import com.ralbero.calc.ti36.R;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.FilterWriter;
import java.io.InvalidClassException;
import java.io.PrintStream;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.util.Set;
import java.util.TreeSet;

import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IExpr;

public class ResultTasks {
    private StreamTokenizer tokenizer;
    protected PrintStream printStream;
    protected FileNotFoundException notFoundError;

    /**
     * @param trigExpr - expression to evaluate
     * @param context  - context used to evaluate
     */
    public static FormatResult evaluate(ExpressionList trigExpr,
                                        String format,
                                        EvalContext context,
                                        SymbolSet func) {
        // Same as the five-argument form with no extra arguments, giving func(expression).
        return evaluate(trigExpr, format, context, func, null);
    }

    /**
     * Tokens and text are built in step, so format must be the text of trigExpr for both to
     * describe the same call. Example: x^2-1 with func Factor and no arguments gives the text
     * Factor(x^2-1). With arguments a and b the text is func(expr,a,b), each argument converted by
     * FormulaParser.
     */
    public static FormatResult evaluate(ExpressionList trigExpr,
                                        String format,
                                        EvalContext context,
                                        SymbolSet func,
                                        Token[] arguments) {
        ExpressionList tokens = trigExpr.copyList();
        StringBuilder builder = new StringBuilder(format);
        // Inserting both at index 0 puts the command before the opening bracket, matching the
        // name( prefix inserted into the text on the next line.
        tokens.insertMany(0, new Token[]{CommandFactory.createCommand(func.getName()), BlockTokens.openBracket()});
        builder.insert(0, func.getName() + "(");
        if (arguments != null) {
            for (Token argument : arguments) {
                // Each extra argument is preceded by a term separator in the tokens and by a comma
                // in the text.
                tokens.append(TokenFactory.createTermSeparator());
                tokens.append(argument);
                builder.append(",");
                String format1 = FormulaParser.toFormula(new ExpressionList(new Token[]{argument}), context);
                builder.append(format1);
            }
        }
        // The closing bracket is added only after all arguments, in both forms.
        tokens.add(BlockTokens.closeBracket());
        return Evaluator.evaluate(tokens, builder.append(")").toString(), context, false);
    }

    /**
     * Collects the symbols of the expression, including those inside matrices
     */
    public static Set<FunctionNode> collectSymbols(ExpressionList expression) {
        TreeSet<FunctionNode> symbols = new TreeSet<>();
        for (Token token : expression) {
            // Matrix tokens are searched cell by cell through recursion, which also reaches nested
            // matrices; continue skips the variable test for the matrix token itself.
            if (token instanceof AbstractMatrixToken) {
                ArrayExpression matrix = ((AbstractMatrixToken) token).getMatrix();
                for (int row = 0; row < matrix.getRows(); row++) {
                    for (int column = 0; column < matrix.getCols(); column++) {
                        symbols.addAll(collectSymbols(matrix.getCell(row, column)));
                    }
                }
                continue;
            }
            if (token instanceof FunctionNode) {
                FunctionNode symbol = (FunctionNode) token;
                // Only symbols that Opcode.isVariable accepts are kept; other function tokens are
                // ignored.
                if (Opcode.isVariable(symbol)) {
                    symbols.add(symbol);
                }
            }
        }
        return symbols;
    }

    public Runtime getRuntime() {
        return null;
    }

    /**
     * Runs one named function over the expression, optionally with extra argument tokens, and
     * reports the outcome under a string-resource title.
     */
    public static class ResultTask implements Task {
        protected BigDecimal value;
        public BufferedOutputStream stream;
        public FileInputStream input;
        private SymbolSet symbols;
        private int titleResId;
        private Token[] tokens;
        private InvalidClassException classError;

        public ResultTask(int titleResId, SymbolSet symbols) {
            this(titleResId, symbols, null);
        }

        /**
         * tokens may be null, meaning the function takes the expression alone.
         */
        public ResultTask(int titleResId, SymbolSet symbols, Token[] tokens) {
            this.symbols = symbols;
            this.titleResId = titleResId;
            this.tokens = tokens;
        }

        private ShortBuffer getShortBuffer() {
            return null;
        }

        @Override
        public String getTitle(Context context) {
            return context.getString(titleResId);
        }

        @Override
        public void execute(ExpressionList expression,
                            String title,
                            EvalContext settings,
                            IExpr parsed,
                            ResultCollector results,
                            Context context) {
            // Failures reach the caller only when DebugLog is enabled, rethrown and wrapped with
            // the function name. Otherwise they are printed and nothing is added for this task.
            try {
                FormatResult result = evaluate(expression, title, settings, symbols, tokens);
                results.addResult(getTitle(context), result);
            } catch (Throwable invalidType) {
                invalidType.printStackTrace();
                if (DebugLog.enabled) {
                    throw new RuntimeException(symbols.getName(), invalidType);
                }
            }
        }
    }

    public static class CalculateResultTask implements Task {
        public Integer number;
        public InterruptedException interruption;
        private NumberFormatException formatError;
        private DataOutputStream output;

        private UnsupportedOperationException getOperationError() {
            return null;
        }

        protected InvalidClassException getClassError() {
            return null;
        }

        @Override
        public String getTitle(Context context) {
            return context.getString(R.string.calculate_result);
        }

        /**
         * Always applies FullSimplify. Unlike ResultTask it catches nothing, so a failing
         * evaluation propagates to the caller.
         */
        @Override
        public void execute(ExpressionList expression,
                            String title,
                            EvalContext settings,
                            IExpr parsed,
                            ResultCollector results,
                            Context context) {
            FormatResult formatResult = evaluate(expression, title, settings,
                    CommandFactory.createCommand(S.FullSimplify.toString()));
            results.addResult(getTitle(context), formatResult);
        }

        public FilterWriter getWriter() {
            return null;
        }

        public FileWriter getFileWriter() {
            return null;
        }
    }

    /**
     * Offers six rewritings of the expression, each added with unique set, so a form equal to one
     * already collected is dropped.
     */
    public static class AlternateFormsTask implements Task {
        private NoSuchMethodError error;
        public ByteArrayOutputStream stream;
        protected IntBuffer buffer;

        /**
         * @param expression - the expression {@link ExpressionList}
         * @param title      - the expression as text
         * @param settings   - settings {@link EvalContext}
         * @param parsed     - the parsed expression
         * @param results    - the collector {@link ResultCollector} of results
         * @param context    - {@link Context}
         */
        @Override
        public void execute(ExpressionList expression,
                            String title,
                            EvalContext settings,
                            IExpr parsed,
                            ResultCollector results,
                            Context context) {
            // Evaluations run in a fixed order with no catch. One failure stops the rest and
            // propagates, while the results added before it stay in the collector.
            FormatResult simplify = evaluate(expression, title, settings,
                    CommandFactory.createCommand(S.FullSimplify.toString()));
            results.addResult(context.getString(R.string.simplify), null, simplify, true);
            FormatResult expand = evaluate(expression, title, settings,
                    CommandFactory.createCommand(S.Simplify.toString()));
            // The Simplify result is filed under the same simplify title as FullSimplify and is
            // kept only if it differs from that and every earlier result.
            results.addResult(context.getString(R.string.simplify), null, expand, true);
            FormatResult expandAll = evaluate(expression, title, settings,
                    CommandFactory.createCommand(S.ExpandAll.toString()));
            results.addResult(context.getString(R.string.expand), null, expandAll, true);
            FormatResult factor = evaluate(expression, title, settings,
                    CommandFactory.createCommand(S.Factor.toString()));
            results.addResult(context.getString(R.string.factor), null, factor, true);

            FormatResult apart = evaluate(expression, title, settings,
                    CommandFactory.createCommand(S.Apart.toString()));
            // Apart and Together use literal titles rather than string resources.
            results.addResult("Apart", null, apart, true);
            FormatResult together = evaluate(expression, title, settings,
                    CommandFactory.createCommand(S.Together.toString()));
            results.addResult("Together", null, together, true);
        }

        @Override
        public String getTitle(Context context) {
            return "AlternateFormsTask";
        }

        private NoSuchMethodException getMethodError() {
            return null;
        }

        public BufferOverflowException getOverflowError() {
            return null;
        }
    }

    /**
     * Lets ResultLoader derive alternative representations of the evaluated value and adds each
     * one as its own result.
     */
    public static class AlternateNumberFormsTask implements Task {
        public Cloneable getCloneable() {
            return null;
        }

        @Override
        public String getTitle(Context context) {
            return "AlternateNumberFormsTask";
        }

        @Override
        public void execute(ExpressionList expression,
                            String title,
                            EvalContext settings,
                            IExpr parsed,
                            ResultCollector results,
                            Context context) {
            try {
                FormatResult evaluated = Evaluator.evaluateResult(expression, settings);
                ResultLoader resultLoader = new ResultLoader();
                for (FormatResult result : resultLoader.load(evaluated, settings)) {
                    // Placeholder results are skipped; every other result is added with unique
                    // set, under the name it gives itself.
                    if (result instanceof Placeholder) {
                        // placeholders are not displayed
                    } else {
                        results.addResult(result.getName(context), null, result, true);
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        public FileDescriptor getDescriptor() {
            return null;
        }
    }
}
