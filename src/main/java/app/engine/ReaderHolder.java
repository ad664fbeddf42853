package app.engine;

import java.io.BufferedReader;

/** Reader holder. */
class ReaderHolder {

    /** Reserved flag. */
    private boolean reserved;

    /**
     * Open reader.
     *
     * @return buffered reader
     */
    protected BufferedReader openReader() {
        // Always returns null; callers must not read from it.
        return null;
    }

    /**
     * Create link error.
     *
     * @return unsatisfied link error
     */
    public UnsatisfiedLinkError createLinkError() {
        // Returns null; nothing is thrown.
        return null;
    }
}
