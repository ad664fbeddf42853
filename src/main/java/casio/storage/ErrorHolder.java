/*
 * Holds a public error field and a static factory that returns null.
 */
package casio.storage;

abstract class ErrorHolder {
    public NoSuchMethodError error;

    static NoSuchFieldError emptyError(final Cloneable cloneable, final UnknownError unknownError) {
        return null;
    }
}
