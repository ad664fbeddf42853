package com.ralbero.calc.ti36.chemistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.SubscriptSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import casio.chemistry.ChemistryDataFragment;
import casio.chemistry.ChemistryFormatter;

import com.ralbero.calc.ti36.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * the chemistry data comes from the storage folder, the element search finds iron, and the
 * reaction search (opened from the menu) finds the equations of a reactant; an empty storage
 * folder leaves no data behind, no crash, and its error on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChemistryActivityTest {

    @Test
    public void downloadsTheDataAndSearches() throws Exception {
        System.setProperty("storage.dir", new File("stubs/storage").getAbsolutePath());
        ChemistryActivity activity = Robolectric.buildActivity(ChemistryActivity.class).setup().get();
        settle();
        assertTrue(ChemistryDataFragment.hasLocalData(activity));

        TextView atomic = activity.findViewById(R.id.edit_atomic);
        assertEquals("Fe", firstRow(activity, atomic, "Fe", R.id.txt_name));
        assertTrue(firstRow(activity, atomic, "Fe", R.id.txt_description).contains("Atomic mass: 55.845"));

        shadowOf(activity).clickMenuItem(R.id.action_chemistry_equations);
        TextView reactants = activity.findViewById(R.id.edit_reactants);
        assertEquals("2H2+O2\u21922H2O", firstRow(activity, reactants, "H2", R.id.txt_name));
        // only the digits after a symbol are lowered, not the text appended after them
        Spanned name = ChemistryFormatter.formatChemicalFormula("2H2+O2=2H2O");
        for (SubscriptSpan span : name.getSpans(0, name.length(), SubscriptSpan.class)) {
            assertEquals("2", name.subSequence(name.getSpanStart(span), name.getSpanEnd(span)).toString());
        }
        // every digit of a count of ten or more is lowered, not the first alone
        Spanned sugar = ChemistryFormatter.formatChemicalFormula("C12H22O11");
        for (int i : new int[]{1, 2, 4, 5, 7, 8}) {
            assertEquals(1, sugar.getSpans(i, i + 1, SubscriptSpan.class).length);
        }
    }

    @Test
    public void anEmptyStorageFolderLeavesNoData() throws Exception {
        System.setProperty("storage.dir", Files.createTempDirectory("storage").toString());
        ChemistryActivity activity = Robolectric.buildActivity(ChemistryActivity.class).setup().get();
        settle();
        assertFalse(ChemistryDataFragment.hasLocalData(activity));
        assertFalse(activity.isFinishing());
        // the failure stays on screen, not an element search without data
        TextView message = activity.findViewById(R.id.txt_message);
        assertEquals(activity.getString(R.string.unexpected_error), message.getText().toString());
    }

    /**
     * Types the query (again, until the data has loaded in the background) and gives the text of
     * the first row found.
     */
    private static String firstRow(ChemistryActivity activity, TextView field, String query, int id)
            throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            field.setText(query);
            settle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0).findViewById(id)).getText().toString();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
