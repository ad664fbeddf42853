/*
 * Shows the graph items stored in one XML document as a RecyclerView list, lets the user append
 * items of five kinds, and writes the list back to the document whenever the fragment pauses.
 * newInstance puts the file name into the arguments, and onViewCreated prepares the list and then
 * calls loadGraphs. loadGraphs parses the file into a list, passes it through ListPruner and wraps
 * it in a FunctionAdapter. The adapter and the loadFailed flag are the state that ties loading to
 * the later save in onPause. resolveFile decides where every name maps on disk, for reading,
 * writing and deleteAllFiles alike.
 */
package casio.graph;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.graph.adapter.FunctionAdapter;
import casio.graph.theme.ColorPicker;
import casio.graph.item.CartesianFunction;
import casio.graph.item.GraphItem;
import casio.graph.item.ImplicitFunctionItem;
import casio.graph.item.ParametricFunctionItem;
import casio.graph.item.PointItem;
import casio.graph.item.PolarFunction;
import casio.help.PremiumDialog;
import casio.settings.GraphSettings;
import casio.settings.SettingsStore;

import com.soltavik.common.license.LicenseChecker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.graph.GraphActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Manage list of graphs maintain by  {@link RecyclerView}
 */
@SuppressWarnings("unchecked")
public class GraphListFragment extends Fragment {
    /**
     * Bundle key under which newInstance stores the document file name; loadGraphs and saveGraphs
     * both read it back with this key.
     */
    public final static String documentFileKey =
            "casio.graph.v2.ytivitcAhparG_SClTLggqRoTgLFlwMXCvvmkmqfIsZm.KEY_DOCUMENT_FILE";
    public static final String graph1File = "Graph1.xml";
    public static final String graph2File = "Graph2.xml";
    public static final String graph3File = "Graph3.xml";
    public static final String regressionFile = "Regression.xml";
    public static final String solveFile = "Solve.xml";
    /**
     * The five names deleteAllFiles removes; ti84File is not among them, so that file survives it.
     */
    public static final String[] defaultFiles =
            {graph1File, graph2File, graph3File, regressionFile, solveFile};
    public static final String ti84File = "Ti84.xml";
    private FunctionAdapter adapter;
    private GraphSettings settings;
    private RecyclerView recyclerView;
    /**
     * True only after a read threw while the file existed; saveGraphs checks it before writing.
     */
    private boolean loadFailed;

    /**
     * Reads graph items from the document file named in the arguments. Parse and I/O failures are
     * printed, and for an existing file they keep saveGraphs from writing an empty list over it. The
     * adapter is still created, with a list that may be empty or partly filled. The list then goes
     * through ListPruner.trimToFirst before it is shown.
     */
    private void loadGraphs() {
        // getArguments() is null for an instance not built by newInstance or given arguments, and
        // this line would then throw.
        String fileName = getArguments().getString(documentFileKey);
        File file = resolveFile(getContext(), fileName);
        GraphDocumentReader fileReader = new GraphDocumentReader();
        ArrayList<GraphItem> graphs = new ArrayList<>();
        // Reset on every load so a failure from an earlier load cannot block saving after a later
        // read succeeds.
        loadFailed = false;
        try {
            fileReader.readFile(graphs, file);
        } catch (ParserConfigurationException e) {
            // file.exists() separates a missing file, where there is nothing to overwrite, from an
            // existing file that could not be parsed.
            loadFailed = file.exists();
            e.printStackTrace();
        } catch (IOException e) {
            loadFailed = file.exists();
            e.printStackTrace();
        } catch (SAXException e) {
            loadFailed = file.exists();
            e.printStackTrace();
        }
        // trimToFirst clears the same list in place from index 1 when its package check passes,
        // and returns that same list, so the adapter and later saveGraphs hold the shortened list;
        // for example three items read become one.
        adapter = new FunctionAdapter(new ListPruner<>(getAppPackageName(), graphs).trimToFirst());
        recyclerView.setAdapter(adapter);
        // The Ti84 name is matched with exact case and the regression name without case, so
        // "regression.xml" matches but "ti84.xml" does not.
        if (fileName.equals(ti84File) || fileName.equalsIgnoreCase(regressionFile)) {
            TextView txtMessage = (TextView) getView().findViewById(R.id.txt_message);
            txtMessage.setText("Warning: this file is generated automatically by the calculator, " +
                    "any modification will be loss.");
        }
    }


    /**
     * A name that exists as a path as given is used directly; otherwise it maps to the graph
     * folder under the app's files directory whether or not that file exists yet, so "Graph1.xml"
     * becomes filesDir/graph/Graph1.xml.
     */
    public static File resolveFile(Context context, String fileName) {
        File assertFile = new File(fileName);
        if (assertFile.exists()) {
            return assertFile;
        }
        return new File(context.getFilesDir(), "graph/" + fileName);
    }

    /**
     * Writes the list held by the RecyclerView's adapter back to the same file loadGraphs read.
     * Does nothing when no adapter was ever created, or when the existing file could not be read
     * and the list is still empty. Any write failure is printed and ignored.
     */
    private void saveGraphs() {
        // A non-empty list is still written after a failed load, so items added by the user
        // replace the unreadable file.
        if (adapter == null || (loadFailed && adapter.getFunctions().isEmpty())) return;
        // The name is resolved the same way loadGraphs resolved it, so the write targets the file
        // that was read.
        File file = resolveFile(getContext(), getArguments().getString(documentFileKey));
        GraphDocumentWriter fileWriter = new GraphDocumentWriter();
        // This is the adapter loadGraphs set on the RecyclerView, so the cast holds and the list
        // is the one the user edited.
        FunctionAdapter recyclerViewAdapter = (FunctionAdapter) recyclerView.getAdapter();
        List<GraphItem> functions = recyclerViewAdapter.getFunctions();
        try {
            fileWriter.writeFile(functions, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the default files are removed, each resolved the same way as for loading; the result of
     * delete is not checked.
     */
    public static void deleteAllFiles(Context context) {
        for (String fileName : defaultFiles) {
            File file = GraphListFragment.resolveFile(context, fileName);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Factory that puts the file name into the arguments Bundle, which the Fragment keeps across
     * recreation.
     */
    public static GraphListFragment newInstance(String fileName) {
        Bundle args = new Bundle();
        args.putString(documentFileKey, fileName);
        GraphListFragment fragment = new GraphListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @return the package name of this application
     */
    private String getAppPackageName() {
        // Uses the attached context; getContext() returns null once the fragment is detached.
        return getContext().getPackageName();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // recyclerView must be assigned before loadGraphs runs, because loadGraphs sets its
        // adapter on it.
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // settings supplies the graph mode that showAddDialog passes to ColorPicker.
        settings = new SettingsStore(getContext());
        view.findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddDialog();
            }
        });

        // Loading runs last, after the list view and settings are ready.
        loadGraphs();
    }

    /**
     * Does nothing before loadGraphs has built the adapter; with two or more items it asks
     * showLimitDialog first, so with two items and no active trial nothing is added, while with
     * one item the chooser opens.
     */
    private void showAddDialog() {
        if (adapter == null) return;
        if (adapter.getFunctions().size() >= 2) {
            if (showLimitDialog()) {
                return;
            }
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        // The index order here must match the switch cases below, from 0 for Cartesian to 4 for
        // Point.
        String[] typeList = {"Cartesian f(x)", "Polar r(t)", "Parametric x(t);y(t)",
                "Implicit f(x,y)", "Point (x;y)"
        };
        // -1 preselects nothing; choosing an entry closes the dialog at once and then appends an
        // item of that kind.
        builder.setSingleChoiceItems(typeList, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
                // The adapter is checked again inside the click handler.
                if (adapter == null) return;
                switch (i) {
                    case 0:
                        // Each case logs its own analytics event, then appends an item whose color
                        // ColorPicker picks from the graph mode and the current items; addFunction
                        // notifies the list of the new last row.
                        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_add_new_CartesianFunction", new Bundle());
                        adapter.addFunction(new CartesianFunction(ColorPicker.pickUnusedColor(
                                settings.getGraphMode(),
                                adapter.getFunctions())));
                        break;
                    case 1:
                        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_add_new_PolarFunction", new Bundle());
                        adapter.addFunction(new PolarFunction(ColorPicker.pickUnusedColor(
                                settings.getGraphMode(),
                                adapter.getFunctions())));
                        break;
                    case 2:
                        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_add_new_ParametricFunction", new Bundle());
                        adapter.addFunction(new ParametricFunctionItem(ColorPicker.pickUnusedColor(
                                settings.getGraphMode(),
                                adapter.getFunctions())));
                        break;

                    case 3:
                        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_add_new_ImplicitFunction", new Bundle());
                        adapter.addFunction(new ImplicitFunctionItem(ColorPicker.pickUnusedColor(
                                settings.getGraphMode(),
                                adapter.getFunctions())));
                        break;


                    case 4:
                        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_add_new_GraphPoint", new Bundle());
                        adapter.addFunction(new PointItem(ColorPicker.pickUnusedColor(
                                settings.getGraphMode(),
                                adapter.getFunctions())));
                        break;
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    /**
     * Returns false, meaning no limit, while LicenseChecker.isTrialActive holds. Otherwise it
     * shows PremiumDialog when getActivity() is non-null and returns true. A non-null getActivity() that is not a
     * GraphActivity throws ClassCastException at the cast.
     */
    private boolean showLimitDialog() {
        if (LicenseChecker.isTrialActive(y())) return false;
        GraphActivity graphActivity = (GraphActivity) getActivity();
        if (graphActivity != null) {
            PremiumDialog dialog = new PremiumDialog(graphActivity);
            dialog.showPremiumDialog();
        }
        return true;
    }

    /**
     * Runs each time the fragment pauses, so the document is rewritten on every pause and not only
     * when the fragment is destroyed.
     */
    @Override
    public void onPause() {
        // The list is saved before super.onPause() runs.
        saveGraphs();
        super.onPause();
    }

    /**
     * Delegates to Fragment.getContext(), which is null while the fragment is not attached.
     */
    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.mv_gxfinonaahxpichtdanxzevcicpivilctmohfwoelnpjv_puxf, container, false);
        return view;
    }
}
