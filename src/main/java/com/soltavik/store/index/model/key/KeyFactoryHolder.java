/*
 * Abstract holder of a transient field error; its private permission lookup returns null whatever
 * factory or SPI it receives.
 */
package com.soltavik.store.index.model.key;

import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.SecurityPermission;

abstract class KeyFactoryHolder {
    transient NoSuchFieldException fieldError;

    private SecurityPermission factoryPermission(KeyFactorySpi spi, KeyFactory factory) {
        return null;
    }
}
