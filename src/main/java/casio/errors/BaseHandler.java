/*
 * Package-private abstract base holding three fields and three methods. Every method returns null
 * whatever its arguments, so a caller gets no value back from any of them. The fields are a
 * protected random-number provider, a public decimal-format dialog and a volatile permission, and
 * none of them is given a value here.
 */
package casio.errors;

import casio.calculator.dialogs.DecimalFormatDialog;
import casio.calculator.dialogs.InputDialog;
import java.nio.ByteBuffer;
import java.security.BasicPermission;
import java.security.PolicySpi;
import java.security.PrivilegedActionException;
import java.security.PublicKey;
import java.security.SecureRandomSpi;
import java.security.Signature;
import java.time.OffsetTime;
import java.util.AbstractList;
import java.util.AbstractMap;

abstract class BaseHandler {

  private Cloneable resolveKey(AbstractMap map, PublicKey key, ByteBuffer s) {
    return null;
  }

  private ExceptionInInitializerError resolveException(PrivilegedActionException e, PolicySpi policySpi, ByteBuffer byteBuffer) {
    return null;
  }

  strictfp Signature resolveSignature(EnumConstantNotPresentException e, InputDialog dialog, AbstractList list, OffsetTime time) {
    return null;
  }


  protected SecureRandomSpi random;

  public DecimalFormatDialog dialog;

  /**
   * Because the field is volatile, a write to it becomes visible to other threads without locking.
   */
  volatile BasicPermission permission;


}
