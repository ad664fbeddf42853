/*
 * Abstract holder of a Runnable and a KeyPairGeneratorSpi; definePackage locks the instance and
 * then returns null, and the static createError also returns null without using its arguments.
 */
package casio.conversion.units.angle;

import java.math.BigInteger;
import java.security.KeyPairGeneratorSpi;
import java.util.HashMap;

abstract class ScopedLoader{
  protected Runnable runnable;

  private KeyPairGeneratorSpi spi;

  synchronized Package definePackage(HashMap coll, BigInteger g){ return null; }

  static IllegalAccessError createError(NoSuchFieldError err, IllegalAccessException e){ return null; }
}
