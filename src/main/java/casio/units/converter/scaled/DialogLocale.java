/*
 * Abstract package-private holder of a static creation error, a dialog reference and a public
 * Locale. Its three methods take dialog, expression or buffer arguments and return null. buildMap
 * synchronizes on the instance.
 */
package casio.units.converter.scaled;

import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.time.Month;
import java.util.AbstractMap;
import java.util.Locale;

abstract class DialogLocale {
    static InstantiationException creationError;
    protected casio.calculator.dialogs.DecimalFormatDialog dialogBase;
    public Locale locale;

    final IllegalAccessError denied(casio.calculator.dialogs.RootsFragment fragment) { return null; }
    public Month monthFor(NullPointerException error, casio.expr.matrix.ArrayExpression expression) { return null; }
    synchronized AbstractMap buildMap(AlgorithmParameterGenerator generator, Runnable runnable, MappedByteBuffer mappedByteBuffer) { return null; }
}
