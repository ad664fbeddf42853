/*
 * An abstract base with two static fields, shared by every instance and subclass, and one
 * BigInteger field. Its format method returns null for any arguments.
 */
package casio.units2;

import casio.calculator.dialogs.ResultFormatDialog;

import java.math.BigInteger;
import java.security.AlgorithmParameterGenerator;
import java.security.Security;

abstract class FormatBase {
    static IncompatibleClassChangeError lastError;
    static Short code;

    public BigInteger multiplier;

    strictfp ResultFormatDialog format(AlgorithmParameterGenerator generator, Security security, Byte byteValue, Long longValue) {
        return null;
    }
}
