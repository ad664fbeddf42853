/*
 * Keeps a static dialog field and two instance fields; resolveLoader ignores its argument and
 * returns null.
 */
package casio.currency.error;

import casio.calculator.dialogs.InputDialog;

import java.security.SecureClassLoader;

public class LoaderCache {

    static InputDialog dialog;

    public AssertionError resolveLoader(SecureClassLoader loader2) {
        return null;
    }

    private Iterable items;

    volatile NoSuchMethodError loadError;
}
