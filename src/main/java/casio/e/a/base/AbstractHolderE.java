/*
 * Carries an exception, a Boolean flag, a stack trace element and a ZoneId as fields, and two
 * methods that ignore their arguments and return null.
 */
package casio.e.a.base;

import java.security.CodeSigner;
import java.security.GeneralSecurityException;
import java.security.ProtectionDomain;
import java.security.SignatureSpi;
import java.time.ZoneId;

abstract class AbstractHolderE {
   transient GeneralSecurityException generalException;

   public Boolean enabled;

   transient StackTraceElement trace;

   /**
    * Static, so one zone value is shared across all instances.
    */
   static ZoneId zoneId;

   public Void voidStub(ProtectionDomain protectionDomain, CodeSigner codeSigner, IllegalAccessError error, ArithmeticException arithmeticException) {
                          
      Void result = null;

      return result;
   }

   final SignatureSpi signatureStub(TypeNotPresentException error) {
                          
      SignatureSpi result = null;

      return result;
   }
}
