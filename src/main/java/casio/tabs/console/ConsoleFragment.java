/*
 * Sets up a Symja evaluator with the editor's limits, loads or creates the stored notebook and
 * shows its records in a list, then evaluates whatever the button sends. Each call of evaluate
 * reads the editor's saved program and evaluates it again only when its text changed. It then
 * evaluates the input, appends the record to the document and the list, and saves the document.
 * evaluate relies on onViewCreated having set the evaluator, store, document and adapter.
 */
package casio.tabs.console;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import casio.programming.document.Document2;
import casio.programming.document.DocumentEntry;
import casio.programming.document.DocumentStore;
import casio.settings.SettingsStore;
import casio.tabs.editor.EditorFragment;

import com.soltavik.common.security.DpUtils;
import com.ralbero.calc.ti36.R;

import org.matheclipse.core.eval.EvalEngine;
import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.eval.TeXUtilities;
import org.matheclipse.core.interfaces.IExpr;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

/**
 * The program editor's console: evaluates the editor's program and then each input with Symja,
 * in the language the editor highlights, within the loop and recursion limits of the editor
 * settings. Each input with its result (infix and LaTeX) or error is a record of a notebook
 * document (DocumentStore), so the records stay from one start to the next.
 */
public class ConsoleFragment extends Fragment {
    /**
     * This is the bundle key for the text that newInstance puts on the input line.
     */
    private static final String ARG_INPUT = "ConsoleFragment.ARG_INPUT";

    private EditText input;
    private ArrayAdapter<String> adapter;
    private DocumentStore store;
    private Document2 document;
    /**
     * One evaluator lives as long as the view, so the program is evaluated into it once per change
     * rather than once per input.
     */
    private ExprEvaluator evaluator;
    /** The editor's program as last evaluated. */
    private String program;

    /**
     * @param input the text put on the input line; null for none
     */
    public static ConsoleFragment newInstance(String input) {
        Bundle args = new Bundle();
        args.putString(ARG_INPUT, input);
        ConsoleFragment fragment = new ConsoleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_console, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SettingsStore settings = SettingsStore.getInstance(getContext());
        EvalEngine engine = new EvalEngine(true);
        // Without stored settings, the loop limit is 100000 iterations and the recursion limit is
        // 1000.
        engine.setIterationLimit(settings.getInt(R.string.pref_key_loop_iteration_limit, 100000));
        engine.setRecursionLimit(settings.getInt(R.string.pref_key_function_recursion_limit, 1000));
        evaluator = new ExprEvaluator(engine, false, (short) 100);

        store = new DocumentStore(getContext());
        ArrayList<String> names = store.listDocuments();
        // Only the first listed document is used. When none exists, a new one is created.
        document = names.isEmpty() ? store.createDocument() : store.loadDocument(names.get(0));
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        for (DocumentEntry entry : document) {
            adapter.add(format(entry));
        }
        ((ListView) view.findViewById(R.id.list_view)).setAdapter(adapter);

        input = view.findViewById(R.id.edit_input);
        String text = getArguments() == null ? null : getArguments().getString(ARG_INPUT);
        // Prefilling only on a fresh start keeps the text the system restores after the view is
        // recreated.
        if (savedInstanceState == null && text != null) {
            input.setText(text);
        }
        view.findViewById(R.id.btn_evaluate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                evaluate(input.getText().toString());
                // The input line is cleared after every evaluation, whether it failed or not.
                input.setText("");
            }
        });
    }

    /**
     * Evaluates the input (after the editor's program, when that changed) and keeps the record.
     */
    public DocumentEntry evaluate(String text) {
        String infix = "";
        String latex = "";
        String error = "";
        try {
            String source = getContext().getSharedPreferences(EditorFragment.PREFERENCES, Context.MODE_PRIVATE)
                    .getString(EditorFragment.KEY_PROGRAM, "");
            // program is updated only after the source evaluates without throwing, so a failing
            // program is tried again before the next input. A blank program is skipped but still
            // recorded as evaluated.
            if (!source.equals(program)) {
                if (!source.trim().isEmpty()) evaluator.eval(source);
                program = source;
            }
            IExpr result = evaluator.eval(text);
            infix = result.toString();
            StringWriter writer = new StringWriter();
            new TeXUtilities(evaluator.getEvalEngine(), true).toTeX(result, writer);
            latex = writer.toString();
        } catch (RuntimeException | StackOverflowError e) {
            error = e.getMessage() != null ? e.getMessage() : e.toString();
        }
        // The record is kept and listed even when evaluation failed. A failed save only shows a
        // short toast and leaves the record in memory and in the list.
        DocumentEntry entry = new DocumentEntry(text, infix, latex, error);
        document.add(entry);
        adapter.add(format(entry));
        try {
            store.saveDocument(document);
        } catch (IOException e) {
            DpUtils.showToast(getContext(), e.getMessage(), Toast.LENGTH_SHORT);
        }
        return entry;
    }

    private static String format(DocumentEntry entry) {
        // An input with no error is shown over "= " and its infix result; an input with an error
        // is shown over the error text instead.
        return entry.getInput() + "\n" + (entry.getError().isEmpty() ? "= " + entry.getInfix() : entry.getError());
    }
}
