/*
 * Holds a private flag, false by default, and three fetchers that each return null.
 */
package app.internal.cache;

import java.io.DataInputStream;
import java.io.FileNotFoundException;

class InputHolder {

    private boolean enabled;

    protected DataInputStream fetchInputStream() {
        return null;
    }

    protected FileNotFoundException fetchFileError() {
        return null;
    }

    /**
     * Boxed Boolean, so null is a third result besides true and false.
     */
    public Boolean fetchBoolean() {
        return null;
    }

}
