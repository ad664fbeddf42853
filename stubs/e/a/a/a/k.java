// Stand-in for the JCM graph formula library's Parser under its obfuscated name, handing on to Symja: Symja's
// parser in its relaxed syntax reads the formula (sin(x), 2x, ln(x), arcsin(x), x^2+y^2=1, y<x ...), the names
// are bound to the variables added here (case ignored; e and pi are the constants), and Symja's D gives the
// derivative. A name that is neither a variable nor known to Symja fails the parse, as in JCM.
package e.a.a.a;

import java.util.ArrayList;
import java.util.List;

import org.matheclipse.core.eval.EvalEngine;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.ISymbol;

public class k {
    private final EvalEngine engine = new EvalEngine(true);
    private final List<r> variables = new ArrayList<>();

    /** options: JCM's option bits; Symja's relaxed syntax reads what they allow */
    public k(int options) {
    }

    /** add */
    public void a(r variable) {
        variables.add(variable);
    }

    /** parse */
    public d_2 a(String text) {
        IExpr expr = engine.parse(text);
        // a single "=" is an equation here, not an assignment
        if (expr.isAST(S.Set, 3)) expr = F.Equal(expr.first(), expr.second());
        return new d_2(this, expr.replaceAll(this::bind).orElse(expr));
    }

    public d_2 parse(String text) {
        return a(text);
    }

    public d_2 parseExpression(String text) {
        return a(text);
    }

    public d_2 parseFormula(String text) {
        return a(text);
    }

    public void addFunction(String text) {
        a(text);
    }

    public void addEquation(String text) {
        a(text);
    }

    private IExpr bind(IExpr expr) {
        if (!expr.isSymbol() || expr.isBuiltInSymbol()) return F.NIL;
        String name = ((ISymbol) expr).getSymbolName();
        for (r variable : variables) {
            if (variable.getName().equalsIgnoreCase(name)) return variable.symbol;
        }
        if (name.equals("e")) return S.E;
        throw new IllegalArgumentException("Undefined word \"" + name + "\"");
    }

    /** The derivative, taken while the variables hold no values. */
    d_2 derivative(IExpr expr, r variable) {
        IExpr[] values = new IExpr[variables.size()];
        for (int n = 0; n < values.length; n++) {
            values[n] = variables.get(n).symbol.assignedValue();
            variables.get(n).symbol.assignValue(null);
        }
        try {
            return new d_2(this, engine.evaluate(F.D(expr, variable.symbol)));
        } finally {
            for (int n = 0; n < values.length; n++) {
                variables.get(n).symbol.assignValue(values[n]);
            }
        }
    }
}
