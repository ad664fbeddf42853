package com.ralbero.calc.ti36.formulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import casio.firebase.FirebaseImageLoader;
import casio.formula.data.SearchHistory;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralbero.calc.ti36.CalculatorKeys;
import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * the catalog lists its groups, a formula of a group shows its card with its image from the
 * storage folder, a search finds formulas by a word of their title (and nothing for an unknown
 * word), a ticked favourite is still ticked after the activity is recreated, and download-all
 * brings every image from the storage folder; an image missing from it is reported as a failure alone.
 * A mode's Formulas link opens the catalog on that mode's group.
 */
@RunWith(RobolectricTestRunner.class)
public class FormulasActivityTest {

    @Test
    public void groupCardSearchFavouriteKeptAndDownloadAll() {
        System.setProperty("storage.dir", new File("stubs/storage").getAbsolutePath());
        ActivityController<FormulasActivity> controller = Robolectric.buildActivity(FormulasActivity.class).setup();
        FormulasActivity activity = controller.get();
        ExpandableListView catalog = activity.findViewById(R.id.list_catalog);
        assertEquals(2, catalog.getExpandableListAdapter().getGroupCount());
        assertEquals(4, catalog.getExpandableListAdapter().getChildrenCount(0));
        catalog.expandGroup(0);
        catalog.performItemClick(null, 1, 0);
        View card = firstCard(activity);
        assertEquals("1. Determinant of a 2×2 matrix\ndet [[a, b], [c, d]] = ad − bc",
                ((TextView) card.findViewById(R.id.txt_title)).getText().toString());
        assertTrue(((ImageView) card.findViewById(R.id.image_view)).getDrawable() instanceof BitmapDrawable);

        ((CompoundButton) card.findViewById(R.id.btn_add_to_favorite)).setChecked(true);
        activity = controller.recreate().get();
        assertTrue(((CompoundButton) firstCard(activity).findViewById(R.id.btn_add_to_favorite)).isChecked());

        TextView search = activity.findViewById(R.id.edit_search);
        search.setText("deviation");
        // the results' title, the ad row of the free version, then the population and the sample
        // standard deviation
        assertEquals(4, cards(activity).getAdapter().getItemCount());
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("deviation", new SearchHistory(activity, 10).getHistory().get(0));
        search.setText("zebra");
        // the results' title and the ad row only
        assertEquals(2, cards(activity).getAdapter().getItemCount());

        shadowOf(activity).clickMenuItem(R.id.action_download_all);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new File(activity.getFilesDir(), "images/formula_linear_regression.png").isFile());
    }

    @Test
    public void aFailedImageDownloadReportsOnlyTheFailure() {
        System.setProperty("storage.dir", new File("stubs/storage").getAbsolutePath());
        List<Object> reported = new ArrayList<>();
        OnFailureListener failure = reported::add;
        OnSuccessListener<File> success = reported::add;
        new FirebaseImageLoader(RuntimeEnvironment.getApplication())
                .loadImageByPath("formula_missing.png", new WeakReference<>(failure), new WeakReference<>(success));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, reported.size());
        assertTrue(reported.get(0) instanceof FileNotFoundException);
    }

    @Test
    public void modeFormulasLinkShowsTheModesGroup() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CalculatorKeys.press(main, R.id.btn_modes);
        View row = CalculatorKeys.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Statistics");
        while (row.getId() != R.id.root_view) row = (View) row.getParent();
        row.findViewById(R.id.btn_formula).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        FormulasActivity activity = Robolectric.buildActivity(FormulasActivity.class, intent).setup().get();
        RecyclerView list = cards(activity);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // the group's title, the ad row of the free version, then its four formulas
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("8. Statistical Calculations",
                ((TextView) list.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
    }

    private static RecyclerView cards(FormulasActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.recycler_view);
    }

    /** The first formula card (after the ad row of the free version), bound and with its image loaded. */
    private static View firstCard(FormulasActivity activity) {
        RecyclerView list = cards(activity);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        return ((ViewGroup) list.getChildAt(0)).getChildAt(1);
    }
}
