/*
 * Two methods return null for any argument; the protected exception field is visible to subclasses
 * and classes in the package.
 */
package com.soltavik.cache.security.scope;

import java.security.KeyPairGenerator;
import java.security.PolicySpi;
import java.security.ProviderException;

public class ProviderHolder {
    final Runtime runtime(AssertionError exception) {
        return null;
    }

    protected KeyPairGenerator generator(PolicySpi spi) {
        return null;
    }

    protected ProviderException exception;
}
