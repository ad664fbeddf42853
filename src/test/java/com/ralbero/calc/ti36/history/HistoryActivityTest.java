/*
 * Puts one calculation into the history by pressing the calculator's keys, then opens the history
 * screen with the very intent the calculator started. It checks the single entry, picks it for
 * editing and hands the result back to the calculator so the expression can be extended. A history
 * screen built afterwards clears the list through its confirmation dialog, and a third, fresh one
 * shows the clearing was stored and not only displayed. The list is filled by a background loader,
 * so loadedList waits for an adapter, and settle runs the main looper and then sleeps so that
 * other threads can finish.
 */
package com.ralbero.calc.ti36.history;

import static com.ralbero.calc.ti36.CalculatorKeys.press;
import static com.ralbero.calc.ti36.CalculatorKeys.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.expr.base.HistoryEntry;
import casio.expr.matrix.ExpressionList;
import casio.token.Token;
import casio.settings.SettingsStore;

import com.ralbero.calc.ti36.CalculatorKeys;
import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * a calculation done on the calculator is listed in the history, picking it returns it to the
 * opener for editing, and clearing (after the confirmation) empties the list.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void listsACalculationReturnsItAndClears() throws Exception {
        // Written to the store before the activity is built, so the first = computes at once and
        // no help opens over the display.
        SettingsStore.getInstance(RuntimeEnvironment.getApplication())
                .putBoolean(BaseKeyboardFragment.KEY_FIRST_CLICK_EQUAL, false);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the startup work queued on the main looper run before any key is pressed.
        settle();
        // The output must read 3 here, so the entry the history will list is this calculation.
        press(main, R.id.btn_one, R.id.btn_add, R.id.btn_two, R.id.btn_equals);
        assertEquals("3", CalculatorKeys.text(main, R.id.display_output));

        // The started intent is kept: it builds the history activity with the calculator's extras,
        // and it later serves as the request in receiveResult.
        press(main, R.id.btn_shift, R.id.btn_secondary_keyboard);
        Intent opened = shadowOf(main).getNextStartedActivity();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, opened).setup().get();
        RecyclerView list = loadedList(history);
        // Exactly one item: the calculation just done.
        assertEquals(1, list.getAdapter().getItemCount());
        // A RecyclerView creates no child views until it is measured and laid out; without this,
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.btn_edit).performClick();
        // Reads the picked entry back out of the result intent the history set, which is the same
        // intent the calculator receives below.
        HistoryEntry entry = HistoryActivity.getEntry(shadowOf(history).getResultIntent());
        assertTrue(history.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(history).getResultCode());
        assertEquals("1+2", text(entry.getInput()));
        assertEquals("3", text(entry.getOutput()));
        // Back on the calculator the expression is edited again: 1+2×2, not Ans×2.
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, shadowOf(history).getResultIntent());
        // After the result is received, ×2= extends the restored input 1+2; precedence gives 1+4 =
        // 5.
        press(main, R.id.btn_multiply, R.id.btn_two, R.id.btn_equals);
        assertEquals("1+2×2", CalculatorKeys.text(main, R.id.display_input));
        assertEquals("5", CalculatorKeys.text(main, R.id.display_output));

        history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        list = loadedList(history);
        // Clearing asks first; only the positive button below empties the list.
        history.findViewById(R.id.btn_clear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Gives the clearing time to finish before the counts are read.
        settle();
        assertEquals(0, list.getAdapter().getItemCount());
        // A newly built history also loads nothing, so the clearing reached the stored entries and
        // not only this adapter.
        assertEquals(0, loadedList(Robolectric.buildActivity(HistoryActivity.class).setup().get())
                .getAdapter().getItemCount());
    }

    /** The list once the background loader has handed it its entries. */
    private RecyclerView loadedList(Activity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Blocks until the loader attaches an adapter; reading it sooner could give null.
        waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    private static String text(ExpressionList list) {
        StringBuilder builder = new StringBuilder();
        // Joins each token's display text in order, so the tokens 1, + and 2 give "1+2".
        for (Token token : list) builder.append(token.getDisplayText());
        return builder.toString();
    }

    private void settle() throws InterruptedException {
        // Advances the main looper's clock by 200 ms and runs the tasks due by then; the sleep
        // then gives work off the main looper 50 ms of real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Thread.sleep(50);
    }
}
