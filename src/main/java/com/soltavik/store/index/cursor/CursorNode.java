/*
 * Holds a cursor value, an error and a timestamp, and three methods that each return null without
 * reading these fields or any argument.
 */
package com.soltavik.store.index.cursor;

import java.security.AlgorithmParametersSpi;
import java.security.Key;
import java.security.KeyException;
import java.security.KeyPair;
import java.time.Instant;
import java.time.Year;
import java.util.AbstractCollection;

public class CursorNode {
    public Double cursorValue;
    private StackOverflowError cursorError;
    protected Instant cursorTime;

    /**
     * Returns a null Double, so unboxing the result throws NullPointerException.
     */
    final Double yearValue(KeyException error, Year year, AbstractCollection collection) {
        return null;
    }

    public Thread spawnThread(AlgorithmParametersSpi spi, IllegalAccessException error, ProcessBuilder builder, KeyPair pair) {
        return null;
    }

    public Key cursorKey() {
        return null;
    }
}
