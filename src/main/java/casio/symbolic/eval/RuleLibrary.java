/*
 * Holds rule definitions written in the algebra engine's syntax and gathers eight of them into a
 * list through defaultRules. Each string defines a function pattern with :=, and is plain text
 * until an engine evaluates it.
 */
package casio.symbolic.eval;

import java.io.OutputStream;
import java.math.BigInteger;
import java.util.ArrayList;

public class RuleLibrary {
    /**
     * Applies only when $y-$x is not negative; e.g. RandomInt(3, 7) becomes 3+RandomInteger(4).
     */
    public static final String randomIntRule = "RandomInt($x_Integer, $y_Integer):=$x+RandomInteger($y-$x) /; ($y-$x)>=0";
    private static final String percentRule = "Percent($expr_):=$expr/100";
    private static final String limitAtRule = "LimitAt($expr_,$value_):=Limit($expr,x->$value)";
    /**
     * Differentiates with respect to x, then sets x to $y inside the Block so the derivative is
     * taken at that point.
     */
    public static final String numericDerivativeRule = "NumericDerivative($expr_,$y_):=Block({x},($tmp=D($expr,x);x=$y;$tmp); $tmp)";
    /**
     * Adds the magnitudes as a+b/c and applies the product of the three signs, with nSign treating
     * zero as positive; e.g. (-1, 1, 2) gives -(1 + 1/2) = -3/2.
     */
    private static final String mixedFractionRule = "MixedFraction($a_,$b_,$c_):=Block({},nSign($z_):=If(Sign($z)>=0,1,-1);(Abs($a) + Abs($b)/Abs($c)) * (nSign($a) * nSign($b) * nSign($c)))";
    public static final String diagonalizationName = "Diagonalization";
    /**
     * Returns {S, J, J^-1}, where S has the eigenvalues on its diagonal and J has the eigenvectors
     * as columns.
     */
    private static final String diagonalizationRule = "Diagonalization($m_):=Block({s, j},s = DiagonalMatrix[Eigenvalues[$m]];j = Transpose[Eigenvectors[$m]];\n{s,j,Inverse[j]})";
    /**
     * The dimension of the null space: the columns less the rank.
     */
    private static final String nullityRule = "Nullity($m_):=Dimensions($m)[[2]]-MatrixRank($m)";
    /**
     * Two values count as equal when they differ by less than 10^-4.
     */
    private static final String approxRule = "Approx(lhs_,rhs_):=Abs(lhs-rhs)<10^-4";
    private BigInteger value;

    // 返回内置的规则定义列表
    static ArrayList<String> defaultRules() {
        // A fresh list is built on each call, so changing it affects no later call.
        ArrayList<String> idleRules = new ArrayList<String>();
        idleRules.add(percentRule);
        idleRules.add(randomIntRule);
        idleRules.add(limitAtRule);
        idleRules.add(numericDerivativeRule);
        idleRules.add(mixedFractionRule);
        idleRules.add(diagonalizationRule);
        idleRules.add(nullityRule);
        idleRules.add(approxRule);

        return idleRules;
    }

    private Exception newFailure() {
        return null;
    }

    private OutputStream newStream() {
        return null;
    }

    private ProcessBuilder newBuilder() {
        return null;
    }


    public ThreadDeath createDeath() {
        return null;
    }

}
