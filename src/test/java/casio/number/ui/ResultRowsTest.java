/*
 * Checks the extra result rows in two ways. The rows helper runs a CalculationTask directly on
 * parsed text and maps each result title to its text, so a single value can be checked for which
 * rows appear and what they hold. The second test goes through the main activity: it fills the
 * keyboard's display, presses equals, waits for the progress view to hide and taps the output. It
 * then polls the popup until the Roman numeral row is laid out, presses that row's edit button and
 * checks the display.
 */
package casio.number.ui;

import static com.ralbero.calc.ti36.CalculatorKeys.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.expr.matrix.ExpressionList;
import casio.expr.token.digit.DigitTokens;
import casio.expression.util.FormulaParser;
import casio.m.result.CalculateResult;
import casio.math.CalculationTask;
import casio.settings.SettingsStore;
import casio.symbolic.eval.context.EvalContext;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * a result's rows, shown under its forms when the result is tapped: an integer's prime
 * factors, Roman numeral and divisors, a complex number's polar form, a matrix's nullity; no prime
 * factors for what is no integer.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultRowsTest {

    private static Map<String, String> rows(String input) {
        Context context = RuntimeEnvironment.getApplication();
        CalculationTask task = new CalculationTask(context, null);
        // Behind the package check, which forces decimals: the settings as the store gives them.
        task.setSettings(EvalContext.load(context));
        task.runCalculations(FormulaParser.parse(input));
        Map<String, String> rows = new HashMap<>();
        // Titles are map keys, so a title that occurs twice keeps only its last result.
        for (CalculateResult result : task.getResults()) {
            rows.put(result.getTitle(), FormulaParser.toText(result.getResult().getDefault()));
        }
        return rows;
    }

    @Test
    public void rowsFollowTheValue() {
        Map<String, String> integer = rows("360");
        // 360 = 8 * 9 * 5, written with bracketed exponents; with (3+1)(2+1)(1+1) = 24 divisors,
        // listed in ascending order below.
        assertEquals("2^(3)*3^(2)*5", integer.get("Prime factorization"));
        assertEquals("CCCLX", integer.get("Roman numerals"));
        assertEquals("{1,2,3,4,5,6,8,9,10,12,15,18,20,24,30,36,40,45,60,72,90,120,180,360}", integer.get("Divisors"));
        // Comparing the whole key set shows the complex number gets exactly one row and none of
        // the integer rows.
        assertEquals("[Polar coordinates]", rows("3+4*I").keySet().toString());
        assertFalse(rows("Sqrt(2)").containsKey("Prime factorization"));
        // The matrix {{1,2},{3,4}} has determinant 1*4 - 2*3 = -2, which is nonzero, so its
        // nullity is 0.
        assertEquals("0", rows("{{1,2},{3,4}}").get("Nullity"));
    }

    @Test
    public void tappedResultShowsItsRows() throws Exception {
        SettingsStore.getInstance(RuntimeEnvironment.getApplication())
                .putBoolean(BaseKeyboardFragment.KEY_FIRST_CLICK_EQUAL, false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The fragment is looked up by its tag, and its presenter sets the display without any
        // digit key presses.
        KeyboardPresenter page = ((BaseKeyboardFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag("FullKeyboardFragment")).getKeyboardPresenter();
        page.setDisplay(new ExpressionList(DigitTokens.three(), DigitTokens.six(), DigitTokens.zero()));
        controller.get().findViewById(R.id.btn_equals).performClick();
        // The result is taken as ready once the progress view is no longer visible.
        waitUntil(() -> controller.get().findViewById(R.id.progress_eval).getVisibility() != View.VISIBLE);
        controller.get().findViewById(R.id.display_output).performClick();
        // Tapping the output opens a PopupWindow, found as the latest one the shadow application
        // recorded.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        ViewGroup list = content.findViewById(R.id.list_results);
        String titles = "";
        // Rows fill in after the popup opens, so the loop re-lays out and re-reads the titles
        // until Roman numerals appear or 30 seconds pass; the assertion then reports whatever was
        // found.
        for (long end = System.currentTimeMillis() + 30000; !titles.contains("Roman") && System.currentTimeMillis() < end; ) {
            settle();
            // The popup lays out its rows as a window would.
            content.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
            titles = "";
            for (View title : views(list, R.id.txt_title, new ArrayList<>())) {
                titles += ((TextView) title).getText() + ";";
            }
        }
        assertTrue(titles, titles.startsWith("Result;Prime factorization;Roman numerals;"));
        // Edit buttons are found in the same row order, so index 2 belongs to Roman numerals,
        // after Result and Prime factorization; pressing it puts CCCLX in the display.
        views(list, R.id.btn_edit, new ArrayList<>()).get(2).performClick();
        assertEquals("CCCLX", FormulaParser.toText(page.getDisplay()));
    }

    /**
     * Depth-first search that adds every view with the given id to found, in layout order, and
     * returns that same list.
     */
    private static List<View> views(View view, int id, List<View> found) {
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), id, found);
        }
        return found;
    }

    /**
     * Alternates advancing the main looper's clock by 100 ms with real 50 ms sleeps, ten times
     * over, so work posted from other threads can arrive and run.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
