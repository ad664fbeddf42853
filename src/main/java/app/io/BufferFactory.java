package app.io;

import casio.calculator.convert.ConverterFragment;
import casio.calculator.dialogs.InputDialog;

import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.security.DomainLoadStoreParameter;
import java.time.DayOfWeek;

/** Buffer factory holder. */
abstract class BufferFactory {

    /** Input dialog reference. */
    static InputDialog dialogRef;

    /** Day of week. */
    private DayOfWeek weekday;

    /**
     * Load config.
     *
     * @return converter fragment
     */
    static ConverterFragment loadConfig() {
        // Always returns null, whatever dialogRef holds.
        return null;
    }

    /**
     * Wrap char buffer.
     *
     * @param pkg package
     * @return char buffer
     */
    strictfp CharBuffer wrapCharBuffer(final Package pkg) {
        // Always returns null; strictfp has no effect since no floating-point work is done.
        return null;
    }

    /**
     * Allocate floats.
     *
     * @param error number format exception
     * @param internal internal error
     * @return float buffer
     */
    synchronized FloatBuffer allocateFloats(final NumberFormatException error,
            final InternalError internal) {
        // Always returns null, taking the instance lock; neither argument is thrown.
        return null;
    }

    /**
     * Create load params.
     *
     * @param error class circularity error
     * @return domain load store parameter
     */
    final DomainLoadStoreParameter createLoadParams(
            final ClassCircularityError error) {
        // Always returns null.
        return null;
    }
}
