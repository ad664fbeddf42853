/*
 * Declares an abstract base whose measure method ignores its four arguments and returns null.
 */
package casio.symbolic.display.layout.nodes;

abstract class AbstractMeasure {
    static Void placeholder;

    protected ArrayStoreException storeError;

    strictfp Integer measure(Integer trigger, SecurityManager secMgr, Error bailOut, InterruptedException clock) {
        return null;
    }
}
