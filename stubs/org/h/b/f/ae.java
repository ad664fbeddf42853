// Stand-in for Symja's factory F (org.matheclipse.core.expression.F, with the built-in symbols of S)
// under the obfuscated name the code calls: the constants and built-in symbols it names, wrapped once,
// and the builders it calls, which hand on to F and return the unevaluated expression wrapped.
package org.h.b.f;

import org.h.b.l.ad;
import org.h.b.l.ax;
import org.h.b.l.c_2;
import org.h.b.l.k;
import org.h.b.l.y;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;

public class ae {
    static {
        // Symja's system start: the built-in symbols get their rules and printed names.
        F.initSymbols();
    }

    public static final ad C1 = (ad) y.of(F.C1);
    public static final c_2 NIL = (c_2) y.of(F.NIL);
    public static final k E = (k) y.of(S.E);
    public static final k I = (k) y.of(S.I);
    public static final k Pi = (k) y.of(S.Pi);
    /** the symbol x */
    public static final ax x_3 = (ax) y.of(F.x);
    public static final k Equal = (k) y.of(S.Equal);
    public static final k Less = (k) y.of(S.Less);
    public static final k LessEqual = (k) y.of(S.LessEqual);
    public static final k Greater = (k) y.of(S.Greater);
    public static final k GreaterEqual = (k) y.of(S.GreaterEqual);
    public static final k Variables = (k) y.of(S.Variables);
    public static final k MatrixQ = (k) y.of(S.MatrixQ);
    public static final k VectorQ = (k) y.of(S.VectorQ);
    public static final k SquareMatrixQ = (k) y.of(S.SquareMatrixQ);
    public static final k Apart = (k) y.of(S.Apart);
    public static final k CharacteristicPolynomial = (k) y.of(S.CharacteristicPolynomial);
    public static final k ConjugateTranspose = (k) y.of(S.ConjugateTranspose);
    public static final k ContinuedFraction = (k) y.of(S.ContinuedFraction);
    public static final k Det = (k) y.of(S.Det);
    public static final k Dimensions = (k) y.of(S.Dimensions);
    public static final k Discriminant = (k) y.of(S.Discriminant);
    public static final k Divisors = (k) y.of(S.Divisors);
    public static final k Eigenvalues = (k) y.of(S.Eigenvalues);
    public static final k Eigenvectors = (k) y.of(S.Eigenvectors);
    public static final k ExpandAll = (k) y.of(S.ExpandAll);
    public static final k Factor = (k) y.of(S.Factor);
    public static final k Flatten = (k) y.of(S.Flatten);
    public static final k FullSimplify = (k) y.of(S.FullSimplify);
    public static final k IntegerDigits = (k) y.of(S.IntegerDigits);
    public static final k IntegerLength = (k) y.of(S.IntegerLength);
    public static final k Inverse = (k) y.of(S.Inverse);
    public static final k LUDecomposition = (k) y.of(S.LUDecomposition);
    public static final k MatrixRank = (k) y.of(S.MatrixRank);
    public static final k Norm = (k) y.of(S.Norm);
    public static final k Normalize = (k) y.of(S.Normalize);
    public static final k PseudoInverse = (k) y.of(S.PseudoInverse);
    public static final k QRDecomposition = (k) y.of(S.QRDecomposition);
    public static final k RowReduce = (k) y.of(S.RowReduce);
    public static final k Simplify = (k) y.of(S.Simplify);
    public static final k SingularValueDecomposition = (k) y.of(S.SingularValueDecomposition);
    public static final k Together = (k) y.of(S.Together);
    public static final k Total = (k) y.of(S.Total);
    public static final k Tr = (k) y.of(S.Tr);
    public static final k Transpose = (k) y.of(S.Transpose);

    /** List() */
    public static c_2 h() {
        return (c_2) y.of(F.List());
    }

    /** List(elements) */
    public static c_2 h(y... elements) {
        return (c_2) y.of(F.List(y.unwrap(elements)));
    }

    /** symbol(name) */
    public static ax g(String name) {
        return (ax) y.of(F.symbol(name));
    }

    /** ZZ(value) */
    public static ad f(int value) {
        return (ad) y.of(F.ZZ(value));
    }

    /** isZero(value) */
    public static boolean d(double value) {
        return F.isZero(value);
    }

    /** Plus(a, b) */
    public static c_2 aZ(y a, y b) {
        return (c_2) y.of(F.Plus(a.unwrap(), b.unwrap()));
    }

    /** Power(base, exponent) */
    public static c_2 bg(y base, y exponent) {
        return (c_2) y.of(F.Power(base.unwrap(), exponent.unwrap()));
    }

    /** Times(a, b) */
    public static c_2 bK(y a, y b) {
        return (c_2) y.of(F.Times(a.unwrap(), b.unwrap()));
    }

    /** D(f, x) */
    public static c_2 an(y f, y x) {
        return (c_2) y.of(F.D(f.unwrap(), x.unwrap()));
    }

    /** N(a) */
    public static c_2 by(y a) {
        return (c_2) y.of(F.N(a.unwrap()));
    }

    /** PolynomialQ(a, variable) */
    public static c_2 be(y a, y variable) {
        return (c_2) y.of(F.PolynomialQ(a.unwrap(), variable.unwrap()));
    }

    /** InexactNumberQ(a): a decimal (machine or big) number, real or complex */
    public static c_2 z(y a) {
        return (c_2) y.of(F.InexactNumberQ(a.unwrap()));
    }

    /** IntegerQ(a) */
    public static c_2 aW(y a) {
        return (c_2) y.of(F.IntegerQ(a.unwrap()));
    }

    /** NumericQ(a) */
    public static c_2 bG(y a) {
        return (c_2) y.of(F.NumericQ(a.unwrap()));
    }

    /** Flatten(a) */
    public static c_2 aA(y a) {
        return (c_2) y.of(F.Flatten(a.unwrap()));
    }

    /** Total(a) */
    public static c_2 cE(y a) {
        return (c_2) y.of(F.Total(a.unwrap()));
    }

    /** Solve(equations, variables) */
    public static c_2 bz(y equations, y variables) {
        return (c_2) y.of(F.Solve(equations.unwrap(), variables.unwrap()));
    }
}
