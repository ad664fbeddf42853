/*
 * Abstract text style keeping a public char buffer, a protected last failure, a volatile snapshot
 * and a transient trace frame; its three methods return null.
 */
package com.soltavik.store.index.render.style;

import casio.expr.matrix.ExpressionList;

import java.nio.CharBuffer;
import java.security.AccessControlContext;
import java.security.SecureRandom;
import java.time.OffsetTime;

abstract class TextStyle {
    transient StackTraceElement traceFrame;
    public CharBuffer charBuffer;
    protected Exception lastFailure;
    volatile Cloneable snapshot;

    protected AccessControlContext contextFor(IllegalArgumentException e, ClassCircularityError e1, UnsatisfiedLinkError e2, Runnable runnable) {
        return null;
    }

    /**
     * Returns null for any OffsetTime, so no time description is produced.
     */
    strictfp String describeTime(OffsetTime time) {
        return null;
    }

    private ExpressionList loadStyle(SecureRandom random) {
        return null;
    }
}
