/*
 * Three methods that each return null regardless of their arguments, one of them synchronized on
 * the instance.
 */
package com.soltavik.cache.security.scope;

import casio.calculator.matrix.MatrixSizePickerFragment;

import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.SecurityPermission;
import java.time.LocalDateTime;

final class ScopeHelper {
    protected SecurityPermission securityPermission(MatrixSizePickerFragment period, StringBuffer signature) {
        return null;
    }

    /**
     * Holds this object's lock for the call, though the body only returns null.
     */
    synchronized SecurityException securityError(IdentityScope scope, KeyStore store,
                                                 VirtualMachineError exception, VerifyError cause) {
        return null;
    }

    /**
     * Returns null for any expiration time, whether past or future.
     */
    final EnumConstantNotPresentException keyTime(LocalDateTime expirationTime, InvalidKeyException exception) {
        return null;
    }
}
