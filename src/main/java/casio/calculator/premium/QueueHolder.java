/*
 * Holds a Class, a transient ArrayDeque and a static, class-wide ArrayStoreException.
 */
package casio.calculator.premium;

import java.util.ArrayDeque;

public class QueueHolder {
    private Class type;
    transient ArrayDeque queue;
    static ArrayStoreException errorCache;
}
