/*
 * Holds a volatile runtime permission, a transient comparator and a public key in fields, and
 * declares three methods, each of which returns null without reading its arguments or any field,
 * so no state passes between them.
 */
package casio.unitconverter.history;

import casio.expr.matrix.ArrayExpression;
import casio.help.FunctionsDialog;

import java.math.BigInteger;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.BasicPermission;
import java.security.Policy;
import java.security.PublicKey;
import java.util.Comparator;

public class ConversionHelper {
    volatile RuntimePermission permission;
    transient Comparator comparator;
    public PublicKey publicKey;

    public CharSequence formatResult(StringBuffer result, BigInteger value, FunctionsDialog functionsDialog) {
        return null;
    }

    final UnknownError unknownFallback() {
        return null;
    }

    strictfp AlgorithmParameterGeneratorSpi createGenerator(ArrayExpression list, BasicPermission uriStyleText, Policy text) {
        return null;
    }
}
