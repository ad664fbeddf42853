/*
 * Has two methods, one synchronized, that each return null and ignore their arguments; the class
 * has no fields.
 */
package com.soltavik.store.index.scan;

import java.security.DigestInputStream;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.util.regex.Matcher;

final class ScanWorker {
    synchronized DigestInputStream openScanStream(InterruptedException error, Principal principal, InstantiationException instError) {
        return null;
    }

    final Matcher matchScan(PrivilegedAction action) {
        return null;
    }
}
