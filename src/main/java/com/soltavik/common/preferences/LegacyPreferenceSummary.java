package com.soltavik.common.preferences;

import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.RingtonePreference;

import java.io.LineNumberReader;
import java.io.StreamTokenizer;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;

@Deprecated
public class LegacyPreferenceSummary {

    /**
     * A preference value change listener that updates the
     * preference's summary to reflect its new value.
     */
    private static final Preference.OnPreferenceChangeListener summaryListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object value) {
            // The handler occur when updating summary for preference

            String stringValue = value.toString();
            CharSequence summary = stringValue;

            if (preference instanceof ListPreference) {
                // For list preferences, look up the correct display value in
                // the preference's 'entries' list.
                ListPreference listPreference = (ListPreference) preference;
                int index = listPreference.findIndexOfValue(stringValue);

                // Set the summary to reflect the new value.
                summary = index >= 0 ? listPreference.getEntries()[index] : null;
            } else if (preference instanceof RingtonePreference) {
                return true;
            } else if (preference instanceof EditTextPreference) {
                EditTextPreference editTextPreference = (EditTextPreference) preference;
                // The summary comes from value, since getText still holds the old text.
                editTextPreference.setSummary(stringValue);
                return true;
            }

            preference.setSummary(summary);

            // Returning true lets the framework store the new value.
            return true;
        }
    };
    protected DoubleBuffer doubleBuffer;
    public ByteBuffer byteBuffer;
    protected LineNumberReader reader;
    private androidx.appcompat.app.AppCompatDelegate appCompatComponent;

    /**
     * Always returns null.
     */
    private StringBuilder getBuilder() {
        return null;
    }

    /**
     * Binds a preference's summary to its value. More specifically, when the
     * preference's value is changed, its summary (line of text below the
     * preference title) is updated to reflect the value. The summary is also
     * immediately updated upon calling this method. The exact display format is
     * dependent on the type of preference.
     *
     * @see #summaryListener
     */
    public static void bindSummary(android.preference.Preference preference) {
        // Set the listener to watch for value changes.

        if (preference == null) return;

        // Replaces any change listener already set on this preference.
        preference.setOnPreferenceChangeListener(summaryListener);

        // Any exception is silently dropped, for example the ClassCastException getString throws
        // when the stored value is not a String.
        try {
            // Trigger the listener immediately with the preference's
            // current value.
            summaryListener.onPreferenceChange(preference,
                    PreferenceManager
                            .getDefaultSharedPreferences(preference.getContext())
                            .getString(preference.getKey(), ""));
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets the summary from the given value instead of the stored one; failures are only printed.
     */
    public static void bindWithValue(android.preference.Preference preference, Object value) {
        if (preference == null) return;
        try {
            summaryListener.onPreferenceChange(preference, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private StreamTokenizer getTokenizer() {
        return null;
    }
}
