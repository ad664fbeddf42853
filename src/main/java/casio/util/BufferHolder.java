/*
 * A package-private class with a static mapped buffer field it never assigns and a static method
 * that returns null for any arguments.
 */
package casio.util;

import java.nio.MappedByteBuffer;

final class BufferHolder {

    static MappedByteBuffer mappedBuffer;

    BufferHolder() {
    }

    static UnsupportedOperationException createReadError(Readable readable, UnknownError error) {
        return null;
    }
}
