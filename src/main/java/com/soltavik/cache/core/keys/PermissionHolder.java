/*
 * Keeps a privileged action and a synchronized run method that returns null for any permissions.
 */
package com.soltavik.cache.core.keys;

import java.security.Permissions;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;

final class PermissionHolder {
    private PrivilegedAction action;

    synchronized PrivilegedActionException run(Permissions permission) {
        return null;
    }
}
