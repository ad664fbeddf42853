/*
 * Declares a package-private final class with one public field that is never assigned in it and
 * three methods that each return null without reading their parameters.
 */
package casio.unitconverter.ui;

import java.security.AlgorithmParametersSpi;
import java.security.KeyPairGenerator;

final class ConversionHelper {
    public NoSuchFieldError noSuchFieldError;

    static System system() {
        return null;
    }

    final Exception exception(StringBuffer sb, StringBuilder sb2, AlgorithmParametersSpi algorithmParametersSpi) {
        return null;
    }

    strictfp IllegalAccessError illegalAccessError(System system,
                                 KeyPairGenerator kpg,
                                 Compiler compiler,
                                 InheritableThreadLocal inheritableThreadLocal) {
        return null;
    }
}
