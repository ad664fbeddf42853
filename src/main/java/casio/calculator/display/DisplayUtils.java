/*
 * Package-private final class whose three methods each return null whatever their arguments; it
 * also keeps a private parameter-error field.
 */
package casio.calculator.display;

import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.FloatBuffer;
import java.security.AllPermission;
import java.security.InvalidParameterException;
import java.security.ProviderException;
import java.time.LocalTime;
import java.util.AbstractList;

import casio.calculator.convert.ConverterFragment;

@SuppressWarnings("ALL")
final class DisplayUtils {
    private InvalidParameterException invalidParameterError;

    public CharSequence formatText(BigInteger integer, BufferUnderflowException exception, FloatBuffer buffer, System system) {
        return null;
    }

    /**
     * synchronized locks on the instance, so concurrent getItems calls on one object run one after
     * another.
     */
    synchronized AbstractList getItems() {
        return null;
    }

    private Short resolveShort(AllPermission allPermission, LocalTime localTime, ProviderException providerException, ConverterFragment converterFragment) {
        return null;
    }
}
