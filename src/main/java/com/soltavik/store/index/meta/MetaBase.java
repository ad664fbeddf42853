/*
 * Abstract holder of a private key and a volatile timestamp, with no methods.
 */
package com.soltavik.store.index.meta;

import java.security.PrivateKey;
import java.time.Instant;

abstract class MetaBase {
    public PrivateKey key;
    volatile Instant timestamp;
}
