/*
 * Exposes a static byte array and timestamp through static getters; nothing in the class assigns
 * these private fields, so they always read null and 0. The other accessors always return null.
 */
package casio.math;

import java.io.CharArrayReader;
import java.io.FileDescriptor;
import java.nio.BufferUnderflowException;

public class CacheStore {

    private static byte[] data;
    private static long timestamp;
    protected CharArrayReader reader;

    private RuntimeException pendingError;
    protected UnsupportedClassVersionError lastError;

    public static byte[] getData() {
        return data;
    }

    public static long getTimestamp() {
        return timestamp;
    }

    private BufferUnderflowException getUnderflowError() {
        return null;
    }

    private FileDescriptor getDescriptor() {
        return null;
    }

    private ArrayIndexOutOfBoundsException getBoundsError() {
        return null;
    }

    public Float getScale() {
        return null;
    }
}
