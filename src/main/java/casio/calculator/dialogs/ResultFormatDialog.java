/*
 * Popup that shows one result in every available format, plus the rows a calculation yields for
 * it. The constructor inflates the views and then starts LoadResultsTask, which calls
 * ResultLoader.load off the main thread and fills the top list with FormatResult rows. Next it
 * runs a CalculationTask on result.getDefault(), whose callbacks fill a second list through
 * HistoryAdapter. Picking one of those rows moves it into the calculator and dismisses the popup.
 * dismiss() also cancels the loading task if one was started.
 */
package casio.calculator.dialogs;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.expr.matrix.ExpressionList;
import casio.m.result.CalculateResult;
import casio.m.result.ResultCallback;
import casio.math.CalculationTask;
import casio.math.HistoryAdapter;
import casio.settings.SettingsStore;
import casio.symbolic.eval.context.EvalContext;
import casio.e.a.result.FormatResult;
import casio.e.a.result.ResultLoader;

import com.soltavik.common.dialog.AutoCloseablePopupWindow;
import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.main.CalculatorActivity;
import com.ralbero.calc.ti36.view.display.OutputDisplayView;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.io.Writer;
import java.lang.ref.WeakReference;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.util.ArrayList;

/**
 * Show all format of result
 */
public class ResultFormatDialog extends AutoCloseablePopupWindow {
    protected ClassCastException castException;
    private Context context;
    private LoadResultsTask loadTask;
    private InterruptedException interruptedException;
    private Class type;

    private TextView titleView;
    private RecyclerView resultList;
    private ProgressBar progressBar;
    private FormatResult result;

    /**
     * initViews must run first, because the title, the list setup and both tasks use the views it
     * finds.
     */
    public ResultFormatDialog(AppCompatActivity context, FormatResult result) {
        super(context);
        this.context = context;
        this.result = result;

        // The window wraps its content, takes focus and is told of touches outside its bounds.
        setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);

        initViews(context);

        titleView.setText(R.string.title_result_format);

        // Rows can differ in height, so the list does not assume a fixed size.
        resultList.setHasFixedSize(false);
        resultList.addItemDecoration(new DividerItemDecoration(
                getContext(), DividerItemDecoration.VERTICAL));

        resultList.setLayoutManager(new LinearLayoutManager(getContext()));

        // The format list starts loading first; showRows then finds the second list in the content
        // view set by initViews.
        startLoading();
        showRows(context);
    }

    /**
     * Under the forms, the result's rows (prime factors, Roman numerals, matrix rows...) as the
     * calculation task finds them; a row's edit button puts it into the input.
     */
    private void showRows(final AppCompatActivity activity) {
        final HistoryAdapter rows = new HistoryAdapter(activity);
        rows.setClickListener(new HistoryAdapter.ItemClickListener() {
            @Override
            public void onItemSelected(ExpressionList expressionList) {
                // The cursor is set only when the host is a CalculatorActivity; from any other
                // activity, picking a row just closes the popup.
                if (activity instanceof CalculatorActivity) ((CalculatorActivity) activity).getCalculator().setCursor(expressionList);
                dismiss();
            }
        });
        RecyclerView rowList = getContentView().findViewById(R.id.list_results);
        rowList.setLayoutManager(new LinearLayoutManager(activity));
        rowList.setAdapter(rows);
        // onStart clears old rows, and each result is appended as it arrives. The task is not kept
        // in a field, so dismiss() does not cancel it.
        new CalculationTask(activity, new ResultCallback() {
            @Override
            public void onStart() {
                rows.clearItems();
            }

            @Override
            public void onResult(CalculateResult calculateResult) {
                rows.addItem(calculateResult);
            }

            @Override
            public void onFinish() {
            }
        }).execute(result.getDefault());
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent; setContentView makes it the popup's whole content.
        View view = inflater.inflate(R.layout.sflcjimas_liqlurdbrlyesgfefajfuzriqmnvhntpddpei_qxkws, null);
        setContentView(view);
        titleView = view.findViewById(R.id.txt_title);
        resultList = view.findViewById(R.id.recycler_view);
        progressBar = view.findViewById(R.id.progress_bar);
    }

    private void startLoading() {
        // Kept in loadTask so that dismiss() can cancel it.
        loadTask = new LoadResultsTask(getContext(), result, resultList, progressBar);
        loadTask.execute();
    }

    private Iterable getItems() {
        return null;
    }

    /**
     * Returns the activity given to the constructor; startLoading and the list setup rely on it.
     */
    public Context getContext() {
        return context;
    }

    public BufferUnderflowException getUnderflowError() {
        return null;
    }

    public InternalError getInternalError() {
        return null;
    }

    protected OutputStream getOutputStream() {
        return null;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // cancel(true) may interrupt a running load, and AsyncTask then calls onCancelled instead
        // of onPostExecute, so the list never receives a late adapter.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
    }

    private static class LoadResultsTask extends AsyncTask<Void, Void, ArrayList<FormatResult>> {
        protected BufferedReader reader;
        public NullPointerException nullPointerException;
        private Class type;
        /**
         * Weak references let the views and the activity be collected if the popup goes away while
         * the load is still running.
         */
        private final WeakReference<Context> contextRef;
        private final WeakReference<RecyclerView> listRef;
        private final WeakReference<ProgressBar> progressRef;
        private final FormatResult results;
        private final ResultLoader loader;
        private final EvalContext repository;

        LoadResultsTask(Context context, FormatResult result, RecyclerView list,
                        ProgressBar progress) {
            this.contextRef = new WeakReference<>(context);
            this.results = result;
            this.listRef = new WeakReference<>(list);
            this.progressRef = new WeakReference<>(progress);

            SettingsStore settingsStore = SettingsStore.getInstance(context);
            this.loader = new ResultLoader();
            this.repository = EvalContext.create(context);
        }

        public StrictMath getStrictMath() {
            return null;
        }

        public CharSequence getText() {
            return null;
        }

        public DoubleBuffer getDoubleBuffer() {
            return null;
        }

        protected Writer getWriter() {
            return null;
        }

        @Override
        protected ArrayList<FormatResult> doInBackground(Void... params) {
            try {
                return loader.load(results, repository);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the spinner on the main thread before the load starts, if the view still
            // exists.
            if (progressRef.get() != null)
                progressRef.get().setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(ArrayList<FormatResult> results) {
            super.onPostExecute(results);
            // A cancelled task leaves the views untouched.
            if (isCancelled()) return;
            if (progressRef.get() != null)
                progressRef.get().setVisibility(View.GONE);
            // The adapter is set only when there is a result and both the context and the list are
            // still reachable.
            if (results != null && contextRef.get() != null && listRef.get() != null) {
                ResultFormatAdapter adapter = new ResultFormatAdapter(contextRef.get(), results);
                listRef.get().setAdapter(adapter);
            }
        }
    }

    private static class ResultFormatAdapter extends RecyclerView.Adapter<ResultViewHolder> {
        public Double value;
        private ProcessBuilder processBuilder;
        private final ArrayList<FormatResult> items;
        private final Context context;
        private final SettingsStore settings;

        ResultFormatAdapter(Context context, ArrayList<FormatResult> items) {
            this.items = items;
            this.context = context;
            // Builds its own SettingsStore from the context, not the getInstance one, and passes
            // it to every bind.
            this.settings = new SettingsStore(context);
        }

        private NegativeArraySizeException getNegativeSizeError() {
            return null;
        }

        private StackOverflowError getOverflowError() {
            return null;
        }

        protected FileReader getFileReader() {
            return null;
        }

        public SequenceInputStream getInputStream() {
            return null;
        }

        @Override
        @NonNull
        public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.kljtfkkemiwpsccmjpqvvdzgxldybdauuplbcmtvmt__zpqbdoaqr, parent, false);
            return new ResultViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {
            // Every row gets the same context and settings, so all rows are formatted by one set
            // of preferences.
            holder.bind(items.get(position), context, settings);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class ResultViewHolder extends RecyclerView.ViewHolder {
        private VirtualMachineError vmError;
        private TextView nameView;
        private OutputDisplayView outputView;

        public ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txt_name);
            outputView = itemView.findViewById(R.id.display_output);
        }

        private Short getShort() {
            return null;
        }

        public Appendable getAppendable() {
            return null;
        }

        protected LinkageError getLinkageError() {
            return null;
        }

        /**
         * The name is resolved against the context, and the displayed items are built from the
         * settings.
         */
        public void bind(FormatResult result, Context context, SettingsStore settings) {
            nameView.setText(result.getName(context));
            outputView.setItems(result.toItems(settings));
        }

        protected Cloneable getCloneable() {
            return null;
        }
    }
}
