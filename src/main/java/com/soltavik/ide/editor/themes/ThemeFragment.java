/*
 * Shows the editor themes as a scrollable list in which each row previews a sample in a live
 * CodeEditor. onViewCreated builds the RecyclerView and ThemeAdapter, then starts LoadThemeTask.
 * The task lists the asset files in the background and passes each loaded theme to the UI thread,
 * where the adapter appends it. When loading ends, the list scrolls to the current editor theme
 * and hides the progress bar. Destroying the view cancels the task, and pressing a row's select
 * button reports that row's theme to the hosting activity.
 */
package com.soltavik.ide.editor.themes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltavik.ide.editor.theme.model.EditorTheme;
import com.soltavik.ide.editor.view.CodeEditor;
import com.jecelyin.editor.v2.EditorSettings;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Get themes from asset/themes/vscode
 */
public class ThemeFragment extends Fragment {
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private ThemeAdapter adapter;
    private LoadThemeTask loadTask;
    private EditorSettings themeRegistry;

    /**
     * Falls back to the first row when the theme is not in the list (indexOf compares with
     * equals). A theme dropped by the adapter's cap therefore scrolls to the top.
     */
    private int indexOfTheme(EditorTheme theme) {
        int index = adapter.indexOfItem(theme);

        if (index < 0)
            index = 0;

        return index;
    }

    private void startLoading() {
        loadTask = new LoadThemeTask(getContext());
        // The thread pool executor lets this task run alongside other AsyncTasks instead of
        // queuing behind them on the default serial executor.
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(com.ralbero.calc.ti36.R.layout.z_dzvxyxpndcmynnarxqghrykpeixrsbvtjefluxhwwvszopccuwv, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        themeRegistry = EditorSettings.getInstance(getContext());

        progressBar = view.findViewById(com.ralbero.calc.ti36.R.id.progress_bar);
        recyclerView = view.findViewById(com.ralbero.calc.ti36.R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter = new ThemeAdapter(getContext());
        // The value from getActivity() must implement ThemeSelectListener, or this cast throws
        // ClassCastException.
        adapter.setListener(((ThemeAdapter.ThemeSelectListener) getActivity()));
        // No getItemId override exists, so stable ids stay off.
        adapter.setHasStableIds(false);
        recyclerView.setAdapter(adapter);

        // Runs last because the task's callbacks use adapter, recyclerView, progressBar and
        // themeRegistry, which are all set above.
        startLoading();
    }

    @Override
    public void onDestroyView() {
        // cancel(true) also interrupts the background thread, so a pending Thread.sleep throws and
        // the loop stops. onPostExecute is then skipped.
        if (loadTask != null)
            loadTask.cancel(true);

        super.onDestroyView();
    }

    /**
     * Uses the raw Adapter type, which is why binding casts the holder. SectionedAdapter supplies
     * the fast-scroll bubble text.
     */
    public static class ThemeAdapter extends RecyclerView.Adapter implements FastScrollRecyclerView.SectionedAdapter {
        private final ArrayList<EditorTheme> items;
        private ThemeSelectListener listener;
        private Context context;
        private String sampleCode;

        ThemeAdapter(Context b) {
            context = b;
            items = new ArrayList<>();
            loadSamples();
        }

        private String formatLabel(int position, EditorTheme c_) {
            // Numbers rows from one: position 0 with a theme named "Dark" gives "1. Dark".
            return (position + 1) + ". " + c_.getName();
        }

        /**
         * Sets the preview text once, at construction, so every row shows the same sample.
         */
        private void loadSamples() {
            sampleCode = "Package[ \n" +
                    "  \"Polynomials\", \n" +
                    "  (* define the public available symbols *)\n" +
                    "  {LaguerreP, LegendreP}, \n" +
                    "{ \n" +
                    "  (* Laguerre polynomials \n" +
                    "     http://en.wikipedia.org/wiki/Laguerre_polynomials *) \n" +
                    "  LaguerreP[0,x_]:=1, \n" +
                    "  LaguerreP[1,x_]:=1-x, \n" +
                    "  LaguerreP[n_?Integer,x_]:= \n" +
                    "      ExpandAll[(2*n-1-x)*LaguerreP[n-1,x] - (n-1)^2*LaguerreP[n-2,x]] /; NonNegative[n], \n" +
                    "  (* Legendre polynomials \n" +
                    "     http://en.wikipedia.org/wiki/Legendre_polynomials *)\n" +
                    "  LegendreP[n_?Integer,x_]:=\n" +
                    "      1/(2^n)*Sum[ExpandAll[Binomial[n,k]^2*(x-1)^(n-k)*(x+1)^k], {k,0,n}] /; NonNegative[n]\n" +
                    "    \n" +
                    "} ]";
            // Replaces "\r\n" before lone "\r". In the other order, "\r\n" would become "\n\n" and
            // add a blank line.
            sampleCode = sampleCode.replace("\r\n", "\n");
            sampleCode = sampleCode.replace("\r", "\n");
        }

        private String getAppPackage() {
            return context.getPackageName();
        }

        /**
         * Returns the shared sample and fills it with a C++ snippet only when nothing has set it
         * yet.
         */
        private String getCSample() {
            if (sampleCode == null) {
                sampleCode = "/*\n" +
                        " * Block comment \n" +
                        " */\n" +
                        "#include <vector>\n" +
                        "\n" +
                        "using namespace std;  // line comment\n" +
                        "namespace foo {\n" +
                        "\n" +
                        "  typedef struct Struct {\n" +
                        "    int field;\n" +
                        "  } Typedef;\n" +
                        "  enum Enum {Foo = 1, Bar = 2};\n" +
                        "\n" +
                        "  Typedef *globalVar;\n" +
                        "  extern Typedef *externVar;\n" +
                        "\n" +
                        "  template<typename T, int N>\n" +
                        "  class Class {\n" +
                        "    T n;\n" +
                        "  public:\n" +
                        "    /**\n" +
                        "     * Semantic highlighting:\n" +
                        "     * Generated spectrum to pick colors for local variables and parameters:\n" +
                        "     *  Color#1 SC1.1 SC1.2 SC1.3 SC1.4 Color#2 SC2.1 SC2.2 SC2.3 SC2.4 Color#3\n" +
                        "     *  Color#3 SC3.1 SC3.2 SC3.3 SC3.4 Color#4 SC4.1 SC4.2 SC4.3 SC4.4 Color#5\n" +
                        "     */\n" +
                        "    void function(int param1, int param2, int param3) {\n" +
                        "      int localVar1, localVar2, localVar3;\n" +
                        "      int *localVar = new int[1];\n" +
                        "      this->n = N;\n" +
                        "      localVar1 = param1 + param2 + localVar3;\n" +
                        "\n" +
                        "    label:\n" +
                        "      printf(\"Formatted string %d\\n\\g\", localVar[0]);\n" +
                        "      printf(R\"**(Formatted raw-string %d\\n)**\", 1);\n" +
                        "      std::cout << (1 << 2) << std::endl;  \n" +
                        "\n" +
                        "    #define FOO(A) A\n" +
                        "    #ifdef DEBUG\n" +
                        "      printf(\"debug\");\n" +
                        "    #endif\n" +
                        "    }\n" +
                        "  };\n" +
                        "}\n";
            }
            return sampleCode;
        }

        int indexOfItem(EditorTheme theme) {
            return items.indexOf(theme);
        }

        /**
         * Inflates without attaching, as RecyclerView requires, because the RecyclerView adds the
         * row itself.
         */
        public ThemeViewHolder inflateHolder(final ViewGroup parent, int type) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(com.ralbero.calc.ti36.R.layout.list_item_theme, parent, false);
            return new ThemeViewHolder(itemView);
        }

        @Override
        public String getSectionName(int position) {
            // position must be a valid index into items, or get throws.
            return items.get(position).getName();
        }

        @SuppressLint("UseSparseArrays")
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only creates ThemeViewHolder instances.
            ThemeViewHolder vh = (ThemeViewHolder) holder;
            bindTheme(vh, position);
        }

        public void setListener(ThemeSelectListener l) {
            listener = l;
        }

        @SuppressLint("UseSparseArrays")
        public void bindTheme(ThemeViewHolder holder, int position) {
            // theme is final so that the click listener below reports the theme bound to this row
            // when the listener was set.
            final EditorTheme theme = items.get(position);
            final String label = formatLabel(position, theme);
            holder.nameView.setText(label);
            final CodeEditor editor = holder.editorView;
            editor.setTheme(theme);
            // Sets the mode before the text so the sample is highlighted as Mathematica under this
            // row's theme.
            editor.getDocument().setMode("mathematica");
            editor.setText(getCSample());
            holder.selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks for null because setListener may not have been called, and a click
                    // then does nothing.
                    if (listener != null) {
                        listener.onThemeSelected(theme);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateHolder(parent, viewType);
        }

        public void addItem(EditorTheme c_) {
            PackageValidator validator = new PackageValidator();
            // When the app's package counts as missing, the list stops at three entries and later
            // themes are silently dropped. For ten sorted theme files, only the first three
            // appear.
            if (validator.isPackageMissing(getAppPackage()) && getItemCount() >= 3) return;

            items.add(c_);
            // Announces only the new last row, so the rows already bound are not rebound.
            notifyItemInserted(items.size() - 1);
        }

        public interface ThemeSelectListener {
            void onThemeSelected(EditorTheme rule);
        }

        static class ThemeViewHolder extends RecyclerView.ViewHolder {
            CodeEditor editorView;
            TextView nameView;
            View selectButton;

            ThemeViewHolder(View itemView) {
                super(itemView);
                // Turns off recycling so each row keeps its own CodeEditor. A row's editor is
                // never reused for another theme, but holders are not pooled.
                setIsRecyclable(false);
                editorView = itemView.findViewById(com.ralbero.calc.ti36.R.id.editor_view);
                nameView = itemView.findViewById(com.ralbero.calc.ti36.R.id.txt_name);
                selectButton = itemView.findViewById(com.ralbero.calc.ti36.R.id.btn_select);
            }
        }
    }

    /**
     * Loads the themes from the assets in the background and adds them to the adapter.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadThemeTask extends AsyncTask<Void, EditorTheme, Void> {
        private static final String TAG = "LoadThemeTask";

        private Context context;
        private AssetManager assets;

        /**
         * As an inner class, the task reads the fragment's progressBar, recyclerView, adapter and
         * themeRegistry directly. Its callbacks therefore depend on onViewCreated having run
         * first.
         */
        LoadThemeTask(Context c) {
            context = c;
        }

        public Context getContext() {
            return context;
        }

        @Override
        protected Void doInBackground(Void... params) {
            return loadThemes(params);
        }

        protected Void loadThemes(Void[] params) {
            try {
                // assets is set in onPreExecute, which runs on the UI thread before this method.
                // The sort gives the themes a fixed alphabetical order.
                String[] files = assets.list("themes/vscode");

                Arrays.sort(files);

                for (String path : files) {
                    // Checks for cancellation before each file, so a cancelled task stops without
                    // loading the rest.
                    if (isCancelled())
                        return null;

                    // The short sleep gives an interrupt from cancel(true) a point to take effect,
                    // by throwing InterruptedException into the catch below.
                    Thread.sleep(1);

                    // Each call passes exactly one theme, which publishTheme reads as values[0] on
                    // the UI thread.
                    publishProgress(ThemeLoader.loadTheme(context, path));
                }

            } catch (Exception e) {
                // Any failure ends the loop, and themes already published stay in the list.
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            assets = getContext().getAssets();
            progressBar.setVisibility(View.VISIBLE);
            // The bar stays indeterminate because the number of files is not shown until loading
            // finishes.
            progressBar.setIndeterminate(true);
        }

        @Override
        protected void onPostExecute(Void result) {
            finishLoading(result);
        }

        protected void finishLoading(Void result) {
            super.onPostExecute(result);

            // Checked again so that a cancelled task does not touch views that may already be
            // destroyed.
            if (isCancelled())
                return;

            // Scrolls to the theme in the current editor settings, or to row 0 when it is absent.
            recyclerView.scrollToPosition(indexOfTheme(themeRegistry.getEditorTheme()));
            progressBar.setVisibility(View.GONE);
        }

        @Override
        protected void onProgressUpdate(EditorTheme... values) {
            publishTheme(values);
        }

        protected void publishTheme(EditorTheme... values) {
            super.onProgressUpdate(values);
            try {
                // Exceptions from addItem are swallowed, so one failed insert does not end the UI
                // update.
                adapter.addItem(values[0]);
            } catch (Exception ignored) {
            }
        }
    }
}
