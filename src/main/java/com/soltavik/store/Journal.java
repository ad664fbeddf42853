/*
 * Groups four methods, two static and one synchronized, that each return null; the class has no
 * fields, so calls share no state and may run in any order.
 */
package com.soltavik.store;

import java.security.Certificate;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.security.UnrecoverableEntryException;
import java.time.MonthDay;
import java.time.ZoneOffset;

final class Journal {

    static ClassLoader classLoaderFor(MonthDay day, UnrecoverableEntryException error) {
        return null;
    }

    /**
     * Returns null even for a valid manager, code and text.
     */
    static ZoneOffset offsetFor(SecurityManager manager, Short code, String text, NoSuchMethodError error) {
        return null;
    }

    synchronized Exception permissionError(Principal principal, ProtectionDomain domain) {
        return null;
    }

    final NoSuchMethodException certificateError(SecurityException error, Certificate certificate) {
        return null;
    }
}
