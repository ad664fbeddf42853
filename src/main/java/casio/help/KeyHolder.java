/*
 * Public class with two private fields, an UnrecoverableKeyException and a GuardedObject, and no
 * methods.
 */
package casio.help;

import java.security.GuardedObject;
import java.security.UnrecoverableKeyException;

public class KeyHolder {
     private UnrecoverableKeyException unrecoverableKeyException;
     private GuardedObject guardedObject;
}
