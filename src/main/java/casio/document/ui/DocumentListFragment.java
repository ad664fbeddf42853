/*
 * Shows a searchable list of help entries and opens the one the user taps. onViewCreated loads the
 * entries from DocumentRepository and wraps them in a DocumentAdapter that reports clicks back to
 * this fragment. It wires the search box so that each text change reruns the adapter's filter. The
 * query is saved in onSaveInstanceState and put back into the search box after recreation, which
 * fires the watcher and reapplies the filter. The adapter is created before the watcher is
 * attached, so the filter always has an adapter to act on.
 */
package casio.document.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.storage.util.SimpleTextWatcher;
import casio.programming.help.model.DocumentRepository;
import casio.programming.help.model.FunctionInfo;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.programming.document.DocumentNavigator;

import java.nio.CharBuffer;
import java.util.ArrayList;

public class DocumentListFragment extends Fragment implements DocumentAdapter.OnDocumentClickListener {

    /**
     * Argument key that MarkdownDocumentFragment uses for its asset path; newInstance here does
     * not set it.
     */
    public static final String ASSET_PATH_KEY = "MarkdownListDocumentFragment.KEY_ASSET_PATH";
    /**
     * Bundle key under which the search text survives recreation.
     */
    private static final String QUERY_KEY = "MarkdownListDocumentFragment.EXTRA_QUERY";

    private DocumentAdapter adapter;
    private EditText searchView;

    public static DocumentListFragment newInstance() {
        Bundle args = new Bundle();

        DocumentListFragment fragment = new DocumentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Valid only after onViewCreated has assigned adapter.
     */
    private void filter(String query) {
        this.adapter.applyFilter(query);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_markdown_list, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = getContext();
        // Entries are reloaded each time the view is created, and the adapter keeps this list as
        // its unfiltered source.
        ArrayList<FunctionInfo> documents = DocumentRepository.load(context);
        this.adapter = new DocumentAdapter(context, documents);
        this.adapter.setListener(this);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        // With nested scrolling off, the list does not pass scroll deltas to a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        searchView = view.findViewById(R.id.edit_search_view);
        searchView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                DocumentListFragment.this.filter(s.toString());
            }
        });

        // Restoring through setText lets the text watcher apply the filter. An empty saved query
        // is skipped because the adapter already shows every entry.
        if (savedInstanceState != null) {
            String query = savedInstanceState.getString(QUERY_KEY);
            if (query != null && !query.isEmpty()) {
                searchView.setText(query);
            }
        }
    }

    @Override
    public void onDocumentClick(FunctionInfo document) {
        // Opening is delegated to DocumentNavigator, with this fragment as the host.
        DocumentNavigator.open(this, document);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Relies on onViewCreated having assigned searchView.
        outState.putString(QUERY_KEY, searchView.getText().toString());
    }

    public NoSuchFieldError loadError;
    public CharBuffer buffer;
}
