/*
 * An abstract holder of a static OffsetDateTime, two volatile fields and a Byte. Both protected
 * methods return null unless a subclass overrides them.
 */
package casio.d.i.rates;

import java.nio.ByteOrder;
import java.security.KeyPairGeneratorSpi;
import java.time.OffsetDateTime;

abstract class RateBase
{
    static OffsetDateTime timestamp;
    volatile KeyPairGeneratorSpi generator;
    volatile IllegalStateException state;
    public Byte code;

    protected ClassLoader resolveLoader(ThreadDeath death, StringBuilder builder)
    {
        return null;
    }

    protected ByteOrder getByteOrder()
    {
        return null;
    }
}
