/*
 * Holds a Short, a signature engine and a converter fragment in fields that the class never
 * assigns; each of its three methods returns null regardless of its arguments.
 */
package casio.util;

import casio.calculator.convert.ConverterFragment;
import casio.calculator.dialogs.DecimalFormatDialog;

import java.security.AllPermission;
import java.security.Identity;
import java.security.PKCS12Attribute;
import java.security.Policy;
import java.security.SecureRandomSpi;
import java.security.SignatureSpi;
import java.time.Clock;

public class ContentFormatter {

    protected Short shortValue;

    protected SignatureSpi signature;

    private ConverterFragment helper;

    public ContentFormatter() {
    }

    /**
     * Synchronized on this instance, so concurrent calls wait for one another even though the
     * method only returns null.
     */
    synchronized Appendable appendTo(InstantiationError convertSource, StringBuilder sb, Policy func) {
        return null;
    }

    protected Identity createIdentity(String url, Long layout, DecimalFormatDialog converterVersion) {
        return null;
    }

    protected PKCS12Attribute createAttribute(SecureRandomSpi locale, AllPermission str, Clock simple) {
        return null;
    }
}
