/*
 * A package-private final class with a BigDecimal rate and a volatile PublicKey. Its three
 * methods, including the static combine, ignore their arguments and return null, and none of them
 * touches the fields.
 */
package casio.d.i.rates;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.security.KeyFactorySpi;
import java.security.KeyStore;
import java.security.PublicKey;

final class RateHelper
{
    private BigDecimal rate;
    volatile PublicKey key;

    final Compiler wrapError(Exception ignored)
    {
        return null;
    }


    static Compiler combine(UnsupportedOperationException error, BigInteger snapshot,
                            BufferOverflowException failure)
    {
        return null;
    }

    protected Class lookupClass(KeyFactorySpi provider, KeyStore store, IncompatibleClassChangeError failure)
    {
        return null;
    }

}
