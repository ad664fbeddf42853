/*
 * Drives the main activity through Robolectric by typing 1 ÷ 2 =, then long-pressing the output
 * display to open its popup menu. Menu items are fired by id through that popup's click listener.
 * The export item's text is read back from the system clipboard. The input is then cleared, and
 * the paste item must rebuild the expression, which evaluates again to the same output. The
 * controller field is shared by both helpers, so the activity must be set up before menuItem or
 * clipboard is called.
 */
package casio.editor;

import static com.ralbero.calc.ti36.CalculatorKeys.press;
import static com.ralbero.calc.ti36.CalculatorKeys.settle;
import static com.ralbero.calc.ti36.CalculatorKeys.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.PopupMenu;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.settings.SettingsStore;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * a long press on the result shows its menu (EditorMenuListener); an export puts the text on
 * the clipboard, and paste brings the copied expression back into a cleared input.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultMenuTest {
    private ActivityController<MainActivity> controller;

    @Test
    public void exportsAndPastesTheResult() throws Exception {
        // The setting is stored before the activity is built, so the activity already sees it
        // during setup.
        SettingsStore.getInstance(RuntimeEnvironment.getApplication())
                .putBoolean(BaseKeyboardFragment.KEY_FIRST_CLICK_EQUAL, false);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle(controller.get());
        press(controller.get(), R.id.btn_one, R.id.btn_divied, R.id.btn_two, R.id.btn_equals);

        menuItem(R.id.action_export_latex);
        assertEquals("\\frac{1}{2}", clipboard());

        // The copied result comes back as the expression it was (the fraction ½), not as text.
        press(controller.get(), R.id.btn_clear);
        menuItem(R.id.action_paste);
        settle(controller.get());
        assertEquals("(1/2)", text(controller.get(), R.id.display_input));
        press(controller.get(), R.id.btn_equals);
        assertEquals("(1/2)", text(controller.get(), R.id.display_output));
    }

    private void menuItem(int id) {
        // performLongClick returns true only when a listener handled the press; the menu is then
        // the latest popup Robolectric recorded.
        assertTrue(controller.get().findViewById(R.id.display_output).performLongClick());
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(id));
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) controller.get().getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the first item of the primary clip is read; a missing clip ends the test with an
        // exception rather than a failed assertion.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
