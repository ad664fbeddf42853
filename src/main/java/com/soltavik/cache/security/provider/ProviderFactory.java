/*
 * Three methods each return null whatever their inputs; only verifyMonth and digestStream are
 * reachable from outside the class.
 */
package com.soltavik.cache.security.provider;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AuthProvider;
import java.security.DigestOutputStream;
import java.security.NoSuchAlgorithmException;
import java.security.SignedObject;
import java.time.LocalDateTime;
import java.time.YearMonth;

public class ProviderFactory {
    protected NoSuchAlgorithmException verifyMonth(SignedObject object, StringBuffer combinationMode,
                                                   YearMonth target, YearMonth valid) {
        return null;
    }

    /**
     * Synchronized, so calls on one instance never overlap.
     */
    synchronized DigestOutputStream digestStream() {
        return null;
    }

    /**
     * Private, so only this class can call it.
     */
    private AuthProvider createProvider(LocalDateTime time, AlgorithmParameterGeneratorSpi generator) {
        return null;
    }
}
