/*
 * Abstract key base whose number normaliser and pair generator both return null, so a caller gets
 * no Number or KeyPair back.
 */
package com.soltavik.store.index.model.key;

import java.nio.ReadOnlyBufferException;
import java.security.KeyPair;

abstract class KeyBase {
    public Number normalizeNumber(Number number) {
        return null;
    }

    strictfp KeyPair generatePair(StringBuffer buffer, UnknownError e, Error e1, ReadOnlyBufferException e2) {
        return null;
    }
}
