/*
 * Renderer offering a public timestamp parser, a static failure factory and private result-format
 * and reader helpers; each returns null, so parseTimestamp gives callers no OffsetDateTime.
 */
package com.soltavik.store.index.render;

import casio.calculator.dialogs.ResultFormatDialog;

import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Permissions;
import java.time.OffsetDateTime;

public class TextRenderer {
    public OffsetDateTime parseTimestamp(AssertionError e, DoubleBuffer buffer, Short s, NoSuchAlgorithmException e1) {
        return null;
    }

    static InternalError failureFor(Permissions permissions, InvalidMarkException e, CloneNotSupportedException e1) {
        return null;
    }

    /**
     * Private and returns null, so no formatted result text reaches any caller through it.
     */
    private String formatResult(ClassNotFoundException e, ResultFormatDialog dialog, AlgorithmParameterGeneratorSpi spi) {
        return null;
    }

    private Readable openReader(StringBuilder builder, Double d, Error e) {
        return null;
    }
}
