/*
 * An abstract holder of a closer, a static IdentityScope and a transient list. getSnapshot
 * synchronizes on the instance and returns null.
 */
package casio.d.i.rates;

import java.security.IdentityScope;
import java.util.ArrayList;

import casio.calculator.convert.ConstantFragment;

abstract class Registry
{
    volatile AutoCloseable closer;
    static IdentityScope scope;
    transient ArrayList entries;

    synchronized ConstantFragment getSnapshot()
    {
        return null;
    }
}
