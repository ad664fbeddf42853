package com.ralbero.calc.ti36.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.editor.InputDisplayView;
import casio.settings.SettingsStore;

import com.ralbero.calc.ti36.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * J1/J2: the app starts on the calculator screen; keys build an expression, = shows its result or
 * the error message, AC clears, and the result is still there after the activity is recreated.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;

    @Test
    public void computesShowsErrorsClearsAndKeepsTheResult() throws Exception {
        // The first-use help about result forms would open over the screen at the first =.
        SettingsStore.getInstance(RuntimeEnvironment.getApplication())
                .putBoolean(BaseKeyboardFragment.KEY_FIRST_CLICK_EQUAL, false);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();

        press(R.id.btn_one, R.id.btn_add, R.id.btn_two, R.id.btn_multiply, R.id.btn_three, R.id.btn_equals);
        assertEquals("1+2×3", text(R.id.display_input));
        assertEquals("7", text(R.id.display_output));

        controller.recreate();
        settle();
        assertEquals("7", text(R.id.display_output));

        press(R.id.btn_clear);
        assertEquals("", text(R.id.display_input));
        assertEquals("", text(R.id.display_output));

        press(R.id.btn_open_parentheses, R.id.btn_one, R.id.btn_equals);
        assertTrue(text(R.id.display_output), text(R.id.display_output).startsWith("Syntax ERROR"));
    }

    private String text(int id) {
        return ((InputDisplayView) controller.get().findViewById(id)).getText();
    }

    /** Taps each key as a finger does (down, up), then lets the calculation finish. */
    private void press(int... ids) throws InterruptedException {
        for (int id : ids) {
            View key = controller.get().findViewById(id);
            long now = SystemClock.uptimeMillis();
            float x = key.getWidth() / 2f, y = key.getHeight() / 2f;
            key.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            key.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            settle();
        }
    }

    /** Runs posted work and animations until the evaluation progress bar has been hidden a while. */
    private void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        for (int quiet = 0; quiet < 5 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
            View progress = controller.get().findViewById(R.id.progress_eval);
            quiet = progress.getVisibility() == View.VISIBLE ? 0 : quiet + 1;
        }
    }
}
