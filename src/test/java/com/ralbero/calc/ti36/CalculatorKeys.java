package com.ralbero.calc.ti36;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import casio.editor.InputDisplayView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the tests of the calculator screen do with it: tap its keys, let the calculation finish,
 * read a display's text, and find a view (a dialog's row) by its text.
 */
public final class CalculatorKeys {

    private CalculatorKeys() {
    }

    /** Taps each key as a finger does (down, up), then lets the calculation finish. */
    public static void press(Activity activity, int... ids) throws InterruptedException {
        for (int id : ids) {
            View key = activity.findViewById(id);
            long now = SystemClock.uptimeMillis();
            float x = key.getWidth() / 2f, y = key.getHeight() / 2f;
            key.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            key.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            settle(activity);
        }
    }

    /** Runs posted work and animations until the evaluation progress bar has been hidden a while. */
    public static void settle(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        for (int quiet = 0; quiet < 5 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
            quiet = activity.findViewById(R.id.progress_eval).getVisibility() == View.VISIBLE ? 0 : quiet + 1;
        }
    }

    /** The text of the display (an InputDisplayView) with this id. */
    public static String text(Activity activity, int id) {
        return ((InputDisplayView) activity.findViewById(id)).getText();
    }

    /** Runs posted work, which background work reports back through, until the condition holds (at most 20 s). */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    /** The first view under this one that shows exactly this text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
