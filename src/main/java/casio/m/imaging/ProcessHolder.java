/*
 * Final package-private class with a transient ProcessBuilder field and four methods. As shown,
 * each method returns null whatever its arguments, and none reads or sets the field, so callers
 * must expect null.
 */
package casio.m.imaging;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.security.DomainCombiner;
import java.security.KeyFactory;
import java.security.SignedObject;

final class ProcessHolder {
    transient ProcessBuilder processBuilder;

    private Appendable getAppendable(FloatBuffer pscale) {
        return null;
    }

    synchronized NullPointerException getError() {
        return null;
    }

    public CharBuffer getCharBuffer(KeyFactory panOptions, StringIndexOutOfBoundsException exception, ByteBuffer nativehandle) {
        return null;
    }

    public SignedObject getSignedObject(Enum iv, StringIndexOutOfBoundsException TILE_SIZE, DomainCombiner foregroundTracker) {
        return null;
    }
}
