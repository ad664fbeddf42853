/*
 * Holds runtime, reader and error references plus a flag; its four fetchers each return null.
 */
package app.internal.cache;

import java.io.StringReader;

class ReaderHolder {

    public ExceptionInInitializerError initError;
    public Runtime runtime;
    protected StringReader reader;
    private boolean enabled;

    public StringBuilder fetchBuilder() {
        return null;
    }

    /**
     * Returns a boxed Short, so unboxing the null result, as in short s = fetchShort(), throws
     * NullPointerException.
     */
    public Short fetchShort() {
        return null;
    }

    protected System fetchSystem() {
        return null;
    }

    public ArrayIndexOutOfBoundsException fetchArrayError() {
        return null;
    }

}
