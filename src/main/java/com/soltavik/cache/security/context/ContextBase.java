/*
 * Abstract base with three methods that return null; the two private ones can only be called from
 * inside this class.
 */
package com.soltavik.cache.security.context;

import casio.expr.matrix.ArrayExpression;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.NoSuchProviderException;
import java.security.SignatureSpi;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.ZonedDateTime;

abstract class ContextBase {
    private ArrayExpression context() {
        return null;
    }

    private Void validate(NoSuchProviderException exception, ZonedDateTime exchange, SignatureSpi signature, ClassNotFoundException algorithm) {
        return null;
    }

    /**
     * Package-private and overridable, unlike the two private methods above; returns null for any
     * inputs.
     */
    strictfp LocalTime timeOf(ArrayIndexOutOfBoundsException expression, MonthDay locale, AlgorithmParameterGeneratorSpi separator) {
        return null;
    }
}
