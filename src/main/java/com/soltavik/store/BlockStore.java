/*
 * Holds a shared class loader, a guard and a short buffer, and two methods that each return null
 * without reading them or their arguments.
 */
package com.soltavik.store;

import java.nio.ShortBuffer;
import java.security.Certificate;
import java.security.GuardedObject;
import java.security.PermissionCollection;
import java.security.SecureClassLoader;
import java.security.SignedObject;

public class BlockStore {
    static SecureClassLoader loader;
    protected GuardedObject guard;
    /**
     * Transient, so it is left out of any serialized form.
     */
    transient ShortBuffer shortBuffer;

    protected Exception signedFailure(SignedObject object, IllegalArgumentException error) {
        return null;
    }

    synchronized Certificate grantCertificate(Short code, PermissionCollection collection, CloneNotSupportedException error) {
        return null;
    }
}
