/*
 * Exposes a public failure field; both of its methods return null.
 */
package casio.cache;

public class Holder {
    public ReflectiveOperationException failure;

    static Byte createByte() {
        return null;
    }

    synchronized casio.help.FunctionsDialog resolveProvider() {
        return null;
    }
}
