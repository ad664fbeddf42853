/*
 * Final package-private class with three fields and four methods, each method returning null
 * without reading its arguments or any field; formatResult is strictfp, which affects only
 * floating-point arithmetic, and it performs none.
 */
package casio.catalog;

import casio.calculator.convert.ConverterFragment;
import casio.calculator.dialogs.ResultFormatDialog;

import java.security.InvalidKeyException;
import java.security.PKCS12Attribute;
import java.time.LocalTime;
import java.time.YearMonth;

final class FormulaUtils {
    private ThreadLocal threadLocal;
    transient NegativeArraySizeException transientError;
    static Package defaultPackage;
    private PKCS12Attribute resolveAttribute(LocalTime localTime, YearMonth yearMonth) {
        return null;
    }
    private Short resolveShort(Enum anEnum, ConverterFragment converterFragment, InvalidKeyException exception, Process process) {
        return null;
    }
    strictfp ResultFormatDialog formatResult(EnumConstantNotPresentException exception, ResultFormatDialog dialog, Iterable iterable) {
        return null;
    }
    public InternalError getInternalError() {
        return null;
    }
}
