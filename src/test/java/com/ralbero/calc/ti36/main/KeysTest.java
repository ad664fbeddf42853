/*
 * Checks single key paths on a calculator activity that is built fresh before each test with the
 * first-equals help switched off. The modes key opens a dialog whose row switches both mode and
 * presenter, and shift plus the secondary key starts the history for a result. A keyboard fragment
 * added under a tag keeps its keys through recreation, and in Base-N mode some keys type bit
 * operators. Each test goes through controller.get() because recreate replaces the activity the
 * controller holds.
 */
package com.ralbero.calc.ti36.main;

import static com.ralbero.calc.ti36.CalculatorKeys.find;
import static com.ralbero.calc.ti36.CalculatorKeys.press;
import static com.ralbero.calc.ti36.CalculatorKeys.settle;
import static com.ralbero.calc.ti36.CalculatorKeys.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import casio.calculator.CalculatorPresenter;
import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.keyboard.KeyboardFragment;
import casio.calculator.keylayout.KeyLayouts;
import casio.calculator.mode.BuiltinMode;
import casio.settings.SettingsStore;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.history.HistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * the keys that open the mode list, the history and the Base-N bit operators, and the keys of a
 * keyboard fragment recreated from its arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class KeysTest {
    /**
     * Holds the current activity; after recreate, get() returns the new instance, so no test keeps
     * an activity reference across it.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws InterruptedException {
        SettingsStore.getInstance(RuntimeEnvironment.getApplication())
                .putBoolean(BaseKeyboardFragment.KEY_FIRST_CLICK_EQUAL, false);
        // setup runs create, start and resume, so the keys exist when the tests press them.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle(controller.get());
    }

    @Test
    public void modeListOpensThePickedMode() throws InterruptedException {
        press(controller.get(), R.id.btn_modes);
        // The text is found on an inner view of the row; the walk up the parents stops at the
        // first view that takes clicks, which is the row itself.
        View row = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Complex numbers");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        settle(controller.get());
        // Complex mode uses the plain CalculatorPresenter, so the mode check is what shows that
        // the picked row took effect.
        assertEquals(BuiltinMode.COMPLEX, controller.get().getMode());
        assertEquals(CalculatorPresenter.class, controller.get().presenter.getClass());
    }

    @Test
    public void historyKeyOpensTheHistory() throws InterruptedException {
        press(controller.get(), R.id.btn_shift, R.id.btn_secondary_keyboard);
        // The history must be started for a result, not with a plain start; only the target class
        // name is compared.
        Intent intent = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(HistoryActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void keyboardFragmentLaysOutItsKeysAgainWhenRecreated() {
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(KeyboardFragment.create(KeyLayouts.createSecondaryLayout(), null), "keys").commit();
        controller.recreate();
        KeyboardFragment keys = (KeyboardFragment) controller.get().getSupportFragmentManager().findFragmentByTag("keys");
        // The integrate key belongs to the secondary layout, so finding it shows the layout was
        // rebuilt from the arguments and not left empty.
        assertNotNull(keys.getView().findViewById(R.id.btn_defined_integrate));
    }

    @Test
    public void baseNKeysTypeBitOperators() throws InterruptedException {
        controller.get().selectMode(BuiltinMode.BASE_N, true);
        settle(controller.get());
        // In Base-N the log and integrate keys type other tokens than in compute mode; here they
        // surround the digit groups 1010 and 0110, and the output must read 10.
        press(controller.get(), R.id.btn_log10, R.id.btn_one, R.id.btn_zero, R.id.btn_one, R.id.btn_zero,
                R.id.btn_defined_integrate, R.id.btn_zero, R.id.btn_one, R.id.btn_one, R.id.btn_zero, R.id.btn_equals);
        assertEquals("10", text(controller.get(), R.id.display_output));
        // 32 bits at first: BITS twice gives 64, then 8.
        press(controller.get(), R.id.btn_clear, R.id.btn_power, R.id.btn_rcl, R.id.btn_rcl, R.id.btn_reciprocal,
                R.id.btn_zero, R.id.btn_equals);
        // The expected FF relies on the width having reached 8 bits through the presses counted
        // above.
        assertEquals("FF", text(controller.get(), R.id.display_output));
    }
}
