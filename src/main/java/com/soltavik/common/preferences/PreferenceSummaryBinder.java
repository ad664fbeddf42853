/*
 * Keeps an androidx preference's summary line in step with its value. One shared listener turns a
 * value into display text: the matching entry label for a ListPreference, the raw text for an
 * EditTextPreference, and the value's string otherwise. bind attaches that listener and then runs
 * it once with the stored string. bindWithValue only runs it once, with a value the caller
 * supplies.
 */
package com.soltavik.common.preferences;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import com.soltavik.common.security.DebugLog;

import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;

public class PreferenceSummaryBinder {
    private static final String TAG = "PreferencesCompat";
    /**
     * A preference value change listener that updates the
     * preference's summary to reflect its new value.
     */
    private static final Preference.OnPreferenceChangeListener summaryListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object value) {
            // A null value throws here; when this is reached from bind or bindWithValue, the
            // exception is caught and printed.
            String stringValue = value.toString();
            CharSequence summary = stringValue;

            if (preference instanceof ListPreference) {
                ListPreference listPreference = (ListPreference) preference;
                int index = listPreference.findIndexOfValue(stringValue);
                // A value absent from the entry values gives index -1 and a null summary; for
                // example, "x" with entry values ["a","b"] clears the summary.
                summary = index >= 0 ? listPreference.getEntries()[index] : null;
            } else if (preference instanceof EditTextPreference) {
                EditTextPreference editTextPreference = (EditTextPreference) preference;
                editTextPreference.setSummary((CharSequence) stringValue);
                return true;
            }
            preference.setSummary(summary);
            return true;
        }
    };
    public FloatBuffer buffer;
    private InvalidMarkException markError;
    private InstantiationError instantiationError;


    public static void bind(Preference preference) {

        if (DebugLog.enabled) {
            DebugLog.log(TAG, (Object) ("bindPreferenceSummaryToValue() called with: preference = [" + preference + "]"));
        }
        if (preference == null) return;

        // An existing listener is kept, so later changes do not reach this class's listener and
        // only this call sets the summary.
        if (preference.getOnPreferenceChangeListener() == null) {
            preference.setOnPreferenceChangeListener(summaryListener);
        }

        try {
            // A missing key yields ""; a stored value that isn't a String makes getString throw
            // ClassCastException, which is printed below.
            summaryListener.onPreferenceChange(preference,
                    PreferenceManager.getDefaultSharedPreferences(preference.getContext())
                            .getString(preference.getKey(), ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void bindWithValue(Preference preference, Object value) {

        if (DebugLog.enabled) {
            DebugLog.log(TAG, (Object) ("bindPreferenceSummaryToValue() called with: preference = [" + preference + "]"));
        }
        if (preference == null) return;
        try {
            summaryListener.onPreferenceChange(preference, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public NoSuchFieldError getFieldError() {
        return null;
    }

    protected UnknownError getUnknownError() {
        return null;
    }

    protected NoClassDefFoundError getClassDefError() {
        return null;
    }
}
