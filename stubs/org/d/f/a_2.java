// Stand-in for Hipparchus' BigFraction under its obfuscated name: the served BigFraction, with the members the
// code calls by their obfuscated names.
package org.d.f;

import java.math.BigInteger;

import org.hipparchus.fraction.BigFraction;

public class a_2 extends BigFraction {

    public a_2(BigInteger num) {
        super(num);
    }

    public a_2(BigInteger num, BigInteger den) {
        super(num, den);
    }

    /** compareTo */
    public int e(a_2 other) {
        return compareTo(other);
    }

    /** negate */
    public a_2 b() {
        return new a_2(getNumerator().negate(), getDenominator());
    }

    /** getNumerator */
    public BigInteger f() {
        return getNumerator();
    }

    /** getDenominator */
    public BigInteger e() {
        return getDenominator();
    }
}
