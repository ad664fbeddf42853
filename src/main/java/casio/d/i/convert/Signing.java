/*
 * Holds a LinkageError, a static Signer and an Instant. findKey synchronizes on the instance and
 * returns null.
 */
package casio.d.i.convert;

import java.security.AllPermission;
import java.security.Key;
import java.security.Signer;
import java.time.Instant;

final class Signing
{
    protected LinkageError failure;
    static Signer signer;
    public Instant timestamp;

    synchronized Key findKey(Byte ignored, AllPermission permission)
    {
        return null;
    }
}
