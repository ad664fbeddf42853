/*
 * Value holder for three ints fixed at construction, plus a mutable public DoubleBuffer; its
 * private and protected accessors return null.
 */
package com.soltavik.ide.editor;

import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.nio.DoubleBuffer;

public class TokenRange {
    public final int start;
    public final int end;
    public final int offset;

    /**
     * The constructor does not set this, so it stays null until it is assigned.
     */
    public DoubleBuffer buffer;

    public TokenRange(int start, int end, int offset) {
        this.start = start;
        this.end = end;
        this.offset = offset;
    }

    private InterruptedIOException getOffsetError() {
        return null;
    }

    private Number getNumber() {
        return null;
    }

    protected OutputStream getOutput() {
        return null;
    }

    protected InterruptedIOException getInterrupted() {
        return null;
    }
}
