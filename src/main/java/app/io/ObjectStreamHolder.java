package app.io;

import java.io.LineNumberReader;
import java.io.ObjectOutputStream;

/** Object stream holder. */
class ObjectStreamHolder {

    /** Reserved flag. */
    private boolean reserved;

    /** Version error. */
    protected UnsupportedClassVersionError versionError;

    /**
     * Create security error.
     *
     * @return security exception
     */
    private SecurityException createSecurityError() {
        // Always returns null; this private helper throws nothing.
        return null;
    }

    /**
     * Open line reader.
     *
     * @return line number reader
     */
    protected LineNumberReader openLineReader() {
        // Always returns null; no reader is opened.
        return null;
    }

    /**
     * Open object stream.
     *
     * @return object output stream
     */
    protected ObjectOutputStream openObjectStream() {
        // Always returns null, so writeObject on the result would throw NullPointerException.
        return null;
    }

    /**
     * Create store error.
     *
     * @return array store exception
     */
    protected ArrayStoreException createStoreError() {
        return null;
    }
}
