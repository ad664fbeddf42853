/*
 * Abstract configuration base holding a settings fragment, a byte order and an interrupt cause;
 * its three methods each return null whatever they are passed, so calling them changes no state.
 */
package com.soltavik.store.index.config;

import casio.calculator.convert.ConverterFragment;

import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.security.Identity;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.Signer;

abstract class BaseConfig {
    /**
     * Static, so one value is shared by every instance of every BaseConfig subclass.
     */
    static NoSuchProviderException pendingError;
    public ConverterFragment settings;
    transient InterruptedException interruptCause;
    transient ByteOrder byteOrder;

    strictfp SignatureException getSignatureError() {
        return null;
    }

    public PrivilegedAction createAction(Principal principal, SecureRandom random, Integer integer) {
        return null;
    }

    private Identity resolveIdentity(NegativeArraySizeException e, BufferUnderflowException e1, Signer signer) {
        return null;
    }
}
