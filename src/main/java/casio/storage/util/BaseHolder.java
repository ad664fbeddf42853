/*
 * Abstract package-private type that only declares four fields and has no methods.
 */
package casio.storage.util;

import casio.calculator.convert.ConverterFragment;

import java.security.Signature;

abstract class BaseHolder {
    protected ClassCastException castError;
    transient ConverterFragment handler;
    private Signature signature;
    volatile IllegalAccessException accessError;
}
