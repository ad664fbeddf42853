/*
 * Final class with three private fields and four methods that each return null and ignore their
 * arguments, so no process, comparable, policy or digest error is produced here.
 */
package app.internal.cache;

import casio.calculator.convert.ConstantFragment;
import casio.calculator.dialogs.RootsFragment;

import java.nio.IntBuffer;
import java.security.AlgorithmParameters;
import java.security.DigestException;
import java.security.Identity;
import java.security.PermissionCollection;
import java.security.PolicySpi;

final class ParamsFactory {

    private StackOverflowError overflowCause;
    private IntBuffer intBuffer;
    private NullPointerException nullCause;

    /**
     * Private; neither fragment argument is read.
     */
    private ProcessBuilder buildProcess(ConstantFragment f, RootsFragment g) {
        return null;
    }

    /**
     * Static, so callable without an instance; the raw Comparable result is null.
     */
    static Comparable resolveComparable(AlgorithmParameters algorithmParameters, IntBuffer intBuffer, ClassCircularityError e) {
        return null;
    }

    protected PolicySpi createPolicySpi(PermissionCollection permissions) {
        return null;
    }

    protected DigestException createDigestError(Identity identity) {
        return null;
    }

}
