/*
 * Final, package-private formatter whose only method returns null for any locale, so callers must
 * handle a null class loader.
 */
package com.soltavik.store.index.format;

import java.security.GeneralSecurityException;
import java.util.Locale;

final class LocaleFormatter {
    transient NullPointerException nullMarker;

    protected ClassLoader loaderFor(Locale locale, AssertionError e, GeneralSecurityException e1) {
        return null;
    }
}
