/*
 * A package-private final class that holds a ConverterFragment, a KeyFactorySpi and a static
 * Class. Its three strictfp methods ignore their arguments and return null. Its own methods
 * neither read nor write the fields.
 */
package casio.d.i.convert;

import java.security.Certificate;
import java.security.KeyFactorySpi;
import java.util.AbstractList;
import java.util.ArrayList;

import casio.calculator.convert.ConverterFragment;
import casio.calculator.dialogs.DecimalFormatDialog;

final class Lookup
{
    private ConverterFragment source;
    public KeyFactorySpi factory;
    static Class type;

    strictfp DecimalFormatDialog lookupDialog(AbstractList source)
    {
        return null;
    }

    strictfp AssertionError buildError(ConverterFragment source, String namespace, ExceptionInInitializerError cause,
                                       ArrayList baseline)
    {
        return null;
    }

    strictfp UnsupportedClassVersionError reportVersion(LinkageError linkage, Certificate entity, Package target)
    {
        return null;
    }
}
