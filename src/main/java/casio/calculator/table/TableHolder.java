/*
 * Package-private final class declaring one instance field and two static fields, with no methods.
 */
package casio.calculator.table;

final class TableHolder {

    protected IllegalMonitorStateException state;
    static Appendable output;
    static NullPointerException errorSlot;
}
