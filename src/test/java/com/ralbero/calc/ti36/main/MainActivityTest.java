package com.ralbero.calc.ti36.main;

import static com.ralbero.calc.ti36.CalculatorKeys.press;
import static com.ralbero.calc.ti36.CalculatorKeys.settle;
import static com.ralbero.calc.ti36.CalculatorKeys.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.settings.SettingsStore;

import com.ralbero.calc.ti36.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * the app starts on the calculator screen; keys build an expression, = shows its result or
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
        settle(controller.get());

        press(controller.get(), R.id.btn_one, R.id.btn_add, R.id.btn_two, R.id.btn_multiply, R.id.btn_three,
                R.id.btn_equals);
        assertEquals("1+2×3", text(controller.get(), R.id.display_input));
        assertEquals("7", text(controller.get(), R.id.display_output));

        controller.recreate();
        settle(controller.get());
        assertEquals("7", text(controller.get(), R.id.display_output));

        press(controller.get(), R.id.btn_clear);
        assertEquals("", text(controller.get(), R.id.display_input));
        assertEquals("", text(controller.get(), R.id.display_output));

        press(controller.get(), R.id.btn_open_parentheses, R.id.btn_one, R.id.btn_equals);
        String error = text(controller.get(), R.id.display_output);
        assertTrue(error, error.startsWith("Syntax ERROR"));
    }
}
