/*
 * Stores a load-store parameter and a volatile permission; error maps any key exception to null.
 */
package com.soltavik.cache.security.process;

import java.security.AccessControlException;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidKeyException;
import java.security.Permission;

public class PermissionStore {
    private DomainLoadStoreParameter parameter;

    final AccessControlException error(InvalidKeyException keyPublic) {
        return null;
    }

    volatile Permission permission;
}
