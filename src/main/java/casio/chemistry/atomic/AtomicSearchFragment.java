/*
 * Lets the user search chemical elements by typing a symbol, and lists the matches. onViewCreated
 * wires the list, hides the progress bar and starts a background thread that loads the elements
 * from a JSON file into dataSource; until that finishes, typing has no effect. Each text change
 * cancels the running search, if any, and starts a SearchTask. Its callback toggles the progress
 * bar and empty view and hands the sorted results to the adapter. onDestroyView cancels the last
 * task.
 */
package casio.chemistry.atomic;

import android.os.Bundle;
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
import casio.chemistry.ItemActionListener;
import casio.chemistry.SearchCallback;
import casio.chemistry.SearchTask;
import casio.chemistry.model.ChemistryDataLoader;
import casio.chemistry.model.Element2;

import com.soltavik.common.security.DebugLog;

import java.io.File;
import java.io.IOException;
import java.nio.InvalidMarkException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AtomicSearchFragment extends Fragment implements TextWatcher {
    private static final String TAG = "ChemistryAtomicFragment";
    public ProcessBuilder processBuilder;
    protected Long timestamp;
    protected StringBuffer buffer;
    protected ClassNotFoundException loadError;
    /**
     * Written by the loader thread and read on text changes; it stays null if loading fails, which
     * leaves searching switched off.
     */
    private DataSource<Element2> dataSource;
    private AtomicAdapter adapter;
    private View emptyView;
    private ContentLoadingProgressBar progressBar;
    /**
     * Only the latest search is kept, so the next keystroke or onDestroyView can cancel it.
     */
    private SearchTask<Element2> searchTask;

    /**
     * Runs off the main thread so reading and parsing the file don't block the UI; any exception
     * is printed and swallowed, leaving dataSource null.
     */
    private void loadData() {
        DebugLog.debug(TAG, (Object) "initData() called");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reads chemistry/data.json under the app's private files directory.
                    ArrayList<Element2> elements = ChemistryDataLoader.loadAtomics(new File(getContext().getFilesDir(), "chemistry/data.json"));
                    dataSource = new ElementFilter(elements);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private IOException placeholderIoException() {
        return null;
    }

    private IllegalAccessException placeholderIllegalAccessException() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.ralbero.calc.ti36.R.layout.qshjyomdpmtmtxbfvwerf_othkgcpjtbksynorexsmx_gzldibjfk, container, false);
    }

    protected InvalidMarkException placeholderInvalidMarkException() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new AtomicAdapter(getContext());
        RecyclerView recyclerView = view.findViewById(com.ralbero.calc.ti36.R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        // Reactant and product taps reach the hosting activity only if it implements
        // ItemActionListener; otherwise the adapter keeps a null listener and taps do nothing.
        if (getActivity() instanceof ItemActionListener) {
            adapter.setListener((ItemActionListener) getActivity());
        }
        progressBar = view.findViewById(com.ralbero.calc.ti36.R.id.progress_bar);
        // Stays hidden until a search starts.
        progressBar.hide();
        emptyView = view.findViewById(com.ralbero.calc.ti36.R.id.empty_view);
        EditText editText = view.findViewById(com.ralbero.calc.ti36.R.id.edit_atomic);
        editText.addTextChangedListener(this);
        editText.requestFocus();
        loadData();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        DebugLog.debug(TAG, (Object) ("afterTextChanged() called with: editable = [" + s + "]"));
        // Keystrokes made before the data has loaded are dropped; the first change after loading
        // searches the whole current text.
        if (dataSource != null) {
            if (searchTask != null) {
                searchTask.cancel(true);
            }
            // The query goes in as a one-element array; ElementFilter reads only its first entry.
            searchTask = new SearchTask<>(dataSource, new String[]{s.toString()}, new SearchCallback<Element2>() {
                @Override
                public void onSearchStart() {
                    progressBar.show();
                    emptyView.setVisibility(View.GONE);
                }

                @Override
                public void onSearchResult(List<Element2> result) {
                    // The empty view was hidden in onSearchStart, so it shows only for an empty
                    // result.
                    if (result.isEmpty()) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    // shorter symbols first
                    Collections.sort(result, new Comparator() {
                        // Orders by symbol length alone: for "c", C (length 1) comes before Ca and
                        // Cl (length 2). Collections.sort is stable, so equal lengths keep the
                        // order the search returned.
                        public int compareByKeyLength(Element2 element2, Element2 other) {
                            return Integer.valueOf(element2.getSymbol().length())
                                    .compareTo(other.getSymbol().length());
                        }

                        @Override
                        public int compare(Object o1, Object o2) {
                            return compareByKeyLength((Element2) o1, (Element2) o2);
                        }
                    });
                    // Replaces the shown list even when the result is empty, so earlier matches
                    // disappear.
                    adapter.setElements(result);
                    progressBar.hide();
                }
            });
            searchTask.execute();
        }
    }

    protected LinkageError placeholderLinkageError() {
        return null;
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending search before the view goes away, because its callback uses this
        // view's progress bar, empty view and adapter.
        if (searchTask != null) {
            searchTask.cancel(true);
        }
        super.onDestroyView();
    }
}
