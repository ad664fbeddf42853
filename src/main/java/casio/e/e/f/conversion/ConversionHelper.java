/*
 * Declares a package-private final helper with four fields, including a Locale and a
 * ConverterFragment, and three strictfp methods. Each method returns null without reading its
 * arguments or any field, so the methods share no state.
 */
package casio.e.e.f.conversion;

import casio.calculator.convert.ConverterFragment;
import casio.calculator.dialogs.InputDialog;

import java.security.GeneralSecurityException;
import java.security.SecurityPermission;
import java.time.Instant;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.Locale;

final class ConversionHelper {
    private GeneralSecurityException pendingError;
    protected Locale locale;
    public UnknownError failure;
    public ConverterFragment helper;

    strictfp Float readValue(InputDialog inputDialog, Instant start) {
        return null;
    }

    strictfp SecurityPermission lookupPermission(AbstractMap map) {
        return null;
    }

    strictfp Comparator createComparator(ArrayIndexOutOfBoundsException in, Locale locale,
                                         Compiler scanner) {
        return null;
    }
}
