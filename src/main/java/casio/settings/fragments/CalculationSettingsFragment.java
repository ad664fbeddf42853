/*
 * Settings page for calculation options. newInstance creates it with empty arguments.
 * addPreferences, run from the base class's onCreatePreferences, loads the calculation XML and
 * binds summaries for angle unit, fraction, complex output, bit size and percent calculation type.
 */
package casio.settings.fragments;

import android.os.Bundle;

import com.soltavik.common.preferences.PreferenceSummaryBinder;
import com.ralbero.calc.ti36.R;

import java.io.UnsupportedEncodingException;

public class CalculationSettingsFragment extends BaseSettingsFragment {
    public static CalculationSettingsFragment newInstance() {
        Bundle args = new Bundle();
        CalculationSettingsFragment fragment = new CalculationSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void addPreferences() {
        // The resource must be loaded before the lookups below, since findPreference finds only
        // keys already on the screen.
        addPreferencesFromResource(R.xml.preferences_calculation);
        PreferenceSummaryBinder.bind(findPreference(getString(R.string.pref_key_angle_unit)));
        PreferenceSummaryBinder.bind(findPreference(getString(R.string.key_fraction)));
        PreferenceSummaryBinder.bind(findPreference(getString(R.string.key_def_output_complex)));
        PreferenceSummaryBinder.bind(findPreference(getString(R.string.pref_key_bit_size)));
        PreferenceSummaryBinder.bind(findPreference(getString(R.string.pref_key_percent_calculate_type)));
    }

    public UnsupportedEncodingException createEncodingError() {
        return null;
    }
}
