/*
 * Wraps a transient security provider field with four methods that each return null; none reads
 * the provider or its arguments.
 */
package com.soltavik.store;

import casio.calculator.matrix.MatrixSizePickerFragment;

import java.security.Certificate;
import java.security.PolicySpi;
import java.security.Provider;
import java.util.AbstractList;

final class Session {
    transient Provider provider;

    final MatrixSizePickerFragment createHandler() {
        return null;
    }

    /**
     * Declared strictfp, which changes nothing here because the body does no floating-point
     * arithmetic.
     */
    strictfp Certificate verifyCertificate(VerifyError error) {
        return null;
    }

    public PolicySpi policyFor(Short code) {
        return null;
    }

    strictfp AbstractList formatList(LinkageError error, ClassFormatError formatError, Certificate certificate) {
        return null;
    }
}
