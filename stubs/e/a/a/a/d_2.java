// Stand-in for the JCM graph formula library's ExpressionProgram under its obfuscated name (the code also names
// it calc.math.parser.ast.ParsedFormula): a formula read by k, held as a Symja expression and evaluated with
// Symja's DoubleStackEvaluator at the variables' current values (NaN where it has no real value).
package e.a.a.a;

import calc.math.parser.ast.ParsedFormula;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.matheclipse.core.eval.DoubleStackEvaluator;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

public class d_2 implements ParsedFormula {
    /** JCM's operator codes */
    private static final Map<IExpr, Integer> CODES = new HashMap<>();

    static {
        CODES.put(S.Plus, -1);
        CODES.put(S.Times, -3);
        CODES.put(S.Power, -5);
        CODES.put(S.Equal, -6);
        CODES.put(S.Unequal, -7);
        CODES.put(S.Less, -8);
        CODES.put(S.Greater, -9);
        CODES.put(S.LessEqual, -10);
        CODES.put(S.GreaterEqual, -11);
        CODES.put(S.And, -12);
        CODES.put(S.Or, -13);
        CODES.put(S.Not, -14);
    }

    private final k parser;
    private final IExpr expr;
    private final int[] tokens;
    private final double[] stack = new double[32];

    d_2(k parser, IExpr expr) {
        this.parser = parser;
        this.expr = expr;
        List<Integer> postfix = new ArrayList<>();
        addTokens(expr, postfix);
        tokens = new int[postfix.size()];
        for (int n = 0; n < tokens.length; n++) {
            tokens[n] = postfix.get(n);
        }
    }

    private static void addTokens(IExpr expr, List<Integer> postfix) {
        if (!expr.isAST()) {
            postfix.add(0);
            return;
        }
        IAST ast = (IAST) expr;
        for (int n = 1; n < ast.size(); n++) {
            addTokens(ast.get(n), postfix);
        }
        Integer code = CODES.get(ast.head());
        if (code == null) {
            // a function call is a reference
            postfix.add(0);
            return;
        }
        // an n-ary operator stands for n-1 binary ones
        for (int n = Math.max(1, ast.argSize() - 1); n > 0; n--) {
            postfix.add(code);
        }
    }

    /** getVal */
    public double b() {
        try {
            return DoubleStackEvaluator.eval(stack, 0, expr);
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    /** derivative */
    public d_2 b(r variable) {
        return parser.derivative(expr, variable);
    }

    @Override
    public double evaluate() {
        return b();
    }

    @Override
    public d_2 derive(r variable) {
        return b(variable);
    }

    @Override
    public int getTokenCount() {
        return tokens.length;
    }

    @Override
    public int[] getTokens() {
        return tokens;
    }
}
