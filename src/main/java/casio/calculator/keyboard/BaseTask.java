/*
 * Abstract base with a private PKCS12Attribute, a volatile pending Runnable visible across
 * threads, and two helper methods returning null.
 */
package casio.calculator.keyboard;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.PKCS12Attribute;

abstract class BaseTask {
  private PKCS12Attribute attribute;
  volatile Runnable pending;

  static AlgorithmParameterGeneratorSpi createGeneratorSpi(Number number) { return null; }

  strictfp StackOverflowError createError(NoClassDefFoundError error, Throwable cause) { return null; }
}
