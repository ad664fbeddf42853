/*
 * Keeps a protected error field beside three getters; every getter returns null and reads neither
 * its arguments nor the field, so callers must handle null.
 */
package casio.camera.device;

import java.security.DigestException;
import java.security.DomainCombiner;
import java.security.KeyException;
import java.security.PublicKey;
import java.time.MonthDay;

public class DeviceInfo {
   protected StackOverflowError overflowError;

   static PublicKey getPublicKey(KeyException requestor, IncompatibleClassChangeError userData, BootstrapMethodError user, DigestException dh) { return null; }
   strictfp DomainCombiner getDomainCombiner(MonthDay priority, Cloneable userData) { return null; }
   protected StackTraceElement getStackTrace() { return null; }
}
