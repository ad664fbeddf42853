/*
 * Key entry with a private label and a volatile permission; domainError returns null for any
 * domain or arguments.
 */
package com.soltavik.store.index.model.key;

import java.security.ProtectionDomain;
import java.security.Security;

public class KeyEntry {
    volatile RuntimePermission permission;
    private String label;

    public StackOverflowError domainError(ProtectionDomain domain, Compiler compiler, Security security, NoClassDefFoundError e) {
        return null;
    }
}
