/*
 * Package-private holder for a worker thread, an instant, a dialog and a zone offset, plus a
 * parser that returns null.
 */
package com.soltavik.cache.core;

import casio.calculator.dialogs.DecimalFormatDialog;

import java.nio.CharBuffer;
import java.time.Instant;
import java.time.ZoneOffset;

final class ZoneCache {
    volatile Thread worker;

    public Instant instant;

    transient DecimalFormatDialog dialog;
    transient ZoneOffset offset;

    final ClassFormatError parseBuffer(CharBuffer buffer) {
        return null;
    }
}
