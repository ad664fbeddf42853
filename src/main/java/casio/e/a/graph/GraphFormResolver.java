/*
 * Turns a calculator token list into graph items. buildGraphs splits the input at separators and
 * classifies each segment: a segment naming t becomes polar curves, one starting with y may have
 * its right side resolved alone, and the rest are resolved whole. resolveExpression converts
 * tokens to function text, falling back to evaluating the text and splitting list results, and
 * registers every string it returns in the shared VariableSet. addGraph then picks an implicit or
 * cartesian item by whether the text holds '=', '<' or '>', taking each color from those not yet
 * used in the graphs list.
 */
package casio.e.a.graph;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.Evaluator;
import casio.symbolic.eval.context.EvalContext;
import casio.expression.util.FormulaParser;
import casio.expression.util.TokenListUtils;
import casio.graph.theme.ColorPicker;
import casio.graph.theme.DarkTheme;
import casio.graph.theme.ColorTheme;
import casio.graph.item.CartesianFunction;
import casio.graph.item.GraphItem;
import casio.graph.item.ImplicitFunctionItem;
import casio.graph.item.PolarFunction;
import casio.graph.parser.VariableSet;
import casio.settings.GraphSettings;
import com.soltavik.common.security.DebugLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

public class GraphFormResolver {
    private static final String TAG = "GraphFormResolver";
    protected File file;

    /**
     * Returns string expression of function
     *
     * @param tokens     - list tokens
     * @param evalContext - evaluate EvalContext
     * @return String representation
     */
    public static List<String> resolveExpression(ExpressionList tokens, EvalContext evalContext) {
        // Exceptions from the conversion or from the registration below both divert to the
        // fallback, which evaluates the text and may yield several strings.
        try {
            String s = FormulaParser.toFunctionString(tokens, evalContext);
            if (DebugLog.enabled) DebugLog.log(TAG, "function = " + s);
            // Registered through addFunction without the equation check the fallback applies, so
            // text containing '=' is still added as a function here.
            VariableSet.INSTANCE.addFunction(s);
            return Collections.singletonList(s);
        } catch (Exception e) {
            if (DebugLog.enabled) {
                DebugLog.error(TAG, "Cannot convert expression to JCM form. Try to calculate before converting. " +
                        "[expression=" + tokens + ", config=" + evalContext + "]");
            }
            String functionString = FormulaParser.toFunctionString(tokens, evalContext);
            if (DebugLog.enabled) DebugLog.log(TAG, "functionString = " + functionString);
            // When isList() holds, the result is cast to IAST and its elements are read with indices 1
            // through argSize() inclusive.
            IExpr result = Evaluator.evaluate(Evaluator.getInstance().parse(functionString));
            if (result.isList()) {
                IAST vector = (IAST) result;
                List<String> list = new ArrayList<>();
                for(int i=1; i<=vector.argSize(); i++) {
                    // Each "==" becomes "=", so "x^2+y^2==1" turns into "x^2+y^2=1", which
                    // isEquation then registers as an equation.
                    String s = FormulaParser.toText(vector.getAt(i)).replace("==", "=");
                    if (isEquation(s))
                        VariableSet.INSTANCE.addEquation(s);
                    else VariableSet.INSTANCE.addFunction(s);
                    list.add(s);
                }
                return list;
            } else {
                String s = FormulaParser.toText(result).replace("==", "=");
                if (isEquation(s))
                    VariableSet.INSTANCE.addEquation(s);
                else VariableSet.INSTANCE.addFunction(s);
                return Collections.singletonList(s);
            }
        }
    }

    /**
     * Split expression into functions
     * @param expressionList - list of token represent expression
     * @return list of cartesian function, parametric, implicit, polar,...
     */
    public static List<GraphItem> buildGraphs(ExpressionList expressionList,
                                              EvalContext evalContext, ColorTheme theme, GraphSettings settings) {
        // Items are appended in segment order, and the same list tells the color picker which
        // colors are already taken.
        List<GraphItem> graphs = new ArrayList<>();
        // A null theme is replaced by a new DarkTheme for this call only; the caller's reference
        // is not changed.
        if (theme == null) theme = new DarkTheme();
        List<ExpressionList> expressions = TokenListUtils.splitAtSeparators(expressionList);
        for (ExpressionList tokens : expressions) {
            // Any token named t makes the whole segment polar, resolved with only t left free.
            if (TokenListUtils.containsNamed(tokens, "t")) {
                EvalContext restrict = evalContext.variableScope().restrictTo("t");
                List<String> funcs = resolveExpression(tokens, restrict);
                // Without settings the range is 0 to 2π, about 6.283; with settings the x-axis
                // bounds are reused as the angle range.
                double min = settings != null ? settings.getMinX() : 0;
                double max = settings != null ? settings.getMaxX() : 2 * Math.PI;
                for (String func : funcs) {
                    try {
                        graphs.add(new PolarFunction(func,
                                ColorPicker.pickUnusedColor(theme, graphs), min, max));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                EvalContext restrict = evalContext.variableScope().restrictTo("x", "y");
                // The y form needs at least two tokens and a first token that is an operator whose
                // symbol is y.
                if (tokens.size() >= 2 && tokens.first().isOperator() &&
                        tokens.first().getSymbol().equals("y")) {
                    // Drops the first two tokens and keeps the rest as the right-hand side.
                    ExpressionList subList = tokens.sublist(2, tokens.size());
                    if (!TokenListUtils.containsNamed(subList, "y")) {
                        //rewrite as function of x, i.e y=f(x)
                        List<String> funcs = resolveExpression(subList, restrict);
                        for (String func : funcs) {
                            addGraph(func, theme, graphs);
                        }
                    } else {
                        // When y also appears on the right, the segment is resolved as written and
                        // addGraph chooses the item type from the resulting text.
                        List<String> funcs = resolveExpression(tokens, restrict);
                        for (String func : funcs) {
                            addGraph(func, theme, graphs);
                        }
                    }
                } else {
                    List<String> funcs = resolveExpression(tokens, restrict);
                    for (String func : funcs) {
                        addGraph(func, theme, graphs);
                    }
                }
            }
        }
        return graphs;
    }

    /**
     * For example "x^2+y^2=1" and "y>x" become ImplicitFunctionItem, while "sin(x)" becomes
     * CartesianFunction; a constructor failure is printed and nothing is added.
     */
    private static void addGraph(String function, ColorTheme theme, List<GraphItem> graphs) {
        try {
            GraphItem item;
            if (isEquation(function))
                item = new ImplicitFunctionItem(function, ColorPicker.pickUnusedColor(theme, graphs));
            else {
                //function
                item = new CartesianFunction(function, ColorPicker.pickUnusedColor(theme, graphs));
            }
            graphs.add(item);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static boolean isEquation(String function) {
        // A plain character test, so "<=", ">=" and "!=" all count, as does an '=' anywhere in the
        // text.
        return function.contains("=") || function.contains(">") || function.contains("<");
    }

    public ClassCircularityError circularityErrorStub() {
        return null;
    }

    public Runtime runtimeStub() {
        return null;
    }
}
