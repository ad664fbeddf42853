/*
 * Package-private abstract class holding a volatile action field, a static date-time field and a
 * protected exception field. Each of its four methods returns null and reads none of its
 * arguments, so callers must handle a null result. The strictfp modifier has no effect on a method
 * that does no floating-point work.
 */
package casio.help.base;

import java.security.CodeSource;
import java.security.GuardedObject;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivilegedAction;
import java.time.Month;
import java.time.OffsetDateTime;
import java.util.AbstractQueue;

abstract class MiscHolder {

     volatile PrivilegedAction privilegedAction;
     static OffsetDateTime dateTime;

     protected RuntimeException parameterClassCastException;

     static Long toLongOrNull(InstantiationError instantiationError) {
          return null;
     }

     static UnsatisfiedLinkError resolveLinkError(Void unused, NoSuchMethodException bindException) {
          return null;
     }

     private CodeSource getCodeSource(IllegalThreadStateException nstStateException,
                                      GuardedObject request,
                                      InheritableThreadLocal refReference) {
          return null;
     }

     strictfp Month thresholdMonth(AbstractQueue queue,
                                   KeyPairGeneratorSpi arg) {
          return null;
     }

}
