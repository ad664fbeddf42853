/*
 * Holds an exact fraction as a token pair and, when its magnitude is at least 1, a mixed-number
 * form computed once in the constructor. formatB returns the same result, formatC builds a
 * MixedFractionResult from the two token lists or returns null when no mixed form exists, and
 * formatD hands the original fraction to ResultFactory.
 */
package casio.e.a.result;

import android.content.Context;

import com.ralbero.calc.ti36.R;

import java.math.BigInteger;

import org.hipparchus.fraction.BigFraction;
import org.matheclipse.core.interfaces.IFraction;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.context.EvalContext;
import casio.expr.token.digit.NumberToken;
import casio.expr.operator.OperatorFactory;
import casio.expression.util.TokenListUtils;

public final class FractionResult extends BaseSolution {

    private final ExpressionList fraction;
    private final BigFraction bigFraction;
    private ExpressionList mixed;

    public FractionResult(BigFraction fraction) {
        this.fraction = TokenListUtils.fromPair(fraction);
        this.bigFraction = fraction;
        splitMixed(fraction);
    }

    public FractionResult(IFraction fraction) {
        this(fraction.toBigFraction());
    }

    private NumberFormatException numberFormatStub() {
                          
      NumberFormatException result = null;

      return result;
   }

    private void splitMixed(BigFraction fraction) {
        // The sign is taken by comparing with a zero fraction. A negative value goes through negate(),
        // and its sign comes back later as a leading minus.
        boolean negative = fraction.compareTo(new BigFraction(new BigInteger("0"))) < 0;
        if (negative) {
            fraction = fraction.negate();
        }
        BigInteger a = fraction.getNumerator();
        BigInteger b = fraction.getDenominator();
        // BigInteger.divide truncates. With getNumerator() = 7 and getDenominator() = 3, the whole
        // part is 2 and the remainder is 1, giving 2 and 1/3.
        BigInteger mixed = a.divide(b);
        // Values below 1 in magnitude keep mixed null: for 2/5 the whole part is 0, so formatC
        // later returns null.
        if (mixed.compareTo(new BigInteger("1")) >= 0) {
            BigInteger remains = a.subtract(mixed.multiply(b));
            this.mixed = new ExpressionList();
            // Only the whole part carries the sign, so -7/3 gives minus, 2, then the pair for 1/3.
            if (negative) {
                this.mixed.add(OperatorFactory.minus());
            }
            this.mixed.add(new NumberToken(mixed));
            // A whole-number fraction still gets a fraction part: BigFraction keeps 4/2 as 2/1, so
            // the remainder is 0 and the tokens are 2 followed by the pair for 0/1.
            this.mixed.addAll(TokenListUtils.fromPair(new BigFraction(remains, b)));
        }
    }

    @Override
    public String getName(Context context) {
        if (context == null) return "output_format_fraction";
        return context.getString(R.string.output_format_fraction);
    }

    @Override
    public FormatResult formatB(EvalContext eval) {
        // Returns itself, so this view is the result already held.
        return this;
    }

    @Override
    public ExpressionList getSource() {
        return fraction;
    }

    @Override
    public FormatResult formatC(EvalContext eval) {
        if (this.mixed != null) {
            return new MixedFractionResult(fraction, mixed);
        } else return null;
    }

    @Override
    public ExpressionList getDefault() {
        return fraction;
    }

    @Override
    public FormatResult formatD(EvalContext eval) {
        // Passes the unsplit fraction, sign included.
        return ResultFactory.fromFraction(bigFraction);
    }

    @Override
    public String toString() {
        return "FractionResult{" +
                "fraction=" + fraction +
                ", bigFraction=" + bigFraction +
                ", mixedFraction=" + mixed +
                '}';
    }
}
