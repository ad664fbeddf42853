/*
 * Declares four fields and two methods; createDigest ignores its argument, and both it and
 * getPermission return null, so callers must handle a null result.
 */
package com.soltavik.common;

import java.nio.IntBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.MessageDigestSpi;
import java.security.SecurityPermission;

final class CommonStub {
  protected IntBuffer buffer;
  protected AlgorithmParameterGeneratorSpi generator;
  protected casio.calculator.convert.ConverterFragment settings;
  protected Double value;

  public MessageDigestSpi createDigest(UnknownError error) {
    return null;
  }

  strictfp SecurityPermission getPermission() {
    return null;
  }
}
