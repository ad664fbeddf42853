/*
 * Starts the program editor with text passed in the intent, which fills the input. Four inputs are
 * then evaluated in turn by setting the text and clicking evaluate: the launched sum, a function
 * definition, a call of that function and an unclosed call. After the activity is recreated, the
 * list must show four records in that order. Each record is the input followed by its result or
 * the error text.
 */
package casio.tabs.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.programming.ProgramEditorActivity;
import com.ralbero.calc.ti36.programming.ProgramEditorLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * the program editor's console evaluates the launched text and typed definitions with Symja,
 * shows Symja's error for bad input, and keeps its records across a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsoleFragmentTest {
    private ActivityController<ProgramEditorActivity> controller;

    @Test
    public void evaluatesAndKeepsTheRecords() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProgramEditorActivity.class)
                .putExtra(ProgramEditorLauncher.EXTRA_TEXT, "2+3");
        controller = Robolectric.buildActivity(ProgramEditorActivity.class, intent).setup();
        // Idling the main looper runs the work posted during setup, so the launched text has
        // reached the input.
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = controller.get().findViewById(R.id.edit_input);
        assertEquals("2+3", input.getText().toString());

        controller.get().findViewById(R.id.btn_evaluate).performClick();
        input.setText("f[x_] := x^2");
        controller.get().findViewById(R.id.btn_evaluate).performClick();
        input.setText("f[4]");
        controller.get().findViewById(R.id.btn_evaluate).performClick();
        input.setText("f[4");
        controller.get().findViewById(R.id.btn_evaluate).performClick();

        // The list is read from the recreated activity, so the records must be kept across the
        // restart and not only in the old views.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ListView records = controller.get().findViewById(R.id.list_view);
        assertEquals(4, records.getCount());
        assertEquals("2+3\n= 5", records.getItemAtPosition(0));
        // Index 2 holds f[4], which the definition at index 1 turns into 4^2 = 16.
        assertEquals("f[4]\n= 16", records.getItemAtPosition(2));
        assertTrue(records.getItemAtPosition(3).toString().contains("']' expected"));
    }
}
