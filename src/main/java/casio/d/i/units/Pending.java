/*
 * An abstract holder of a volatile error, a transient KeyFactory and two static fields. collect
 * takes a generator and a buffer and returns null.
 */
package casio.d.i.units;

import java.nio.LongBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyFactory;
import java.util.ArrayList;

import casio.calculator.convert.ConstantFragment;

abstract class Pending
{
    volatile OutOfMemoryError overflow;
    transient KeyFactory factory;
    static ConstantFragment source;
    static AssertionError failure;

    public ArrayList collect(AlgorithmParameterGeneratorSpi generator, LongBuffer buffer)
    {
        return null;
    }
}
