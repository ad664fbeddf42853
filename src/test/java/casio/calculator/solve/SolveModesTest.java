/*
 * Opens each solve mode through selectMode with the first-= setting off, presses the coefficient
 * keys in order, each followed by =, and reads the screen through result(). result() walks the
 * visible views under the display container in child order: it wraps InputDisplayView text in
 * square brackets and other TextView text in angle brackets. It then drops everything up to the
 * first closing angle bracket and appends whether the progress view is visible. After the solve,
 * each further = moves to the next solution line.
 */
package casio.calculator.solve;

import static com.ralbero.calc.ti36.CalculatorKeys.press;
import static com.ralbero.calc.ti36.CalculatorKeys.settle;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.mode.CalculatorMode;
import casio.calculator.mode.ModeRegistry;
import casio.editor.InputDisplayView;
import casio.settings.SettingsStore;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * the solve modes, opened through selectMode, read their coefficients from the keys and
 * show the solutions, with the busy spinner stopped.
 */
@RunWith(RobolectricTestRunner.class)
public class SolveModesTest {
    /**
     * Set by open and read by press and result in the same test.
     */
    private ActivityController<MainActivity> controller;

    @Test
    public void polynomial() throws Exception {
        // The key order is a, b, c: 1 =, (−) 3 =, 2 = enter x² − 3x + 2, and the last = solves.
        open(ModeRegistry.QUADRATIC_SOLVER);
        // x² − 3x + 2
        press(controller.get(), R.id.btn_one, R.id.btn_equals, R.id.btn_neg, R.id.btn_three, R.id.btn_equals,
                R.id.btn_two, R.id.btn_equals, R.id.btn_equals);
        // The roots of x² − 3x + 2 are 2 and 1, and here 2 is shown first as x1.
        assertEquals("[x1=][2] spinner=false", result());
        // S⇔D keeps the solution and its label
        press(controller.get(), R.id.btn_s_to_d);
        assertEquals("[x1=][2] spinner=false", result());
        press(controller.get(), R.id.btn_equals);
        assertEquals("[x2=][1] spinner=false", result());
        press(controller.get(), R.id.btn_equals);
        // The vertex is at x = −b/2a = 3/2, and y = 9/4 − 9/2 + 2 = 9/4 − 18/4 + 8/4 = −1/4.
        assertEquals("[x-VALUE MINIMUM=][(3/2)] spinner=false", result());
        press(controller.get(), R.id.btn_equals);
        assertEquals("[y-VALUE MINIMUM=][(-1/4)] spinner=false", result());
    }

    @Test
    public void system() throws Exception {
        // Coefficients go in row by row as a, b, c: 1, 1, 3 and then 1, −1, 1, with a final = to
        // solve.
        open(ModeRegistry.SYSTEM_2);
        // x + y = 3, x − y = 1
        press(controller.get(), R.id.btn_one, R.id.btn_equals, R.id.btn_one, R.id.btn_equals, R.id.btn_three,
                R.id.btn_equals, R.id.btn_one, R.id.btn_equals, R.id.btn_neg, R.id.btn_one, R.id.btn_equals,
                R.id.btn_one, R.id.btn_equals, R.id.btn_equals);
        // Adding the two equations gives 2x = 4, so x = 2 and then y = 1.
        assertEquals("[x=][2] spinner=false", result());
        press(controller.get(), R.id.btn_equals);
        assertEquals("[y=][1] spinner=false", result());
    }

    @Test
    public void inequality() throws Exception {
        // a = 1, b = 0, c = −1, so the roots are ±1 and x² − 1 is below zero strictly between
        // them.
        open(ModeRegistry.INEQUALITY_2_LT);
        // x² − 1 < 0
        press(controller.get(), R.id.btn_one, R.id.btn_equals, R.id.btn_zero, R.id.btn_equals, R.id.btn_neg,
                R.id.btn_one, R.id.btn_equals, R.id.btn_equals);
        assertEquals("[Result (press S⇔D to see the exact value)][-1<x<1] spinner=false", result());
        // Here S⇔D leaves both the label and the interval text unchanged.
        press(controller.get(), R.id.btn_s_to_d);
        assertEquals("[Result (press S⇔D to see the exact value)][-1<x<1] spinner=false", result());
    }

    private void open(CalculatorMode mode) throws InterruptedException {
        // Written before the activity is built, so the activity starts with this setting already
        // false.
        SettingsStore.getInstance(RuntimeEnvironment.getApplication())
                .putBoolean(BaseKeyboardFragment.KEY_FIRST_CLICK_EQUAL, false);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().selectMode(mode, true);
        // Lets the work posted by the mode switch finish before any keys are pressed.
        settle(controller.get());
    }

    /** The displays under the mode's title, and whether the busy spinner still turns. */
    private String result() {
        StringBuilder sb = new StringBuilder();
        collect(controller.get().findViewById(R.id.container_display), sb);
        // Removes everything up to and including the first '>', which is the first TextView text,
        // the mode's title. If there is no '>', indexOf gives −1 and delete(0, 0) removes nothing.
        sb.delete(0, sb.indexOf(">") + 1);
        View p = controller.get().findViewById(R.id.progress_eval);
        // The spinner counts as running only when the progress view is VISIBLE; INVISIBLE and GONE
        // both give false.
        return sb.append(" spinner=").append(p.getVisibility() == View.VISIBLE).toString();
    }

    private void collect(View v, StringBuilder sb) {
        // A view that is not visible is skipped together with all of its children.
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        // InputDisplayView is checked first, so it gets square brackets even if it is also a
        // TextView.
        if (v instanceof InputDisplayView) sb.append('[').append(((InputDisplayView) v).getText()).append(']');
        else if (v instanceof TextView) sb.append('<').append(((TextView) v).getText()).append('>');
        // Recursion runs depth-first in child order, so the text follows the order of the layout.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }
}
