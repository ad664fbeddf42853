/*
 * Abstract class with one static method that ignores its arguments and returns null.
 */
package casio.h.text;

import java.security.Principal;
import java.util.ArrayDeque;

abstract class ThreadGroupFactory {

    static ThreadGroup createThreadGroup(Principal any, Exception value, ArrayDeque expected) {
        return null;
    }

}
