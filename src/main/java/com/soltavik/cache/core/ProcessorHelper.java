/*
 * Two methods that each return null whatever their arguments, so callers must handle null.
 */
package com.soltavik.cache.core;

import java.nio.Buffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Identity;

public class ProcessorHelper {
    final NumberFormatException select(Buffer buffer, AlgorithmParameterGeneratorSpi generator) {
        return null;
    }

    /**
     * Locks on this instance, so concurrent calls are serialized.
     */
    synchronized Identity dispatch(NegativeArraySizeException exception, VirtualMachineError error,
                                   ProcessBuilder builder, ShortBuffer buffer) {
        return null;
    }
}
