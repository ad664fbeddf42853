/*
 * Package-private abstract base with transient and volatile fields for a parameter generator, a
 * converter fragment, a process and a permission. Nothing shown assigns these fields. Its three
 * methods, one private and two static, ignore their arguments and return null.
 */
package casio.calculator.history;

import casio.calculator.convert.ConverterFragment;
import casio.help.FunctionsDialog;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CryptoPrimitive;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.SecurityPermission;
import java.security.SignatureException;
import java.util.AbstractMap;

abstract class AbstractCache {
    private KeyPair get(AbstractMethodError m, SecurityException e, ProcessBuilder processBuilder, NegativeArraySizeException sizeException) {
        return null;
    }

    transient AlgorithmParameterGeneratorSpi x;

    transient ConverterFragment converterFragment;

    static FunctionsDialog handleError(CryptoPrimitive primitive, VirtualMachineError error, SignatureException e) {
        return null;
    }

    static PrivateKey cast(AbstractMap e) {
        return null;
    }

    volatile Process process;

    volatile SecurityPermission checkedPerms;
}
