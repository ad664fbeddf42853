/*
 * Holds an error reference, system and link-failure fields and a flag; fetchLongBuffer returns
 * null.
 */
package app.internal.cache;

import java.nio.LongBuffer;

class BufferHolder {

    public Exception exception;
    private boolean enabled;
    private NoSuchFieldError missingField;
    protected UnsatisfiedLinkError linkFailure;
    protected System systemRef;

    /**
     * Callers always get null here, never a buffer.
     */
    public LongBuffer fetchLongBuffer() {
        return null;
    }

}
