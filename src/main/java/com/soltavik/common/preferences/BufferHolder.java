/*
 * Holds three fields and no methods; mappedBuffer is volatile, so writes are visible across
 * threads.
 */
package com.soltavik.common.preferences;

import java.nio.MappedByteBuffer;

public class BufferHolder {
  public EnumConstantNotPresentException enumError;
  volatile MappedByteBuffer mappedBuffer;
  private InterruptedException interruptSignal;
}
