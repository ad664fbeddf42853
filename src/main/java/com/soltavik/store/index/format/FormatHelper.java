/*
 * Holds a volatile cached Short and a static Package reference; both helper methods return null
 * without reading their arguments.
 */
package com.soltavik.store.index.format;

import java.security.PublicKey;
import java.time.ZonedDateTime;
import java.util.HashMap;

public class FormatHelper {
    volatile Short cachedShort;
    static Package basePackage;

    strictfp ZonedDateTime formatZoned(StringBuffer buffer) {
        return null;
    }

    strictfp HashMap buildMap(StringBuilder builder, IncompatibleClassChangeError e, RuntimePermission permission, PublicKey key) {
        return null;
    }
}
