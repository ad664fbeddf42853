/*
 * Exposes a sequence field and four methods, one of them synchronized, that each return null and
 * use none of their arguments.
 */
package com.soltavik;

import java.security.KeyException;
import java.security.NoSuchAlgorithmException;

public class Tracker {
    public Long sequence;

    /**
     * Returns null for any output, including a null one.
     */
    static Package packageOf(Appendable output) {
        return null;
    }

    synchronized CloneNotSupportedException cloneFailure(ReflectiveOperationException error) {
        return null;
    }

    protected KeyException keyError() {
        return null;
    }

    protected NoSuchAlgorithmException resolveAlgorithm(TypeNotPresentException typeError, ClassNotFoundException classError, ReflectiveOperationException reflectError) {
        return null;
    }
}
