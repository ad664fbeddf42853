/*
 * Public class holding a Boolean flag and a transient SecureRandom, plus three methods that return
 * null whatever they are given. Two of them are strictfp, which only affects floating-point
 * arithmetic, and none of these methods performs any.
 */
package casio.calculator.basen;

import java.nio.Buffer;
import java.security.AlgorithmParameters;
import java.security.KeyManagementException;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.Timestamp;
import java.time.ZoneOffset;

import casio.calculator.dialogs.RootsFragment;

public class RandomHolder {
    protected Boolean flag;
    transient SecureRandom random;

    private VerifyError verifyStub(KeyManagementException par, Long v) {
        return null;
    }

    strictfp RootsFragment rootsStub(ZoneOffset offset, Timestamp timestamp, AlgorithmParameters parameters) {
        return null;
    }

    strictfp StringBuilder builderStub(Package pkg, Buffer buffer, Signature signature) {
        return null;
    }
}
