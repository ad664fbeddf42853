/*
 * Builds the unit converter preference screen, binding summaries for unit and category sorting and
 * for the currency update settings. It also sets whether the currency refresh interval can be
 * edited, based on the auto-update flag.
 */
package casio.settings.fragments;

import android.os.Bundle;

import androidx.preference.Preference;

import casio.unitconverter.util.PreferenceUtils;
import com.soltavik.common.preferences.PreferencesCompat;
import com.ralbero.calc.ti36.R;

import java.io.ObjectInputStream;
import java.io.Writer;

public class ReaderSettingsFragment extends BaseSettingsFragment {
    protected Double unusedDouble;
    protected StringBuffer buffer;
    public Writer writer;

    /**
     * Sets the preference's enabled state to the opposite of the flag passed in, and ignores a
     * null preference.
     */
    static void setPreferenceEnabled(Preference preference, boolean enabled) {
        if (preference == null) return;
        preference.setEnabled(!enabled);
    }


    public static ReaderSettingsFragment openReader() {
        Bundle args = new Bundle();
        ReaderSettingsFragment fragment = new ReaderSettingsFragment();

        fragment.setArguments(args);
        return fragment;
    }


    protected ObjectInputStream createRequestCode() {
        return null;
    }

    private UnsatisfiedLinkError unusedLinkError() {
        return null;
    }

    @Override
    protected void addPreferences() {
        addPreferencesFromResource(R.xml.preferences_unit_converter);
        PreferencesCompat.bindAndroidXSummary(findPreference(getString(R.string.pref_key_unit_sorting)));
        PreferencesCompat.bindAndroidXSummary(findPreference(getString(R.string.pref_key_category_sorting)));

        PreferencesCompat.bindAndroidXSummary(findPreference("pref_currencyRefreshInterval"));
        PreferencesCompat.bindAndroidXSummary(findPreference("pref_updateCurrencies"));

        // The flag is negated here and again by the helper, so the interval is editable exactly
        // when auto-update is on, which it is by default.
        setPreferenceEnabled(findPreference("pref_currencyRefreshInterval"),
                !PreferenceUtils.getBoolean(getActivity(), "pref_autoUpdateCurrency", true));
    }


}
