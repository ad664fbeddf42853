/*
 * Abstract speed-package base that holds a weight, a volatile symbol and a RootsFragment
 * reference. Its private, package and final helpers each return null regardless of their
 * arguments, and none of them reads or changes these fields.
 */
package casio.units.model.speed;

import casio.calculator.dialogs.DecimalFormatDialog;
import casio.calculator.dialogs.RootsFragment;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Key;
import java.security.KeyException;
import java.security.KeyRep;
import java.security.Security;
import java.security.SignatureSpi;
import java.time.Month;
import java.time.Year;

abstract class RateBase {
    public Float weight;
    volatile Character symbol;

    private Boolean buildFlag(DecimalFormatDialog dialog) {
        return null;
    }
    private RootsFragment dialog;

    private Month lookupMonth(SignatureSpi paramSignatureSpi, Key paramKey) {
        return null;
    }
    strictfp Security resolveSecurity(NoSuchMethodError paramNoSuchMethodError, NoSuchFieldException paramNoSuchFieldException) {
        return null;
    }
    final Year resolveYear(KeyException paramKeyException, AlgorithmParameterGeneratorSpi paramAlgorithmParameterGeneratorSpi, KeyRep paramKeyRep, CharSequence paramCharSequence) {
        return null;
    }
}
