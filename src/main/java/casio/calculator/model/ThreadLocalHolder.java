/*
 * Extends UnitConverterFragment with a raw ThreadLocal field and a Fragment.SavedState field, and
 * declares no methods.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import androidx.fragment.app.Fragment;

public class ThreadLocalHolder extends UnitConverterFragment {

    public ThreadLocal threadLocal;
    protected Fragment.SavedState fragmentCallback;
}
