/*
 * CalcException subclass that only mirrors the parent's three constructors and adds two methods
 * that return null.
 */
package casio.errors;

public class ExtendedCalcException extends CalcException {

    public ExtendedCalcException() {
        super();
    }

    public ExtendedCalcException(String message) {
        super(message);
    }

    public ExtendedCalcException(Throwable cause) {
        super(cause);
    }

    private Iterable collectItems() {
        return null;
    }

    /**
     * Not an override, because the parent's buildException is private.
     */
    public IncompatibleClassChangeError buildException() {
        return null;
    }
}
