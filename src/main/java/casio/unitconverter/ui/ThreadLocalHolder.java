/*
 * Holds two fields, a ThreadLocal and an exception, and has no methods.
 */
package casio.unitconverter.ui;

public class ThreadLocalHolder {
    protected ThreadLocal local;

    public IllegalArgumentException iae;
}
