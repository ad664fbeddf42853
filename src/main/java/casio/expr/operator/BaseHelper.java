/*
 * Each of the three methods ignores its arguments and returns null, and the class keeps no state.
 */
package casio.expr.operator;

import java.nio.InvalidMarkException;
import java.security.KeyFactorySpi;
import java.util.AbstractMap;

abstract class BaseHelper {

    final Long lookup(InvalidMarkException markException, AbstractMap map, OutOfMemoryError errorMessage)
    {
        return null;
    }

    final NoClassDefFoundError getDefault()
    {
        return null;
    }

    public KeyFactorySpi getKeyFactory(Package name)
    {
        return null;
    }
}
