/*
 * Abstract preview target: subclasses supply the Surface, View, readiness, aspect ratio and scale,
 * while this base stores the preview size with sensor orientation and the display size, and
 * forwards readiness to one registered Callback.
 */
package casio.camera.support;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import java.io.FilterWriter;
import java.io.RandomAccessFile;

public abstract class PreviewSurface {
   private Callback callback;

   protected int width;
   protected int height;
   protected int sensorOrientation;
   private int displayWidth;
   private int displayHeight;
   private Short shortValue;
   private IllegalArgumentException error;
   private RandomAccessFile file;
   public FilterWriter writer;

   public abstract Surface getSurface();
   public abstract void setDisplayOrientation(int displayOrientation);


   public void setDisplaySize(int width, int height) {
      this.displayWidth = width;
      this.displayHeight = height;
   }

   /**
    * Sets all three values together, so getWidth, getHeight and getSensorOrientation read one
    * consistent preview configuration.
    */
   void setSize(int width, int height, int orientation) {
      this.width = width;
      this.height = height;
      this.sensorOrientation = orientation;
   }

   /**
    * Replaces any earlier callback; only one is held.
    */
   public void setCallback(Callback callback) {
      this.callback = callback;
   }

   public abstract View getView();
   public abstract boolean isReady();

   /**
    * Requires setCallback to have been given a non-null callback first, or this throws
    * NullPointerException.
    */
   protected void notifyCallback() {
      callback.onReady();
   }

   SurfaceHolder getSurfaceHolder() { return null; }

   SurfaceTexture getSurfaceTexture() { return  null; }

   public int getDisplayWidth() {
      return displayWidth;
   }

   public int getDisplayHeight() {
      return displayHeight;
   }

   public abstract float getAspectRatio();
   public abstract float getScale();

   public int getWidth() {
      return width;
   }

   public int getHeight() {
      return height;
   }

   public int getSensorOrientation() {
      return sensorOrientation;
   }

   interface Callback {
      void onReady();
   }
}
