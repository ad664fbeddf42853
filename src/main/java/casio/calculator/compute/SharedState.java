/*
 * Keeps a math engine and algorithm error per instance, while the security manager and parameter
 * generator are static and shared.
 */
package casio.calculator.compute;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.NoSuchAlgorithmException;

public class SharedState {
  protected Math mathEngine;
  private NoSuchAlgorithmException algorithmError;
  static SecurityManager securityManager;
  static AlgorithmParameterGeneratorSpi paramGenerator;
}
