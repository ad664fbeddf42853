package com.ralbero.calc.ti36.programming;

import android.os.Bundle;

import com.jecelyin.editor.v2.EditorSettings;
import com.soltavik.ide.editor.themes.ThemeFragment;
import com.soltavik.ide.editor.theme.model.EditorTheme;

import com.ralbero.calc.ti36.BaseActivity;
import com.ralbero.calc.ti36.R;

/**
 * The program editor's colour themes (ThemeFragment: each theme previews sample code), opened from
 * the editor settings ("change_theme"). A tap makes that theme the editor's and closes the screen.
 */
public class EditorThemeActivity extends BaseActivity implements ThemeFragment.ThemeAdapter.ThemeSelectListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        setTitle(R.string.editor_theme);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new ThemeFragment(), "ThemeFragment")
                    .commit();
        }
    }

    @Override
    public void onThemeSelected(EditorTheme theme) {
        EditorSettings.getInstance(this).setEditorTheme(theme);
        setResult(RESULT_OK);
        finish();
    }
}
