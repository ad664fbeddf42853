/*
 * Abstract class whose getValue returns null unless a subclass overrides it.
 */
package com.soltavik.common;

import java.security.KeyPairGenerator;

abstract class ValueProvider {
  protected KeyPairGenerator keyGenerator;

  public Number getValue() {
    return null;
  }
}
