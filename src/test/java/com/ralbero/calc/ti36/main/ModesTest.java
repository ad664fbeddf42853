package com.ralbero.calc.ti36.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import casio.calculator.CalculatorPresenter;
import casio.calculator.matrix.MatrixEditorPresenter;
import casio.calculator.menu.Evaluator;
import casio.calculator.mode.BuiltinMode;
import casio.calculator.statistics.StatPresenter;
import casio.calculator.table.TableInputHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * J7: selectMode opens each mode's page with its presenter, and the saved mode comes back when the
 * activity is recreated.
 */
@RunWith(RobolectricTestRunner.class)
public class ModesTest {

    @Test
    public void eachModeOpensItsPageAndIsKept() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            controller.recreate();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(mode[0], controller.get().getMode());
            assertEquals(mode[1], controller.get().presenter.getClass());
        }
    }
}
