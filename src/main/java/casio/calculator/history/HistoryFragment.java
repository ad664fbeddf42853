/*
 * Shows saved calculation history in a list and lets the user clear it. Once the view exists, a
 * background HistoryLoader reads the JSON history store of each calculator mode, or only the TI-84
 * mode on that keyboard layout. Each mode's entries go through ListTrimmer, which may drop some.
 * The loader merges the results, sorts them by time according to the newest-first setting, and
 * installs a HistoryAdapter on the main thread. A selected entry is forwarded to the host
 * activity. The clear button and the menu item both open one confirmation dialog, which is kept so
 * onDestroy can dismiss it.
 */
package casio.calculator.history;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.calculator.keyboard.KeyboardManager;
import casio.calculator.keyboard.KeyboardTypes;
import casio.calculator.mode.CalculatorMode;
import casio.calculator.mode.ModeRegistry;
import casio.expr.base.HistoryAdapter;
import casio.expr.base.HistoryEntry;
import casio.expr.base.HistoryStore;
import casio.expr.base.JsonHistoryStore;
import casio.help.base.BaseFragment;
import casio.settings.SettingsStore;

import com.soltavik.common.security.DpUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralbero.calc.ti36.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Registers as the adapter's item listener so taps on entries reach this fragment, which passes
 * them to the activity.
 */
public class HistoryFragment extends BaseFragment implements HistoryAdapter.HistoryItemListener {
    public static final String FRAGMENT_TAG = "HistoryFragment";
    private RecyclerView recyclerView;
    private HistoryAdapter adapter;
    private ProgressBar progressBar;
    private View emptyView;
    private FloatingActionButton clearButton;
    /**
     * The confirmation dialog last shown, if any; confirmClearAll dismisses the previous one
     * before creating another, so only one is tracked.
     */
    private Dialog mDialog;

    public static HistoryFragment newInstance() {
        Bundle args = new Bundle();
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loading is asynchronous; results arrive later in HistoryLoader.onPostExecute on the main
     * thread.
     */
    private void loadHistory() {
        new HistoryLoader(getContext()).execute();
    }

    /**
     * Clears all history only after the user confirms; returns without showing anything when the
     * fragment has no context.
     */
    private void confirmClearAll() {
        if (mDialog != null)
            mDialog.dismiss();
        Context context = getContext();
        if (context == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.delete_all);

        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The adapter stays null until loading finishes, so confirming earlier skips the
                // clear but still shows the empty view and hides the button.
                if (adapter != null) {
                    adapter.clearAll();
                }
                emptyView.setVisibility(View.VISIBLE);
                if (clearButton != null) {
                    clearButton.hide();
                }
                dialog.cancel();
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        mDialog = builder.create();
        // The reference is kept in mDialog so that onDestroy() can dismiss it.
        DpUtils.showDialog(getActivity(), mDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so that onCreateOptionsMenu runs and adds the clear action handled in
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_history, menu);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        clearButton = (FloatingActionButton) view.findViewById(R.id.btn_clear);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The button is driven by scrolling: show() is called once scrolling goes idle, hide()
                // on a downward move while it is shown.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (clearButton != null) {
                        clearButton.show();
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (clearButton != null) {
                    // A positive dy means the list moved toward later items; the button hides only
                    // then and returns when scrolling stops.
                    if (dy > 0 && clearButton.isShown()) {
                        clearButton.hide();
                    }
                }
            }
        });
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        emptyView = view.findViewById(R.id.empty_view);
        // Loading starts only after recyclerView, progressBar and emptyView are assigned, because
        // the loader's pre- and post-execute steps use them directly.
        loadHistory();
        if (clearButton != null) {
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmClearAll();
                }
            });
        }
    }

    @Override
    public void onEntrySelected(HistoryEntry item) {
        try {
            // If the host activity does not implement the listener, the cast throws
            // ClassCastException, which is swallowed, so the selection is ignored.
            HistoryAdapter.HistoryItemListener listener = (HistoryAdapter.HistoryItemListener) getActivity();
            if (listener != null) {
                listener.onEntrySelected(item);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_clear) {
            confirmClearAll();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Raw AsyncTask inner class: doInBackground loads and trims entries off the main thread, and
     * onPostExecute sorts them and fills the list through the fragment's own view fields.
     */
    @SuppressLint("StaticFieldLeak")
    private class HistoryLoader extends AsyncTask {
        private final Context context;
        KeyboardTypes.KeyboardLayout calculatorType;

        HistoryLoader(Context context) {
            this.context = context;
            // The keyboard layout is read once in the constructor and decides which modes
            // loadItems reads.
            this.calculatorType = new KeyboardManager(context).getLayoutType();
        }

        private String getAppPackageName() {
            return context.getPackageName();
        }

        /**
         * Sorts in place by entry time. The order is descending when the newest-first setting is
         * on, by negating compareTo, and ascending otherwise.
         */
        private void sortItems(ArrayList<HistoryEntry> items) {
            Collections.sort(items, (new SettingsStore(context)).isNewestFirst() ?
                    new Comparator<HistoryEntry>() {
                        public int compareEntries(HistoryEntry o1, HistoryEntry o2) {
                            return -o1.getTime().compareTo(o2.getTime());
                        }

                        @Override
                        public int compare(HistoryEntry o1, HistoryEntry o2) {
                            return compareEntries(o1, o2);
                        }
                    } :
                    new Comparator<HistoryEntry>() {
                        public int compareEntries(HistoryEntry o1, HistoryEntry o2) {
                            return o1.getTime().compareTo(o2.getTime());
                        }

                        @Override
                        public int compare(HistoryEntry o1, HistoryEntry o2) {
                            return compareEntries(o1, o2);
                        }
                    });
        }

        protected ArrayList<HistoryEntry> loadItems(Object... strings) {
            ArrayList<HistoryEntry> items = new ArrayList<>();
            try {
                List<CalculatorMode> modes;
                // On the TI-84 layout only that mode's history is read. Otherwise every registered
                // mode is read and their entries are appended in mode order, leaving final
                // ordering to sortItems.
                if (calculatorType == KeyboardTypes.KeyboardLayout.TI_84) {
                    modes = Collections.<CalculatorMode>singletonList(ModeRegistry.TI84_MODE);
                } else {
                    modes = new ArrayList<>(ModeRegistry.getAllModes());
                }
                for (CalculatorMode mode : modes) {
                    HistoryStore store = new JsonHistoryStore(context, mode);
                    List<HistoryEntry> entriesForMode = store.loadAll();
                    // The trimmer is keyed by this app's package name. When its check fails it
                    // removes a random run of entries; otherwise the list comes back unchanged.
                    ListTrimmer<HistoryEntry> trimmer = new ListTrimmer<>(getAppPackageName(), entriesForMode);
                    List<HistoryEntry> trimmedEntries = trimmer.trimRandomSmall();
                    items.addAll(trimmedEntries);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return items;
        }


        protected void applyResults(ArrayList<HistoryEntry> items) {
            super.onPostExecute(items);
            // A cancelled task leaves the progress bar, adapter and empty view as they were.
            if (isCancelled()) return;
            sortItems(items);
            progressBar.setVisibility(View.GONE);
            adapter = new HistoryAdapter(context, items);
            recyclerView.setAdapter(adapter);
            adapter.setListener(HistoryFragment.this);
            // An empty result shows the empty view and hides the clear button; a non-empty one
            // changes neither here.
            if (adapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                if (clearButton != null) {
                    clearButton.hide();
                }
            }
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return loadItems(objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            // doInBackground always returns the ArrayList built by loadItems, so this raw cast
            // matches it.
            applyResults((ArrayList) o);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before loading; applyResults hides the bar again unless the
            // task was cancelled.
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses a still-open confirmation dialog so it does not outlive the fragment.
        if (mDialog != null)
            mDialog.dismiss();
        super.onDestroy();
    }
}
