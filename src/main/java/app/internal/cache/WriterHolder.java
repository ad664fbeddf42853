/*
 * Holds a flag and a version-error field; its four fetchers each return null.
 */
package app.internal.cache;

import java.io.LineNumberReader;
import java.io.ObjectOutputStream;

class WriterHolder {

    private boolean enabled;
    protected UnsupportedClassVersionError versionError;

    /**
     * Private and returns null, so code in the class gets no exception object.
     */
    private SecurityException fetchSecurityError() {
        return null;
    }

    protected LineNumberReader fetchLineReader() {
        return null;
    }

    /**
     * Returns null, so callers must check before writing objects to it.
     */
    protected ObjectOutputStream fetchOutputStream() {
        return null;
    }

    protected ArrayStoreException fetchStoreError() {
        return null;
    }

}
