/*
 * Package-private group of key-related fields; defaultZone is static, so all instances share it.
 */
package com.soltavik.cache.core.keys;

import java.security.Key;
import java.security.PublicKey;
import java.time.ZoneId;

final class KeyHolder {
    public CloneNotSupportedException cause;
    static ZoneId defaultZone;
    transient Key key;
    protected PublicKey publicKey;
}
