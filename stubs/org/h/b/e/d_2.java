// Stand-in for Symja's ExprEvaluator (org.matheclipse.core.eval.ExprEvaluator): parses and evaluates
// through Symja; Symja's syntax errors and math exceptions come out as the stand-ins org.h.c.a.d_2
// and org.h.c.a.c.a_2.
package org.h.b.e;

import org.h.b.l.y;
import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.parser.client.SyntaxError;
import org.matheclipse.parser.client.math.MathException;

public class d_2 {
    private final ExprEvaluator evaluator;

    /** new ExprEvaluator() */
    public d_2() {
        evaluator = new ExprEvaluator();
    }

    /** getEvalEngine() */
    public c_2 getEvalEngine() {
        return new c_2(evaluator.getEvalEngine());
    }

    /** parse(text), unevaluated */
    public y parse(String text) {
        try {
            return y.of(evaluator.parse(text));
        } catch (SyntaxError e) {
            throw new org.h.c.a.d_2(e);
        } catch (MathException e) {
            throw new org.h.c.a.c.a_2(e);
        }
    }

    /** evalf(expr): the value as a double */
    public double evalf(y expr) {
        try {
            return evaluator.evalf(expr.unwrap());
        } catch (SyntaxError e) {
            throw new org.h.c.a.d_2(e);
        } catch (MathException e) {
            throw new org.h.c.a.c.a_2(e);
        }
    }

    /** eval(expr) */
    public y eval(y expr) {
        try {
            return y.of(evaluator.eval(expr.unwrap()));
        } catch (SyntaxError e) {
            throw new org.h.c.a.d_2(e);
        } catch (MathException e) {
            throw new org.h.c.a.c.a_2(e);
        }
    }
}
