/*
 * A final, non-abstract class with three fields its own code never reads, and three methods that
 * each return null; it can be instantiated but not extended.
 */
package casio.e.a.base;

import java.nio.CharBuffer;
import java.security.AlgorithmParameters;
import java.time.OffsetTime;

final class AbstractHolderF {
   private AlgorithmParameters parameters;

   volatile AbstractMethodError bufferError;

   static CloneNotSupportedException interruptedError;

   private CharBuffer charBufferStub(OffsetTime offsetTime) {
                          
      CharBuffer result = null;

      return result;
   }

   public Double doubleStub(Comparable comparable, NegativeArraySizeException error) {
                          
      Double result = null;

      return result;
   }

   /**
    * strictfp changes nothing here, as the body does no floating-point work.
    */
   strictfp UnsupportedClassVersionError versionStub() {
                          
      UnsupportedClassVersionError result = null;

      return result;
   }
}
