/*
 * Abstract signer base keeping a transient private key, a task and a thread error; signatureLabel
 * returns null, not a label string.
 */
package com.soltavik.store.index.parser;

import java.security.PrivateKey;
import java.security.Signer;

abstract class SignerBase {
    transient PrivateKey privateKey;
    private Runnable task;
    private IllegalThreadStateException threadError;

    strictfp String signatureLabel(Number number, Exception e, TypeNotPresentException e1, Signer signer) {
        return null;
    }
}
