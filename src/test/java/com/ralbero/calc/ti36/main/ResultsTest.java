/*
 * Builds the calculator activity under different stored settings and checks what reaches the
 * screen. These are a fixed three-place format on 1÷3, the roots view opened by tapping a Solve
 * result or a cubic solver's answer, and a variable set before a full shutdown that is read back
 * after the in-memory table is emptied. setUp writes to the shared settings store before any
 * activity starts. Each test calls start itself, so it can change settings first.
 */
package com.ralbero.calc.ti36.main;

import static com.ralbero.calc.ti36.CalculatorKeys.press;
import static com.ralbero.calc.ti36.CalculatorKeys.settle;
import static com.ralbero.calc.ti36.CalculatorKeys.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.mode.ModeRegistry;
import casio.expression.util.FormulaParser;
import casio.format.DisplayMode;
import casio.settings.SettingsStore;
import casio.symbolic.symbols.SymbolTable;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.view.display.MathJaxView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * the number format reaches a result, a solver's solutions and a polynomial's roots open
 * the roots view, and the variables are read back from their files when the app starts again.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
    /**
     * Reassigned by each start; the variables test uses it to shut down one activity before
     * building the next.
     */
    private ActivityController<MainActivity> controller;
    /**
     * The same store instance the activity reads, so values put here apply once start runs.
     */
    private SettingsStore settings;

    @Before
    public void setUp() {
        settings = SettingsStore.getInstance(RuntimeEnvironment.getApplication());
        // The first-use help about result forms would open over the screen at the first =.
        settings.putBoolean(BaseKeyboardFragment.KEY_FIRST_CLICK_EQUAL, false);
    }

    @Test
    public void numberFormatReachesTheResult() throws Exception {
        // Both the mode and its precision are stored before start, so the activity formats with
        // them from its first result.
        settings.setDisplayMode(DisplayMode.FIXED);
        settings.setPrecision(DisplayMode.FIXED, 3);
        start();
        press(controller.get(), R.id.btn_one, R.id.btn_divied, R.id.btn_three, R.id.btn_equals, R.id.btn_s_to_d);
        // Three places exactly: 1÷3 = 0.3333… becomes 0.333.
        assertEquals("0.333", text(controller.get(), R.id.display_output));
    }

    @Test
    public void solutionsOpenTheRootsView() throws Exception {
        start();
        // Puts the parsed expression straight on the input instead of typing it; == is the
        // equation sign, so x² = 4 has the solutions −2 and 2.
        controller.get().presenter.showExpression(FormulaParser.parse("Solve(x^2==4,x)"));
        press(controller.get(), R.id.btn_equals);
        // Tapping the output opens the fragment tagged MathJaxFragment; settle lets that
        // transaction run before the lookup.
        controller.get().findViewById(R.id.display_output).performClick();
        settle(controller.get());
        Fragment roots = controller.get().getSupportFragmentManager().findFragmentByTag("MathJaxFragment");
        View list = roots.getView().findViewById(R.id.recycler_view);
        // findViewById returns the first math view in the list's tree, so the first root listed
        // must be −2.
        String first = ((MathJaxView) list.findViewById(R.id.math_view)).getText();
        assertEquals("-2", first);
    }

    @Test
    public void polynomialRootsOpenTheRootsView() throws Exception {
        start();
        controller.get().selectMode(ModeRegistry.CUBIC_SOLVER, false);
        settle(controller.get());
        // x³ + 6x² + 11x + 6 = 0, then = solves and shows x1.
        press(controller.get(), R.id.btn_one, R.id.btn_equals, R.id.btn_six, R.id.btn_equals, R.id.btn_one,
                R.id.btn_one, R.id.btn_equals, R.id.btn_six, R.id.btn_equals, R.id.btn_equals);
        controller.get().findViewById(R.id.display_output).performClick();
        settle(controller.get());
        Fragment roots = controller.get().getSupportFragmentManager().findFragmentByTag("MathJaxFragment");
        assertEquals("Number of roots: 3", ((TextView) roots.getView().findViewById(R.id.txt_num_root)).getText().toString());
    }

    @Test
    public void variablesAreReadBackAtTheNextStart() throws Exception {
        start();
        // Sets A to 5 directly; pause, stop and destroy then take the activity through a full
        // shutdown.
        casio.e.e.symbol.Opcode.forName("A").setValue(FormulaParser.parse("5"));
        controller.pause().stop().destroy();
        // A new process starts with no values in memory.
        SymbolTable.clearAll();
        // After clearAll, A can only come back through what the new start reads from the variable
        // files.
        start();
        assertEquals("5", FormulaParser.toText(SymbolTable.getSymbol("A")));
    }

    /**
     * Builds the activity through resume and lets it settle, so keys and the presenter are ready.
     */
    private void start() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle(controller.get());
    }
}
