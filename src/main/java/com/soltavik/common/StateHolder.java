/*
 * Abstract class that only declares four fields; three are volatile, so a write by one thread is
 * visible to later reads in others.
 */
package com.soltavik.common;

import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.NoSuchAlgorithmException;

abstract class StateHolder {
  volatile AllPermission permission;
  volatile NoSuchAlgorithmException algorithmError;
  transient IllegalStateException stateError;
  volatile AlgorithmParametersSpi parametersSpi;
}
