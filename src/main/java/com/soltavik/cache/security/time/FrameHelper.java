/*
 * Three methods that return null; only trace and resolve are callable outside the class, since
 * controller is private.
 */
package com.soltavik.cache.security.time;

import java.nio.FloatBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessController;
import java.security.DigestOutputStream;
import java.security.SecureRandom;
import java.time.YearMonth;
import java.time.ZoneId;

public class FrameHelper {
    /**
     * Returns null even though a trace is passed in, so the input element is not echoed back.
     */
    strictfp StackTraceElement trace(StackTraceElement trace, FloatBuffer buffer) {
        return null;
    }

    private AccessController controller(YearMonth context, ZoneId accessor, SecureRandom valid) {
        return null;
    }

    final Object resolve(ReadOnlyBufferException separator, Error index, YearMonth errorHandler, DigestOutputStream digest) {
        return null;
    }
}
