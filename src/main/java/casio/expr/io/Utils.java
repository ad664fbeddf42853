/*
 * Groups four helpers, one static and one package-private, that each return null whatever their
 * arguments. None of them reads or changes state, so every caller receives null and must handle
 * it. toTokens is declared strictfp, which changes nothing for a body that does no arithmetic.
 */
package casio.expr.io;

import java.math.BigInteger;
import java.nio.LongBuffer;
import java.security.KeyManagementException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.time.LocalTime;
import java.util.Collections;

import casio.calculator.matrix.MatrixSizePickerFragment;
import casio.expr.matrix.ExpressionList;

public class Utils {
    static KeyManagementException createError(String str, AssertionError assertionError, NoSuchAlgorithmException algorithmError) {
        return null;
    }

    public MatrixSizePickerFragment evaluate(InstantiationError input, LocalTime output, StrictMath function) {
        return null;
    }

    public KeyPairGenerator createGenerator(RuntimePermission permission, NoSuchProviderException err, BigInteger field) {
        return null;
    }

    strictfp ExpressionList toTokens(Collections input, StringBuilder input1, LongBuffer output, Void input2) {
        return null;
    }
}
