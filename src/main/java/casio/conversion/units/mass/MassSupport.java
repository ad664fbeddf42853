/*
 * Holds a ConstantFragment reference marked transient, so Java serialization skips it, plus fields
 * and three package-private methods that each return null without reading their arguments.
 */
package casio.conversion.units.mass;

import java.nio.IntBuffer;
import java.security.PrivateKey;

public class MassSupport{

  transient
  casio.calculator.convert.ConstantFragment converter;

  protected Exception failure;

  private IntBuffer intBuffer;

  strictfp Exception buildException(PrivateKey pk, Float f){ return null; }
  strictfp Process createProcess(ClassCastException c){ return null; }

  private ThreadGroup threadGroup;

  final Comparable dull(UnsatisfiedLinkError uErr, Thread t, ArrayIndexOutOfBoundsException exc, Runnable r){ return null; }
}
