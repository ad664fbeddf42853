/*
 * Settings page that loads the TI-84 preference screen and shows the chosen keyboard style as that
 * preference's summary.
 */
package ti84.settings;

import android.os.Bundle;

import casio.settings.fragments.BaseSettingsFragment;

import com.soltavik.common.preferences.PreferencesCompat;
import com.ralbero.calc.ti36.R;

/**
 * The TI-84 settings page: the keyboard style that selects the TI-84 keyboard.
 */
public class Ti84SettingsFragment extends BaseSettingsFragment {

    public static Ti84SettingsFragment newInstance() {
        // The arguments bundle is set but left empty; the page reads nothing from it.
        Bundle args = new Bundle();
        Ti84SettingsFragment fragment = new Ti84SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void addPreferences() {
        addPreferencesFromResource(R.xml.preferences_ti84);
        // Without this binding the keyboard style preference would not show its current value as
        // its summary.
        PreferencesCompat.bindAndroidXSummary(findPreference(getString(R.string.pref_key_keyboard_style)));
    }
}
