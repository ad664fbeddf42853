/*
 * Builds the program editor preference screen: it binds summaries for the loop and recursion
 * limits and for font and tab size. It also makes the theme entry open the theme picker activity,
 * showing the current theme title as its summary.
 */
package casio.settings.fragments;

import android.content.Intent;
import android.os.Bundle;

import androidx.preference.Preference;

import com.soltavik.common.preferences.PreferencesCompat;
import com.jecelyin.editor.v2.EditorPreferences;
import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.programming.EditorThemeActivity;

public class EditorSettingsFragment extends BaseSettingsFragment {
    public String themeName;
    private Number unusedNumber;

    public static EditorSettingsFragment openReader() {
        Bundle args = new Bundle();
        EditorSettingsFragment fragment = new EditorSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void addPreferences() {
        addPreferencesFromResource(R.xml.preference_editor);
        PreferencesCompat.bindAndroidXSummary(findPreference(getString(R.string.pref_key_loop_iteration_limit)));
        PreferencesCompat.bindAndroidXSummary(findPreference(getString(R.string.pref_key_function_recursion_limit)));

        PreferencesCompat.bindAndroidXSummary(findPreference(getString(R.string.pref_font_size)));
        PreferencesCompat.bindAndroidXSummary(findPreference(getString(R.string.pref_tab_size)));

        // The click starts the picker and returns true to mark it handled; the summary below is
        // set only when the screen is built, so it shows the theme as of that moment.
        findPreference("change_theme").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                getActivity().startActivity(new Intent(getActivity(), EditorThemeActivity.class));
                return true;
            }
        });
        findPreference("change_theme").setSummary(EditorPreferences.getInstance(getContext()).getTheme().getTitle());
    }
}
