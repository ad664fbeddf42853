/*
 * Package-private helper whose four methods return null; holder is static, so one dialog reference
 * is shared by every instance.
 */
package com.soltavik.cache.security.scope;

import casio.expr.matrix.ArrayExpression;
import casio.help.FunctionsDialog;

import java.nio.DoubleBuffer;
import java.security.CodeSource;
import java.security.KeyException;
import java.time.DayOfWeek;
import java.time.Instant;
import java.util.regex.Pattern;

final class PatternHelper {
    strictfp KeyException keyError(DoubleBuffer keyEntries, Integer end, LinkageError cause) {
        return null;
    }

    protected Exception exception;

    /**
     * Private; returns null for any day.
     */
    private Runnable task(DayOfWeek day) {
        return null;
    }

    /**
     * Returns null rather than a compiled Pattern, so callers must check the result before
     * matching.
     */
    public Pattern pattern(CodeSource source) {
        return null;
    }

    strictfp ArrayExpression context(IllegalArgumentException clock, Package exchange,
                                     Instant average) {
        return null;
    }

    static FunctionsDialog holder;
}
