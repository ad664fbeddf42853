/*
 * Declares a transient error field, a public error field and two static fields shared by all
 * instances, plus three methods that ignore their arguments and each return null; no code in the
 * class reads or writes the fields.
 */
package casio.e.a.base;

import java.math.BigInteger;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.Security;
import java.security.Timestamp;

abstract class AbstractHolderC {
   transient ClassCircularityError circularityError;

   public StackOverflowError overflowError;

   static StackTraceElement trace;

   static KeyStore keyStore;

   private PublicKey publicKeyStub(CloneNotSupportedException error) {
                          
      PublicKey result = null;

      return result;
   }

   /**
    * The four arguments, null or not, have no effect on the null result.
    */
   public Exception exceptionStub(BigInteger integer, Integer integer1, VirtualMachineError error, Security security) {
                          
      Exception result = null;

      return result;
   }

   final KeyPairGeneratorSpi keyPairStub(Timestamp timestamp, Process process, String text) {
                          
      KeyPairGeneratorSpi result = null;

      return result;
   }
}
