/*
 * Abstract class declaring four methods of mixed access, one synchronized and one static, that
 * each return null without reading any argument.
 */
package casio.camera.support;

import java.nio.BufferUnderflowException;
import java.security.AlgorithmParameterGenerator;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.PermissionCollection;
import java.security.PolicySpi;
import java.time.DayOfWeek;
import java.time.YearMonth;
import java.util.Comparator;

import casio.calculator.dialogs.DecimalFormatDialog;

abstract class SecurityStub {
   /**
    * Holds this instance's monitor during the call, so another thread calling it on the same
    * object waits.
    */
   synchronized PolicySpi getPolicy(AlgorithmParameterGenerator chunkHeight, DecimalFormatDialog generator, Comparable holder, EnumConstantNotPresentException tablesInitialized) { return null; }
   static Comparator getComparator(IllegalAccessException listener) { return null; }
   public ClassLoader getClassLoader(DayOfWeek outputLength, GeneralSecurityException algorithmGenerator, KeyPair source) { return null; }
   private BufferUnderflowException getLoaderError(PermissionCollection source, KeyFactory listener, YearMonth adler1, AutoCloseable adler2) { return null; }
}
