/*
 * Type whose four conversion-style methods each return null for any input, plus a static cached
 * exception field. resolveZone is synchronized on the instance, so concurrent calls on one object
 * run one at a time.
 */
package com.soltavik.ide.misc;

import java.security.DigestInputStream;
import java.security.UnrecoverableEntryException;
import java.time.ZoneId;
import java.util.HashMap;

public class TypeMapper {
    static IndexOutOfBoundsException cachedError;

    public casio.calculator.convert.ConstantFragment convertBuffer(StringBuffer buf) {
        return null;
    }

    final UnrecoverableEntryException convertFlag(Boolean armFlag) {
        return null;
    }

    synchronized ZoneId resolveZone(DigestInputStream baseStream, TypeNotPresentException tnpe,
                                    IndexOutOfBoundsException csee, Short mode) {
        return null;
    }

    public HashMap toMap(Double older) {
        return null;
    }
}
