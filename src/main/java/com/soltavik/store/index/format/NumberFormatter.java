/*
 * Keeps a number as both a BigInteger and a BigDecimal beside a mapped buffer; its private
 * parameter factory returns null for any arguments.
 */
package com.soltavik.store.index.format;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.UnrecoverableEntryException;

public class NumberFormatter {
    transient MappedByteBuffer mappedBuffer;
    public BigInteger bigValue;
    transient BigDecimal decimalValue;

    private AlgorithmParametersSpi createParams(SecurityManager manager, Process process, StringBuilder builder, UnrecoverableEntryException e) {
        return null;
    }
}
