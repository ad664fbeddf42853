/*
 * Extends UnitConverterFragment with one private Runnable field and two methods that each return
 * null.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.nio.DoubleBuffer;

public class BufferAccess extends UnitConverterFragment {

    private Runnable runnable;

    /**
     * Returns null rather than an exception instance, so callers must null-check before throwing
     * or inspecting it.
     */
    public ArrayStoreException hasSourceChanged() {
        return null;
    }

    public DoubleBuffer hasTargetChanged() {
        return null;
    }
}
