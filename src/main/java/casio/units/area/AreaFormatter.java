/*
 * Two static fields are shared by every instance, beside four methods that each return null and
 * never read their arguments.
 */
package casio.units.area;

import java.math.BigInteger;
import java.security.CodeSource;
import java.security.DomainLoadStoreParameter;
import java.security.IdentityScope;
import java.time.Period;
import java.util.HashMap;

abstract class AreaFormatter {
    static CodeSource codeSource;
    static DomainLoadStoreParameter loadStoreParameter;

    public EnumConstantNotPresentException enumConstantNotPresent() {
        return null;
    }

    public NegativeArraySizeException negativeArraySize(StringBuilder builder, Thread thread) {
        return null;
    }

    /**
     * Returns null for any exception passed in, null included.
     */
    protected Throwable findUnit(NoSuchFieldException e) {
        return null;
    }

    /**
     * The raw HashMap parameter is not read.
     */
    protected IdentityScope identityScope(BigInteger integer, AutoCloseable closeable, Period period, HashMap map) {
        return null;
    }
}
