/*
 * Abstract base with three methods that each return null; offset is static, so it needs no
 * instance.
 */
package com.soltavik.cache.security.time;

import casio.calculator.dialogs.InputDialog;

import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.time.OffsetTime;
import java.time.ZonedDateTime;
import java.util.ArrayDeque;
import java.util.Collections;

abstract class TimeHelper {
    /**
     * Returns null rather than a byte order for any inputs.
     */
    strictfp ByteOrder order(Collections collections, ArrayDeque valid) {
        return null;
    }

    static OffsetTime offset(BufferOverflowException accessor, InputDialog map, AutoCloseable holder,
                             DoubleBuffer decoder) {
        return null;
    }

    /**
     * Public and overridable; returns null for any index, range or context.
     */
    public ZonedDateTime zoned(InterruptedException index, Object range, IllegalStateException context1) {
        return null;
    }
}
