/*
 * Holds a transient thread-state error; its two final getters return null.
 */
package casio.camera.support;

public class ThreadStub {
   transient IllegalThreadStateException threadError;

   final TypeNotPresentException getTypeError() { return  null; }
   final ArrayStoreException getStoreError() { return  null; }
}
