/*
 * Holds four reference fields and three getters, each of which returns null without reading its
 * arguments or the fields.
 */
package casio.camera.device;

import java.security.DigestInputStream;
import java.security.KeyRep;

public class ProfileHolder {
   protected InheritableThreadLocal threadLocal;
   public System system;
   public StrictMath math;
   protected Comparable comparable;

   strictfp IncompatibleClassChangeError getChangeError() { return  null; }
   /**
    * Synchronized on this instance, so concurrent callers on one object wait for each other.
    */
   synchronized Long getLong(StringBuffer buffer, DigestInputStream stream, KeyRep publicKey) { return  null; }
   protected NoSuchFieldError getFieldError(Package pkg, UnsupportedOperationException message) { return  null; }

}
