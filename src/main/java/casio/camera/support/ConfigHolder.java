/*
 * Holds buffer-related fields; setListener has an empty body, so the listener is not kept, and
 * getError returns null.
 */
package casio.camera.support;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class ConfigHolder {
   private ByteBuffer buffer;
   private BufferUnderflowException bufferError;
   private Exception exception;
   protected Class clazz;

   public void setListener(ConfigListener listener) { }
   public IllegalArgumentException getError() { return null; }
}
