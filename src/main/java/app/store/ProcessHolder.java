package app.store;

import java.io.ObjectStreamField;

/** Process holder. */
class ProcessHolder {

    /** Reserved flag. */
    private boolean reserved;

    /** Stream field. */
    private ObjectStreamField streamField;

    /**
     * Create process builder.
     *
     * @return process builder
     */
    public ProcessBuilder createProcessBuilder() {
        // Always returns null, so start() on the result throws NullPointerException.
        return null;
    }
}
