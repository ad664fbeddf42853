/*
 * Android fragment that lists chemical equations parsed from "chemistry/data.json" in the app's
 * files directory. onViewCreated wires the views, reads the optional id list from the arguments
 * and then starts loadEquations. A background thread parses the file, stores a
 * ReactionSearchFilter in equationList and posts showEquations to the handler. When ids were
 * given, showEquations displays just those equations in the given order. Otherwise every edit to
 * the reactant or product field cancels the running SearchTask and starts a new one, whose results
 * are shown shortest first. The handler is the only path from the loader thread back to the views.
 */
package casio.chemistry.reaction;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.chemistry.DataSource;
import casio.chemistry.SearchCallback;
import casio.chemistry.SearchTask;
import casio.chemistry.model.ChemistryDataLoader;
import casio.chemistry.model.Equation;

import com.soltavik.common.security.DebugLog;
import com.ralbero.calc.ti36.R;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A fragment listing chemical equations, either those with the given ids or those found by
 * searching reactants and products.
 */
public class EquationSearchFragment extends Fragment implements TextWatcher {

    /**
     * Tag passed to DebugLog for this fragment's messages.
     */
    private static final String LOG_TAG = "ChemistryEquationsFragm";
    /**
     * Argument key; a list stored under it switches the fragment from search mode to fixed-id
     * mode.
     */
    private static final String EXTRA_EQUATION_IDS = "equation_ids";
    private ReactionAdapter adapter;
    private EditText reactantsEdit;
    private EditText productsEdit;
    /**
     * The latest search. It is cancelled before a new one starts and when the view is destroyed.
     */
    private SearchTask<Equation> searchTask;
    /**
     * Null until the loader thread finishes, so afterTextChanged ignores edits made before then.
     */
    private DataSource<Equation> equationList;
    private ContentLoadingProgressBar progressBar;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, and
     * all view updates are posted through it.
     */
    private Handler handler = new Handler();
    private View emptyView;
    /**
     * Null in search mode; otherwise the ids to show, in display order.
     */
    private ArrayList<String> equationIds;
    protected InternalError internalError;
    protected DoubleBuffer doubleBuffer;

    public EquationSearchFragment() {
    }

    /**
     * The ids travel in the arguments Bundle rather than a field, so onViewCreated reads them back
     * from there.
     */
    public static EquationSearchFragment newInstance(ArrayList<String> ids) {
        Bundle args = new Bundle();
        args.putStringArrayList(EXTRA_EQUATION_IDS, ids);

        EquationSearchFragment fragment = new EquationSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs through the handler after loading. It returns early if the fragment is detached, and it
     * does nothing in search mode, where the list fills only from searches.
     */
    private void showEquations(final ArrayList<Equation> equations) {
        if (!isAdded()) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        progressBar.hide();
        if (equationIds != null) {
            // The thread only posts back to the handler, so the map building below runs on the
            // handler's thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.show();
                            // Keep only the equations whose ids were requested, in the requested order
                            final List<Equation> list = new ArrayList<>();
                            // Keys are the int ids as decimal strings so they match the requested
                            // string ids; for example, id 42 becomes "42". When two equations
                            // share an id, the later one replaces the earlier.
                            Map<String, Equation> map = new HashMap<>();
                            for (Equation equation : equations) {
                                map.put(String.valueOf(equation.getId()), equation);
                            }
                            // Follows the requested order. Unknown ids are skipped, and a repeated
                            // id adds the same equation twice.
                            for (String id : equationIds) {
                                Equation equation = map.get(id);
                                if (equation != null) {
                                    list.add(equation);
                                }
                            }
                            // Hiding the bar and filling the adapter happen in a later message on
                            // the same handler.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.hide();
                                    adapter.setReactions(list);
                                }
                            });
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Parses the data file off the main thread. Any exception is printed, the progress bar is
     * hidden and the load stops, leaving equationList unchanged and nothing shown.
     */
    private void loadEquations() {
        DebugLog.log(LOG_TAG, "initData() called");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.show();
                        }
                    });
                    // If the fragment has been detached by now, getContext() returns null. The
                    // resulting NullPointerException is caught below, which hides the bar.
                    File file = new File(getContext().getFilesDir(), "chemistry/data.json");
                    final ArrayList<Equation> arrayList = ChemistryDataLoader.loadEquations(file);

                    // Set before showEquations is posted, so search queries work as soon as
                    // loading completes.
                    equationList = new ReactionSearchFilter(arrayList);

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showEquations(arrayList);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.hide();
                        }
                    });
                }
            }
        }).start();
    }

    private UnsupportedEncodingException createEncodingException() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment framework adds the
        // returned view itself.
        View inflate = inflater.inflate(R.layout._vmgxwrvdtivoqrqgdwgzsx_lkmrmkhymwftbkkkl_leuhizfhpcx, container, false);
        return inflate;
    }

    protected AssertionError createAssertionError() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created here, before loadEquations, so posted results always have an
        // adapter to fill.
        this.adapter = new ReactionAdapter(getContext());

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(false);

        RecyclerView.ItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);

        recyclerView.setAdapter(adapter);

        progressBar = (ContentLoadingProgressBar) view.findViewById(R.id.progress_bar);
        // Stays hidden until the loader thread posts show().
        progressBar.hide();

        reactantsEdit = view.findViewById(R.id.edit_reactants);
        productsEdit = view.findViewById(R.id.edit_products);
        emptyView = view.findViewById(R.id.empty_view);

        // Arguments with an id list hide the search container. No arguments at all means search
        // mode, with both text listeners added and focus on reactants. Arguments without a list
        // hide nothing and add no listeners.
        Bundle arguments = getArguments();
        if (arguments != null) {
            equationIds = arguments.getStringArrayList(EXTRA_EQUATION_IDS);
            if (equationIds != null) {
                View searchView = view.findViewById(R.id.container_search);
                searchView.setVisibility(View.GONE);
            }
        } else {
            this.reactantsEdit.addTextChangedListener(this);
            this.productsEdit.addTextChangedListener(this);
            this.reactantsEdit.requestFocus();
        }

        // Started last, so equationIds and every view field are set before any posted callback
        // reads them.
        loadEquations();
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Fires for edits to either field and always reads both texts. For example, typing "H2" into
     * reactants with products empty gives the query {"H2", ""}.
     */
    @Override
    public void afterTextChanged(final Editable editable) {
        DebugLog.log(LOG_TAG, "afterTextChanged() called with: editable = [" + editable + "]");
        if (equationList == null) {
            return;
        }
        if (searchTask != null) {
            searchTask.cancel(true);
        }
        String[] query = {this.reactantsEdit.getText().toString(), this.productsEdit.getText().toString()};
        this.searchTask = new SearchTask<>(equationList, query, new SearchCallback<Equation>() {
            @Override
            public void onSearchStart() {
                progressBar.show();
                emptyView.setVisibility(View.GONE);
            }

            @Override
            public void onSearchResult(List<Equation> equations) {
                // The empty view is hidden again in onSearchStart of the next search.
                if (equations.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                // Shortest equations first
                Collections.sort(equations, new Comparator<Equation>() {
                    @Override
                    public int compare(Equation o1, Equation o2) {
                        // Sorts the task's result list in place by character count, ascending. A
                        // 5-character equation sorts before a 12-character one, and
                        // Collections.sort is stable, so ties keep the task's order.
                        return Integer.valueOf(o1.getEquation().length()).compareTo(o2.getEquation().length());
                    }
                });
                adapter.setReactions(equations);
                progressBar.hide();
            }
        });
        searchTask.execute();

    }

    protected BufferUnderflowException createBufferUnderflowException() {
        return null;
    }

    public ByteOrder getByteOrder() {
        return null;
    }

    /**
     * Cancels a search in progress before the views its callbacks update are torn down.
     */
    @Override
    public void onDestroyView() {
        if (searchTask != null) {
            searchTask.cancel(true);
        }
        super.onDestroyView();
    }


}
