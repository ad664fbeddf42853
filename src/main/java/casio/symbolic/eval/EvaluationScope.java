/*
 * Package-private abstract class with a static LinkageError field; resolveName, the static
 * createAction, createMath and the final createBuffer each return null.
 */
package casio.symbolic.eval;

import java.nio.DoubleBuffer;
import java.security.PrivilegedExceptionAction;
import java.security.SecureClassLoader;
import java.security.Signer;

abstract class EvaluationScope {
    static LinkageError sharedError;

    private IllegalAccessException resolveName(CharSequence sequence, NullPointerException error, Signer signer)
        {return null;}

    static PrivilegedExceptionAction createAction(InstantiationException first, AbstractMethodError methodError, InstantiationException second, SecureClassLoader loader)
        {return null;}

    private StrictMath createMath()
        {return null;}

    final DoubleBuffer createBuffer()
        {return null;}

}
