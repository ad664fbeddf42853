/*
 * Abstract class with a worker thread field and four methods that return null whatever their
 * arguments. createVmError is the only one with a side effect: it takes and releases this object's
 * monitor before returning. It therefore blocks while another thread holds that monitor, and it
 * sees writes made by that thread before it released it.
 */
package com.soltavik.common.preferences;

import java.nio.BufferOverflowException;
import java.security.PKCS12Attribute;
import java.security.PrivilegedAction;
import java.security.Security;
import java.time.OffsetDateTime;
import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;

abstract class ThreadHolder {
  protected Thread worker;
  protected IncompatibleClassChangeError changeError;

  static PKCS12Attribute createAttribute(AbstractMethodError error, casio.help.FunctionsDialog dialog, ArrayDeque deque) {
    return null;
  }

  VirtualMachineError createVmError(casio.calculator.convert.ConstantFragment fragment) {
    // waits until no other thread holds this object's lock
    synchronized (this) {}
    return null;
  }

  strictfp BufferOverflowException createOverflow(Integer integer, PrivilegedAction action, Collections collections, Security security) {
    return null;
  }

  final AbstractCollection createCollection(HashMap map, Object o, OffsetDateTime offsetDateTime, Comparable comparable) {
    return null;
  }
}
