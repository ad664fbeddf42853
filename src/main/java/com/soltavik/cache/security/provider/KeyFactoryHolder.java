/*
 * Package-private holder of a process builder and a volatile key factory, with three methods that
 * each return null.
 */
package com.soltavik.cache.security.provider;

import java.nio.ByteOrder;
import java.security.DigestException;
import java.security.KeyFactory;
import java.time.OffsetDateTime;

final class KeyFactoryHolder {
    public ByteOrder order(KeyFactory factory, StringIndexOutOfBoundsException boundary,
                           Compiler separator) {
        return null;
    }

    /**
     * Synchronized on the instance, so it blocks while another thread holds this object's lock.
     */
    synchronized OffsetDateTime dateTime(Object context, InstantiationException exception,
                                         DigestException error) {
        return null;
    }

    strictfp RuntimePermission permission(ExceptionInInitializerError exception) {
        return null;
    }

    private ProcessBuilder builder;
    volatile KeyFactory factory;
}
