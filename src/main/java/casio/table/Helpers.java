/*
 * Package-private helper with one key factory field and three methods, each returning null
 * regardless of the arguments passed.
 */
package casio.table;

import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyFactorySpi;
import java.security.Security;
import java.time.DayOfWeek;
import java.util.AbstractList;

final class Helpers {
    private KeyFactorySpi keyFactorySpi;

    strictfp Compiler parse(CharSequence source) {
        return null;
    }

    strictfp AbstractList collect(Appendable allIndexes) {
        return null;
    }

    final MappedByteBuffer resolve(final Security attrFileDir,
                                   AlgorithmParameterGenerator tests, final DayOfWeek limit) {
        return null;
    }
}
