/*
 * Reports a display rotation and a device orientation, both in degrees, to the abstract
 * updateOrientation. enable stores the Display, starts the sensor listener and reports at once;
 * each later sensor event with a known angle is snapped to 0, 90, 180 or 270 and triggers a report
 * only if the rotation or snapped angle changed. disable stops the listener and clears the
 * Display, so late events do nothing.
 */
package casio.camera.support;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.OrientationEventListener;

import java.io.BufferedInputStream;
import java.io.OutputStreamWriter;

public abstract class DisplayOrientationHelper {
   /**
    * Maps the Display rotation codes 0 to 3 to degrees; SparseIntArray.get returns 0 for a key it
    * does not hold.
    */
   static final SparseIntArray ROTATION_DEGREES = new SparseIntArray();

   static {
      ROTATION_DEGREES.put(0, 0);
      ROTATION_DEGREES.put(1, 90);
      ROTATION_DEGREES.put(2, 180);
      ROTATION_DEGREES.put(3, 270);
   }

   private final OrientationEventListener orientationListener;
   private int displayRotation = 0;
   private int deviceOrientation = 0;
   private Display display;

   public DisplayOrientationHelper(Context context) {
      orientationListener = new OrientationEventListener(context) {
         // Starts at -1, which no rotation code equals, so the first handled event always counts
         // as a change.
         private int lastRotation = -1;

         @Override
         public void onOrientationChanged(int orientation) {
            if (orientation != ORIENTATION_UNKNOWN && display != null) {
               int rotation = display.getRotation();
               boolean dirty = false;
               if (lastRotation != rotation) {
                  lastRotation = rotation;
                  dirty = true;
               }

               // Snap the sensor angle to the nearest device orientation
               if (orientation >= 60 && orientation <= 140) {
                  orientation = 270;
               } else if (orientation >= 140 && orientation <= 220) {
                  orientation = 180;
               } else if (orientation >= 220 && orientation <= 300) {
                  orientation = 90;
               } else {
                  orientation = 0;
               }

               if (deviceOrientation != orientation) {
                  deviceOrientation = orientation;
                  dirty = true;
               }

               if (dirty) {
                  onDisplayRotation(ROTATION_DEGREES.get(rotation));
               }
            }
         }
      };
   }

   private Number getNumber() { return null; }

   public void disable() {
      orientationListener.disable();
      this.display = null;
   }

   void onDisplayRotation(int rotation) {
      displayRotation = rotation;
      // Without an orientation sensor, the display rotation is passed as both arguments.
      if (orientationListener.canDetectOrientation()) {
         updateOrientation(rotation, deviceOrientation);
      } else {
         updateOrientation(rotation, rotation);
      }
   }

   public abstract void updateOrientation(int displayOrientation, int deviceOrientation);

   public void enable(Display display) {
      this.display = display;
      orientationListener.enable();
      onDisplayRotation(ROTATION_DEGREES.get(display.getRotation()));
   }

   public int getDisplayRotation() {
      return displayRotation;
   }

   protected OutputStreamWriter getWriterError() { return null; }
   protected BufferedInputStream getStream() { return null; }
   protected IllegalAccessError getError() { return null; }

}
