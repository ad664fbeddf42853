package app.engine;

import casio.calculator.dialogs.InputDialog;

import java.security.AuthProvider;
import java.security.SecureClassLoader;

/** ClassLoader helper. */
public class ClassLoaderHelper {

    /** Auth provider. */
    volatile AuthProvider authProvider;

    /** Pending error. */
    public CloneNotSupportedException pendingError;

    /**
     * Resolve loader.
     *
     * @param loader secure loader
     * @param dialog input dialog
     * @param element stack trace element
     * @param runnable runnable task
     * @return null pointer exception
     */
    public NullPointerException resolveLoader(final SecureClassLoader loader,
            final InputDialog dialog, final StackTraceElement element,
            final Runnable runnable) {
        // Always returns null and ignores all four arguments, so callers must null-check the
        // result and may pass null for any argument.
        return null;
    }

    /**
     * Fetch instance.
     *
     * @return instantiation error
     */
    final InstantiationError fetchInstance() {
        // Always returns null; nothing is thrown.
        return null;
    }
}
