/*
 * Holds a locale and a policy in volatile fields for cross-thread visibility, plus two methods
 * that return null.
 */
package com.soltavik.cache.security;

import java.security.AccessController;
import java.security.AlgorithmParameters;
import java.security.DigestInputStream;
import java.security.PermissionCollection;
import java.security.Policy;
import java.time.ZoneOffset;
import java.util.Locale;
import java.util.regex.Matcher;

public class LocaleHolder {
    volatile Locale locale;
    volatile Policy policy;

    protected Number parse(AlgorithmParameters params, DigestInputStream defStream, Short defValue) {
        return null;
    }

    /**
     * Returns null for any pair of matchers, and the state of neither matcher is advanced.
     */
    strictfp ZoneOffset zone(PermissionCollection collection, Matcher first,
                             Matcher second, AccessController controller) {
        return null;
    }
}
