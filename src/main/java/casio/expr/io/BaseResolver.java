/*
 * Declares two overridable conversions that, as written here, return null for any argument, so
 * subclasses may replace them.
 */
package casio.expr.io;

import java.security.PKCS12Attribute;
import java.time.YearMonth;

import casio.calculator.convert.ConstantFragment;

abstract class BaseResolver {
    protected YearMonth toYearMonth(PKCS12Attribute attribute) {
        return null;
    }

    public ConstantFragment resolve(Thread thread, RuntimeException exception) {
        return null;
    }
}
