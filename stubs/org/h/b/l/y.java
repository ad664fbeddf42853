// Stand-in for Symja's IExpr (org.matheclipse.core.interfaces.IExpr, matheclipse-core 2.0.0) under the
// obfuscated name the code calls. It wraps a Symja expression and hands every call on to it; of() picks
// the stand-in type that fits the expression's kind, so the code's casts to c_2, ax, k, ad and ab hold.
package org.h.b.l;

import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IBuiltInSymbol;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IFraction;
import org.matheclipse.core.interfaces.IInteger;
import org.matheclipse.core.interfaces.ISymbol;

public class y {
    final IExpr e;

    y(IExpr e) {
        this.e = e;
    }

    /** Wraps a Symja expression; null stays null. */
    public static y of(IExpr e) {
        if (e == null) return null;
        if (e instanceof IBuiltInSymbol) return new k((IBuiltInSymbol) e);
        if (e instanceof ISymbol) return new ax((ISymbol) e);
        if (e instanceof IInteger) return new ad((IInteger) e);
        if (e instanceof IFraction) return new ab((IFraction) e);
        if (e instanceof IAST) return new c_2((IAST) e);
        return new y(e);
    }

    /** The Symja expression behind this one. */
    public IExpr unwrap() {
        return e;
    }

    public static IExpr[] unwrap(y... args) {
        IExpr[] result = new IExpr[args.length];
        for (int i = 0; i < args.length; i++) {
            result[i] = args[i].e;
        }
        return result;
    }

    /** head() */
    public y head() {
        return of(e.head());
    }

    /** argSize() */
    public int argSize() {
        return e.argSize();
    }

    /** size(): the head counts, so the arguments are 1 .. H()-1 */
    public int size() {
        return e.size();
    }

    /** getAt(i) */
    public y getAt(int i) {
        return of(e.getAt(i));
    }

    /** isTrue() */
    public boolean isTrue() {
        return e.isTrue();
    }

    /** isSymbol() */
    public boolean isSymbol() {
        return e.isSymbol();
    }

    /** isInteger() */
    public boolean isInteger() {
        return e.isInteger();
    }

    /** isList() */
    public boolean isList() {
        return e.isList();
    }

    /** isReal() */
    public boolean isReal() {
        return e.isReal();
    }

    /** isComplex() */
    public boolean isComplex() {
        return e.isComplex();
    }

    /** isComplexNumeric() */
    public boolean isComplexNumeric() {
        return e.isComplexNumeric();
    }

    /** evalDouble() */
    public double evalDouble() {
        return e.evalDouble();
    }

    /** The numeric value as a double (evalDouble()), read where a decimal is wanted. */
    public double evalDouble_F() {
        return e.evalDouble();
    }

    /** toIntDefault(defaultValue) */
    public int toIntDefault(int defaultValue) {
        return e.toIntDefault(defaultValue);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof y && e.equals(((y) obj).e);
    }

    @Override
    public int hashCode() {
        return e.hashCode();
    }

    @Override
    public String toString() {
        return e.toString();
    }
}
