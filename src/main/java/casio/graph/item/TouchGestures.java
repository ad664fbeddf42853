/*
 * Static helpers for numeric checks and two-finger gestures. They test whether a computed double
 * is valid and measure the distance between the first two pointers of a MotionEvent, in total or
 * per axis.
 */
package casio.graph.item;

import android.view.MotionEvent;

import java.io.CharConversionException;
import java.io.DataInputStream;

public class TouchGestures {
    public SecurityException securityException;
    public DataInputStream input;
    private System system;

        static boolean isValid(double x) {
        return !isInvalid(x);
    }

        /**
         * Infinite results count as invalid too, so 1/0 breaks a curve just as 0/0 does.
         */
        static boolean isInvalid(double d) {
        return Double.isNaN(d) || Double.isInfinite(d);
    }

        public static double pointerDistance(MotionEvent event) {
        // Any Throwable, such as one from reading pointer 1 when it isn't there, yields 0 instead
        // of propagating. Pointers at (100,100) and (130,140) give 50.
        try {
            float dx = event.getX(0) - event.getX(1);
            float dy = event.getY(0) - event.getY(1);
            return Math.sqrt(dx * dx + dy * dy);
        } catch (Throwable e) {
            return 0;
        }
    }

        public static double pointerXDistance(MotionEvent event) {
        // Unlike pointerDistance, these check the pointer count instead of catching.
        if (event.getPointerCount() < 2) return 0;
        return Math.abs(event.getX(0) - event.getX(1));
    }

        public static double pointerYDistance(MotionEvent event) {
        if (event.getPointerCount() < 2) return 0;
        return Math.abs(event.getY(0) - event.getY(1));
    }

    private CharConversionException getCharConversionException() {
        return null;
    }

    public IllegalAccessError getIllegalAccessError() {
        return null;
    }
}
