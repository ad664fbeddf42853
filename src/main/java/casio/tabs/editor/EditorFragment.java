package casio.tabs.editor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.TabStopSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import casio.settings.SettingsStore;
import casio.storage.util.SimpleTextWatcher;
import casio.tabs.DirectionButtonFragment;

import com.soltavik.ide.editor.util.PrefsController;
import com.soltavik.ide.editor.view.CodeEditor;
import com.ralbero.calc.ti36.R;

/**
 * The program editor's tab: the program in a CodeEditor (the editor theme, font and tab size of the
 * settings, highlighted as the console's language) with its edit history, both kept in the
 * preferences PREFERENCES, where the console reads the program from.
 */
public class EditorFragment extends DirectionButtonFragment {
    public static final String PREFERENCES = "program_editor";
    public static final String KEY_PROGRAM = "program";
    private static final String ARG_TEXT = "EditorFragment.ARG_TEXT";

    private CodeEditor editor;
    private PrefsController history;

    /**
     * @param text the program to edit; null for the one kept from last time
     */
    public static EditorFragment newInstance(String text) {
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        EditorFragment fragment = new EditorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_editor, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SettingsStore settings = SettingsStore.getInstance(getContext());
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        editor = view.findViewById(R.id.editor_view);
        editor.setTextSize(TypedValue.COMPLEX_UNIT_SP, settings.getInt(R.string.pref_font_size, 14));
        editor.getDocument().setMode("mathematica");
        String text = getArguments() == null ? null : getArguments().getString(ARG_TEXT);
        editor.setText(text != null ? text : preferences.getString(KEY_PROGRAM, ""));
        if (text != null) preferences.edit().putString(KEY_PROGRAM, text).apply();
        // One tab stop every tab size spaces, over the whole text.
        int tabWidth = (int) (settings.getInt(R.string.pref_tab_size, 4) * editor.getPaint().measureText(" "));
        editor.getEditableText().setSpan(new TabStopSpan.Standard(Math.max(1, tabWidth)), 0,
                editor.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        history = new PrefsController(editor);
        history.loadPreferences(preferences);
        editor.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                preferences.edit().putString(KEY_PROGRAM, s.toString()).apply();
            }
        });
        populateDirectionButtons((LinearLayout) view.findViewById(R.id.container_direction_buttons), view);
    }

    @Override
    public void onPause() {
        super.onPause();
        history.savePreferences(getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE));
    }
}
