/*
 * Walks the calculator activity through a table of modes, each paired with the presenter class its
 * page must install. For each row it selects the mode, lets the main looper run, recreates the
 * activity, and checks that both the mode and the presenter came back. Some rows share a presenter
 * (matrix and vector, complex and compute), so the mode check is what tells them apart. Only in
 * complex mode does the loop also type two numbers and convert them with the OPTN menu items,
 * which complexForm finds by their label.
 */
package com.ralbero.calc.ti36.main;

import static com.ralbero.calc.ti36.CalculatorKeys.press;
import static com.ralbero.calc.ti36.CalculatorKeys.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import casio.calculator.CalculatorPresenter;
import casio.calculator.functions.ComplexMenu;
import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.calculator.matrix.MatrixEditorPresenter;
import casio.calculator.menu.Evaluator;
import casio.calculator.mode.BuiltinMode;
import casio.calculator.statistics.StatPresenter;
import casio.calculator.table.TableInputHandler;

import com.ralbero.calc.ti36.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import ti84.menu.model.MenuSection;

/**
 * selectMode opens each mode's page with its presenter, and the saved mode comes back when the
 * activity is recreated; complex mode gives the a+bi and r∠φ forms.
 */
@RunWith(RobolectricTestRunner.class)
public class ModesTest {

    @Test
    public void eachModeOpensItsPageAndIsKept() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Rows run in order, so each change starts from the mode the previous row left; a row is a
        // mode and the presenter class it must give.
        Object[][] modes = {
                {BuiltinMode.COMPLEX, CalculatorPresenter.class},
                {BuiltinMode.STAT, StatPresenter.class},
                {BuiltinMode.BASE_N, Evaluator.class},
                {BuiltinMode.TABLE, TableInputHandler.class},
                {BuiltinMode.MATRIX, MatrixEditorPresenter.class},
                {BuiltinMode.VECTOR, MatrixEditorPresenter.class},
                {BuiltinMode.COMPUTE, CalculatorPresenter.class}};
        for (Object[] mode : modes) {
            controller.get().selectMode((BuiltinMode) mode[0], true);
            // The first idle lets the mode change finish before recreate; the second lets the
            // rebuilt page install its presenter before the checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            controller.recreate();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(mode[0], controller.get().getMode());
            assertEquals(mode[1], controller.get().presenter.getClass());
            if (mode[0] == BuiltinMode.COMPLEX) {
                // The OPTN forms: 2∠60 ►a+bi is 1+√(3)i, expanded; 1+i ►r∠φ is √(2)∠45.
                MainActivity activity = controller.get();
                // Types 2∠60, with shift and the negative key giving the angle sign.
                press(activity, R.id.btn_two, R.id.btn_shift, R.id.btn_neg, R.id.btn_six, R.id.btn_zero);
                // 2∠60 is 2·cos 60 + 2·sin 60 i = 1 + √3 i.
                complexForm(activity, " \u25baa+bi");
                press(activity, R.id.btn_equals);
                assertEquals("1+√(3)i", text(activity, R.id.display_output));
                // Types 1+i; its modulus is √(1²+1²) = √2 and its angle is arctan(1/1) = 45,
                // printed in degrees.
                press(activity, R.id.btn_clear, R.id.btn_one, R.id.btn_add, R.id.btn_alpha, R.id.btn_eng);
                complexForm(activity, " \u25bar\u2220\u03c6");
                press(activity, R.id.btn_equals);
                assertEquals("√(2)∠45", text(activity, R.id.display_output));
            }
        }
    }

    private static void complexForm(MainActivity activity, String label) {
        KeyboardPresenter page = ((BaseKeyboardFragment) activity.getCalculator()).getKeyboardPresenter();
        // Runs the action of each item in the menu's first section whose label matches exactly,
        // including the leading space and ►, against the keyboard's presenter. If no label
        // matches, nothing happens and = then shows the default form.
        for (MenuSection.Item item : new ComplexMenu(activity.presenter, false).getMenuItems().get(0).getItems()) {
            if (label.equals(item.label.toString())) item.action.handle(page, null);
        }
    }
}
