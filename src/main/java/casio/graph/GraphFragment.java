/*
 * Displays one graph document from app storage in a GraphView beside a legend list, and routes
 * options-menu actions to the view or to other activities. The document file name travels in the
 * fragment arguments: newInstance sets it, onViewCreated loads it, loadDocument rewrites it with
 * the resolved file's name, and openEditor forwards it to GraphActivity, whose result triggers a
 * reload. The settings object is fetched once in onViewCreated and reapplied after the editor or
 * the settings screen returns. Trace and tangent toggles report through a Toast when the view will
 * not turn a mode on.
 */
package casio.graph;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.converter.ui.MenuController;
import casio.h.text.VideoPlaylist;
import casio.graph.adapter.GraphNameAdapter;
import casio.graph.item.GraphItem;
import casio.f.export.GraphImageSaver;
import casio.settings.GraphSettings;
import casio.settings.SettingsStore;

import com.soltavik.common.security.ImageShare;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.document.DocumentActivity;
import com.ralbero.calc.ti36.graph.GraphActivity;
import com.ralbero.calc.ti36.graph.GraphView;
import com.ralbero.calc.ti36.settings.SettingsActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows one saved graph document with its legend, plus menu actions for modes, export, settings
 * and help. It listens for preference changes from onCreateView until onDestroyView().
 */
public class GraphFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Request codes that onActivityResult uses to tell an editor return, which reloads the
     * document, from a settings return, which only reapplies settings.
     */
    private static final int REQUEST_OPEN_EDITOR = 165;
    private static final int REQUEST_SETTINGS = 979;
    private GraphView graphView;
    private GraphNameAdapter legendAdapter;
    private GraphSettings settings;
    private RecyclerView legendList;
    /**
     * Cached by onPrepareOptionsMenu so the toggle methods can update check marks; both stay null
     * until the menu has been prepared, hence the null checks before use.
     */
    private MenuItem traceMenuItem;
    private MenuItem tangentMenuItem;

    public GraphFragment() {
    }

    /**
     * Does nothing before the fragment is attached or when it has no arguments; otherwise passes
     * on the current document name so the editor opens the same file, and waits for
     * REQUEST_OPEN_EDITOR.
     */
    private void openEditor() {
        if (getContext() == null || getArguments() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        FirebaseAnalytics.getInstance(getContext()).logEvent("open_graph_workspace", bundle);

        Intent intent = new Intent(getContext(), GraphActivity.class);
        intent.putExtra("casio.graph.v2.ytivitcAhparG_SClTLggqRoTgLFlwMXCvvmkmqfIsZm.KEY_DOCUMENT_FILE",
                getArguments().getString("casio.graph.v2.ytivitcAhparG_SClTLggqRoTgLFlwMXCvvmkmqfIsZm.KEY_DOCUMENT_FILE"));
        startActivityForResult(intent, REQUEST_OPEN_EDITOR);
    }

    private void openSettings() {
        if (getContext() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_click_open_settings", bundle);

        Intent intent = new Intent(getContext(), SettingsActivity.class);
        intent.putExtra("extra_page", 6);
        startActivityForResult(intent, REQUEST_SETTINGS);
    }

    /**
     * Stores the file name under the same argument key read by onViewCreated and openEditor;
     * Android recreates fragments through the empty constructor and restores these arguments, so
     * the name survives recreation.
     */
    public static GraphFragment newInstance(final String documentFile) {
        Bundle b = new Bundle();
        b.putString("casio.graph.v2.ytivitcAhparG_SClTLggqRoTgLFlwMXCvvmkmqfIsZm.KEY_DOCUMENT_FILE", documentFile);
        GraphFragment f = new GraphFragment();
        f.setArguments(b);
        return f;
    }

    private void openHelp() {
        if (getContext() == null) {
            return;
        }
        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_open_document", new Bundle());

        Intent intent = new Intent(getContext(), DocumentActivity.class);
        // Points DocumentActivity at help/Graph.xml titled Graph; request code 0 has no branch in
        // onActivityResult, so returning from help changes nothing here.
        VideoPlaylist document = new VideoPlaylist("help/Graph.xml", "Graph", null);
        intent.putExtra("com.ralbero.calc.ti36.document.ytivitcAtnemucoD_pzjAYkOizQqQvzaFXCPXtsGUnWwFCV.EXTRA_DOCUMENT", document);
        startActivityForResult(intent, 0);
    }

    /**
     * Resolves the name through GraphListFragment, shows the file name as the action-bar subtitle
     * and stores that bare name back in the arguments for later editor launches and recreation,
     * then parses the file and pushes every item into both the GraphView and the legend. A read
     * failure is only printed: the view keeps what it had, while the subtitle and argument are
     * already updated.
     */
    private void loadDocument(final String fileName) {
        if (getContext() == null) {
            return;
        }
        // The app's package name, later handed to GraphChecker as the name it checks.
        String pageContent = getContext().getPackageName();

        File file = GraphListFragment.resolveFile(getContext(), fileName);
        if (getActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setSubtitle(file.getName());
            }
        }
        if (getArguments() != null) {
            getArguments().putString("casio.graph.v2.ytivitcAhparG_SClTLggqRoTgLFlwMXCvvmkmqfIsZm.KEY_DOCUMENT_FILE", file.getName());
        }
        try {
            GraphDocumentReader reader = new GraphDocumentReader();
            ArrayList<GraphItem> items = new ArrayList<>();
            reader.readFile(items, file);
            // May empty items in place; the loop and legend below then receive an empty list and
            // the graph shows nothing.
            new GraphChecker(pageContent, items).clearIfUnverified();

            // Items are appended to the view; onActivityResult clears the view before calling this
            // again, so a reload does not duplicate them.
            for (GraphItem object : items) {
                graphView.addItem(object);
            }
            legendAdapter.setItems(items);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void exportImage() {
        if (getContext() == null) {
            return;
        }
        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_click_export_to_image", new Bundle());
        // The PNG goes to the fixed cache name graph.png, replacing any earlier export, and is
        // shared only when saving succeeded. The bitmap is recycled right after the save attempt
        // in both cases, so it must not be touched after that line.
        Bitmap image = graphView.getBitmap();

        File cacheFile = new File(getContext().getCacheDir(), "graph.png");
        GraphImageSaver saver = new GraphImageSaver();
        boolean success = saver.save(cacheFile, image);

        image.recycle();
        if (success) {
            ImageShare.share(getContext(), cacheFile);
        }
    }

    private void toggleTangentMode() {
        if (getContext() == null) {
            return;
        }
        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_click_toggle_tangent_mode", new Bundle());
        // setTangentMode returns whether the mode really ended up on. Example: mode off and no
        // cartesian function, so true is requested, false comes back and wasOn is false, which
        // shows the not-found toast; mode on, so false is requested and returned with wasOn true,
        // and no toast appears.
        boolean wasOn = graphView.isTangentMode();
        boolean on = graphView.setTangentMode(!wasOn);
        if (on) {
            Toast.makeText(getContext(), getString(R.string.tap_function), Toast.LENGTH_LONG).show();
        } else {
            if (!wasOn) {
                Toast.makeText(getContext(), getString(R.string.no_cartesian_function_found), Toast.LENGTH_LONG).show();
            }
        }
        // The check mark follows the returned state rather than the request, so a refused toggle
        // ends unchecked even though onOptionsItemSelected flipped it beforehand.
        if (tangentMenuItem != null) {
            tangentMenuItem.setChecked(on);
        }
    }

    private void toggleTraceMode() {
        if (getContext() == null) {
            return;
        }
        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_click_toggle_trace_mode", new Bundle());
        // Same decision table as toggleTangentMode, applied to trace mode and its own menu item.
        boolean wasOn = graphView.isTraceMode();
        boolean on = graphView.setTraceMode(!wasOn);
        if (on) {
            Toast.makeText(getContext(), getString(R.string.tap_function), Toast.LENGTH_LONG).show();
        } else {
            if (!wasOn) {
                Toast.makeText(getContext(), getString(R.string.no_cartesian_function_found), Toast.LENGTH_LONG).show();
            }
        }
        if (traceMenuItem != null) {
            traceMenuItem.setChecked(on);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so onSharedPreferenceChanged only
        // runs while legendList belongs to a live view.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
        pref.registerOnSharedPreferenceChangeListener(this);
        return inflater.inflate(R.layout.fragment_graph, container, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the editor the view is emptied and settings reapplied before reloading; the file
        // name comes from the result extra when present and otherwise falls back to Graph1.xml,
        // which also covers a null data intent.
        if (requestCode == REQUEST_OPEN_EDITOR) {
            graphView.clearItems();
            graphView.setSettings(settings);
            String fileName = "Graph1.xml";
            if (data != null) {
                String exported = data.getStringExtra("casio.graph.v2.ytivitcAhparG_SClTLggqRoTgLFlwMXCvvmkmqfIsZm.KEY_DOCUMENT_FILE");
                if (exported != null) {
                    fileName = exported;
                }
            }
            loadDocument(fileName);
        } else if (requestCode == REQUEST_SETTINGS) {
            graphView.setSettings(settings);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        tangentMenuItem = menu.findItem(R.id.action_tangent);
        traceMenuItem = menu.findItem(R.id.action_trace);

        // Roots and intersections check marks are refreshed from the view each time the menu is
        // shown, while the trace and tangent items are only cached for the toggle methods.
        menu.findItem(R.id.action_show_roots).setChecked(graphView.isShowRoots());
        menu.findItem(R.id.action_show_intersections).setChecked(graphView.isShowIntersections());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_graph, menu);
        super.onCreateOptionsMenu(menu, inflater);
        MenuController.tintMenu(getContext(), menu);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loaded once and shared with the view; onActivityResult hands this same object back to
        // the view after the settings screen returns.
        settings = SettingsStore.getSettings(getContext());

        graphView = view.findViewById(R.id.graph_view);
        graphView.setSettings(settings);

        legendAdapter = new GraphNameAdapter();
        legendList = view.findViewById(R.id.list_graph_legend);
        legendList.setLayoutManager(new LinearLayoutManager(getContext()));
        legendList.setAdapter(legendAdapter);
        legendList.setHasFixedSize(true);

        Bundle arguments = getArguments();
        // Without arguments no document is loaded and the graph starts empty.
        if (arguments != null) {
            loadDocument(arguments.getString("casio.graph.v2.ytivitcAhparG_SClTLggqRoTgLFlwMXCvvmkmqfIsZm.KEY_DOCUMENT_FILE"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Checkable items are flipped before dispatch, so showRoots and showIntersections receive
        // the new state; for tangent and trace the toggle methods then overwrite the mark with the
        // view's answer.
        if (item.isCheckable()) {
            item.setChecked(!item.isChecked());
        }

        switch (item.getItemId()) {
            case R.id.action_reset_window:
                graphView.resetWindow();
                return true;
            case R.id.action_show_roots:
                // A false return comes with the not-found toast; the item's check mark is not
                // reverted here.
                if (!graphView.showRoots(item.isChecked())) {
                    Toast.makeText(getContext(), R.string.no_cartesian_function_found, Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.action_show_intersections:
                boolean show = graphView.showIntersections(item.isChecked());
                if (!show) {
                    Toast.makeText(getContext(), R.string.no_cartesian_function_found, Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.action_tangent:
                toggleTangentMode();
                return true;
            case R.id.action_trace:
                toggleTraceMode();
                return true;
            case R.id.action_edit:
                openEditor();
                return true;
            case R.id.action_export_to_image:
                exportImage();
                return true;
            case R.id.action_setting:
                openSettings();
                return true;
            case R.id.action_help:
                openHelp();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for the options-menu callbacks of this fragment to be called at all.
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroyView() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
        pref.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences pref, String key) {
        // Only the legend-visibility key is handled; when the preference is absent the legend
        // counts as visible through the default true.
        if (key.equals(getString(R.string.pref_key_graph_show_legends))) {
            legendList.setVisibility(pref.getBoolean(key, true) ? View.VISIBLE : View.GONE);
        }
    }
}
