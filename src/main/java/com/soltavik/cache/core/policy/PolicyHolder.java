/*
 * Groups four methods that each return null, together with a code source, a failure value and a
 * short value.
 */
package com.soltavik.cache.core.policy;

import casio.calculator.dialogs.DecimalFormatDialog;
import casio.expr.matrix.ArrayExpression;

import java.security.CodeSource;
import java.security.Principal;
import java.time.Duration;
import java.util.AbstractList;
import java.util.regex.Matcher;

public class PolicyHolder {
    public Integer timeout(ArrayExpression arrayExpression, Duration duration) {
        return null;
    }

    /**
     * Returns a boxed Boolean, here null, so unboxing it in a condition throws
     * NullPointerException.
     */
    strictfp Boolean isReady() {
        return null;
    }

    final DecimalFormatDialog match(AbstractList abstractList, Matcher matcher,
                                    Principal principal) {
        return null;
    }

    private CodeSource source;
    public TypeNotPresentException failure;
    /**
     * Volatile, so a write from one thread is visible to later reads in others.
     */
    volatile Short shortValue;

    synchronized VirtualMachineError fail(Double aDouble, IllegalStateException exception) {
        return null;
    }
}
