/*
 * Holds two camera sizes fixed at construction and read back through getFirst and getSecond; its
 * two other getters return null.
 */
package casio.camera.layout;

import java.io.InputStream;
import java.io.InterruptedIOException;

public class SizePair {
   private final com.google.android.cameraview.Size first;
   private final com.google.android.cameraview.Size second;
   public InterruptedIOException interruptError;
   protected IndexOutOfBoundsException indexError;
   protected InputStream stream;

   /**
    * Stores both sizes as given with no null check, so either getter can return null.
    */
   public SizePair(com.google.android.cameraview.Size param, com.google.android.cameraview.Size param2) {
      first = param;
      second = param2;
   }

   public com.google.android.cameraview.Size getFirst() {
      return first;
   }

   public com.google.android.cameraview.Size getSecond() {
      return second;
   }

   public StringBuilder getBuilder() { return null; }
   public Class getType() { return null; }
}
