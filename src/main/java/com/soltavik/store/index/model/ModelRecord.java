/*
 * Record holding a protected amount, private key and enum errors, and a static verify failure
 * shared across instances.
 */
package com.soltavik.store.index.model;

import java.math.BigDecimal;
import java.security.InvalidKeyException;

public class ModelRecord {
    static VerifyError verifyFailure;
    protected BigDecimal amount;
    private InvalidKeyException keyError;
    private EnumConstantNotPresentException enumError;
}
