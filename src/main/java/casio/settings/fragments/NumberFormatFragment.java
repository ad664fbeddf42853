/*
 * Builds the number-format screen and keeps the thousand and thousandth separator lists consistent
 * with the chosen decimal separator, along with a preview of a formatted number. addPreferences
 * writes defaults, creates the SettingsStore that the preview reads and runs the rebuild once. A
 * shared-preference listener, registered there and removed in onDestroy, reruns the rebuild
 * whenever one of the three separator keys changes. A further entry opens the decimal-format
 * dialog on a sample number.
 */
package casio.settings.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import casio.calculator.dialogs.DecimalFormatDialog;
import casio.expr.token.digit.NumberToken;
import casio.settings.SettingsStore;
import com.soltavik.common.preferences.PreferencesCompat;
import com.ralbero.calc.ti36.R;

public class NumberFormatFragment extends BaseSettingsFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    private SettingsStore settings;

    public static NumberFormatFragment openReader() {
        Bundle args = new Bundle();
        NumberFormatFragment fragment = new NumberFormatFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /***
     * update example thousand separator
     */
    private void createRequestCode() {
        // Rebuilds both separator lists from the decimal separator's value, then the preview; it
        // assumes all three list preferences exist and hold values.
        ListPreference decimalSeparatorPref = (ListPreference) findPreference(getString(R.string.key_pref_decimal_separator));
        ListPreference thousand_pref = (ListPreference) findPreference(getString(R.string.key_pref_thousand_separator));
        ListPreference thousandth_pref = (ListPreference) findPreference(getString(R.string.key_pref_thousandth_separator));

        //update text
        String pad = decimalSeparatorPref.getValue();

        // Any decimal value other than "0" drops the comma option (value "2") from both lists, and
        // "0" drops the point option (value "1"); in each branch the four entries line up with the
        // four values index by index.
        if (pad != null && !pad.equals("0")) {
            String[] entries = new String[]{getString(R.string.thousand_sep_none),
                    getString(R.string.thousand_sep_point),
                    getString(R.string.thousand_sep_space),
                    getString(R.string.thousand_sep_apostrophe)
            };
            //update entry

            String[] values = new String[]{"0", "1", "3", "4"};
            thousand_pref.setEntries(entries);
            thousand_pref.setEntryValues(values);
            // A stored value no longer offered is moved to the other mark; setValue persists it,
            // which fires the listener and reruns this method once more, and that pass finds
            // nothing to change.
            if (thousand_pref.getValue().equals("2")) {
                thousand_pref.setValue("1");  //auto change
            }

            thousandth_pref.setEntries(entries);
            thousandth_pref.setEntryValues(values);
            if (thousandth_pref.getValue().equals("2")) {
                thousandth_pref.setValue("1"); //auto change
            }
        } else {
            String[] entries = new String[]{getString(R.string.thousand_sep_none),
                    getString(R.string.thousand_sep_comma),
                    getString(R.string.thousand_sep_space),
                    getString(R.string.thousand_sep_apostrophe) //skip 1
            };
            String[] values = new String[]{"0", "2", "3", "4"};

            //update entry
            thousand_pref.setEntries(entries);
            thousand_pref.setEntryValues(values);
            if (thousand_pref.getValue().equals("1")) {
                thousand_pref.setValue("2"); // auto change option
            }

            thousandth_pref.setEntries(entries);
            thousandth_pref.setEntryValues(values);
            if (thousandth_pref.getValue().equals("1")) {
                thousandth_pref.setValue("2");  //auto change
            }
        }
        PreferencesCompat.bindAndroidXSummary(thousand_pref);
        PreferencesCompat.bindAndroidXSummary(thousandth_pref);

        // The preview joins three-digit groups with the separators: a space for thousands, a point
        // for decimals and none for thousandths gives "123 456 789.123456789"; a null separator
        // means no grouping.
        Character thousandSeparator = settings.getThousandSeparator();
        String example = "";
        if (thousandSeparator != null)
            example += "123" + thousandSeparator + "456" + thousandSeparator + "789";
        else
            example += "123456789";

        example += settings.getDecimalSeparator();

        Character thousandthSeparator = settings.getThousandthSeparator();

        if (thousandthSeparator != null)
            example += "123" + thousandthSeparator + "456" + thousandthSeparator + "789";
        else
            example += "123456789";

        Preference number_format_preview = findPreference(getString(R.string.pref_key_number_format_example));
        if (number_format_preview != null) {
            number_format_preview.setSummary(example);
        }

    }

    @Override
    protected void addPreferences() {
        PreferenceManager.setDefaultValues(getContext(), R.xml.preferences_format, false);
        addPreferencesFromResource(R.xml.preferences_format);
        // The store must exist before the rebuild below, which reads the separators from it.
        settings = new SettingsStore(getContext());

        ListPreference decimalSeparatorPref = (ListPreference) findPreference(getString(R.string.key_pref_decimal_separator));
        ListPreference thousandsPref = (ListPreference) findPreference(getString(R.string.key_pref_thousand_separator));

        createRequestCode();

        PreferencesCompat.bindAndroidXSummary(decimalSeparatorPref);
        PreferencesCompat.bindAndroidXSummary(thousandsPref);
        PreferencesCompat.bindAndroidXSummary(findPreference(getString(R.string.key_precision_fix_mode)));
        PreferencesCompat.bindAndroidXSummary(findPreference(getString(R.string.key_precision_science_mode)));
        PreferencesCompat.bindAndroidXSummary(findPreference(getString(R.string.key_precision_eng_mode)));

        // Registered on the default preferences, the listener also sees writes made by the rebuild
        // itself while this fragment lives.
        PreferenceManager.getDefaultSharedPreferences(getContext()).registerOnSharedPreferenceChangeListener(this);

        findPreference(getString(R.string.pref_key_select_decimal_format_mode)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Opens the format dialog with a fixed sample value to preview formats; returning
                // false leaves the click to default handling.
                DecimalFormatDialog.newInstance(new NumberToken(1231.1234567891124)).onDialogShown(getActivity(), (View) null);
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Balances the registration made in addPreferences, so the destroyed fragment stops
        // reacting to changes.
        PreferenceManager.getDefaultSharedPreferences(getContext()).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the three separator keys rebuild the lists and the preview; other keys, and the null
        // key of a clear (the reset), are ignored.
        if (key != null && (key.equals(getString(R.string.key_pref_decimal_separator))
                || key.equals(getString(R.string.key_pref_thousand_separator))
                || key.equals(getString(R.string.key_pref_thousandth_separator))))
            createRequestCode();
    }
}
