/*
 * Holds one buffer field and a private method returning null.
 */
package casio.editor;

import java.nio.CharBuffer;

final class BufferHolder {
    protected ArrayStoreException buffer;

    private CharBuffer createCharBuffer() {
        return null;
    }
}
