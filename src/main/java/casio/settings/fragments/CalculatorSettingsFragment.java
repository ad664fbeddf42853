/*
 * Builds the calculator preference screen from XML, fills in its defaults and keeps summaries in
 * step with stored values. Five keyboard-button lists get HTML-formatted entries and a summary
 * taken from the stored value. The vibration strength and sound file preferences preview each new
 * value as it is picked, by vibrating or by playing the asset. The sound picker is disabled when
 * the license check fails. The reset entry opens a confirmation dialog whose OK resets the
 * settings and finishes the host activity with result code 31201.
 */
package casio.settings.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import casio.settings.SettingsStore;
import casio.util2.HtmlFormatter;
import com.soltavik.common.license.LicenseChecker;
import com.soltavik.common.preferences.PreferencesCompat;
import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.settings.SettingsActivity;

import java.io.ObjectInputStream;
import java.nio.BufferUnderflowException;

public class CalculatorSettingsFragment extends BaseSettingsFragment {
    private BufferUnderflowException unusedBufferError;

    /**
     * Returns a new instance with an empty argument Bundle attached, the same factory shape the
     * other fragments in this package use.
     */
    public static CalculatorSettingsFragment openReader() {
        Bundle args = new Bundle();
        CalculatorSettingsFragment fragment = new CalculatorSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void addPreferences() {
        // With readAgain false the XML defaults are written only if they were not set before, so
        // stored choices survive; the defaults must exist before the list summaries below read the
        // stored values.
        PreferenceManager.setDefaultValues(getContext(), R.xml.preferences_calculator, false);
        addPreferencesFromResource(R.xml.preferences_calculator);
        PreferencesCompat.bindAndroidXSummary(findPreference(getString(R.string.pref_key_division_sign)));
        PreferencesCompat.bindAndroidXSummary(findPreference(getString(R.string.pref_key_keyboard_style)));

        // A key absent from the XML is skipped, since the helper returns on a null preference.
        formatListPreferenceEntries(findPreference(getString(R.string.pref_key_simple_keyboard_fact_button)));
        formatListPreferenceEntries(findPreference(getString(R.string.pref_key_simple_keyboard_mplus_button)));
        formatListPreferenceEntries(findPreference(getString(R.string.pref_key_simple_keyboard_mminus_button)));
        formatListPreferenceEntries(findPreference(getString(R.string.pref_key_simple_keyboard_mc_button)));
        formatListPreferenceEntries(findPreference(getString(R.string.pref_key_simple_keyboard_mr_button)));

        final Preference pref_language = findPreference(getString(R.string.key_pref_language));
        PreferencesCompat.bindAndroidXSummary(pref_language);
        PreferencesCompat.bindAndroidXSummary(findPreference(getString(R.string.key_sound_path)));

        // The sound preference keeps its bound summary but cannot be changed unless the check
        // passes.
        if (!LicenseChecker.isValid(A())) {
            Preference soundPref = findPreference(getString(R.string.key_sound_path));
            soundPref.setEnabled(false);
        }

        Preference vibrate = findPreference(getString(R.string.key_vibrate_strength));
        vibrate.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                try {
                    // A value such as "50" becomes 50 and vibrates for 50 ms as a preview;
                    // non-numeric values are caught and ignored, and returning true still stores
                    // them.
                    Integer strength = Integer.valueOf(String.valueOf(newValue));
                    vibrate(strength);
                } catch (Exception ignored) {
                }
                return true;
            }
        });

        Preference sound_path = findPreference(getString(R.string.key_sound_path));
        sound_path.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // A null value skips the preview but still updates the summary, and true lets the
                // new path be saved.
                if (newValue != null)
                    playSound(newValue.toString());

                PreferencesCompat.bindAndroidXSummaryWithValue(preference, newValue);
                return true;
            }
        });

        Preference reset = findPreference(getString(R.string.key_pref_reset));
        reset.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Returning false leaves the click to default handling; the dialog does all the
                // work.
                showResetConfirmDialog();
                return false;
            }
        });
    }

    private void vibrate(Integer strength) {
        // The service lookup can yield null, which the check covers; the int strength widens to
        // the long millisecond duration.
        Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (v != null) {
            v.vibrate(strength);
        }
    }


    protected StringBuilder unusedBuilderValue() {
        return null;
    }

    public ObjectInputStream createRequestCode() {
        return null;
    }

    private Number unusedNumberValue() {
        return null;
    }

    public IllegalArgumentException unusedArgumentError() {
        return null;
    }

    /***
     * Formatting list preference summary
     */
    private void formatListPreferenceEntries(Preference preference) {
        if (preference == null)
            return;
        try {
            Preference.OnPreferenceChangeListener listener = new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object value) {
                    // Finds the entry whose value matches, e.g. stored "3" at index 2 shows the
                    // third entry; a value not in the list gives index -1 and a null summary.
                    String stringValue = value.toString();
                    ListPreference listPreference = (ListPreference) preference;
                    int index = listPreference.findIndexOfValue(stringValue);
                    preference.setSummary(index >= 0 ? listPreference.getEntries()[index] : null);
                    return true;
                }
            };
            preference.setOnPreferenceChangeListener(listener);
            try {
                // A preference that is not a ListPreference fails this cast and is only logged,
                // though it keeps the listener attached above; otherwise each entry is rewritten
                // in place from HTML and set back.
                CharSequence[] entries = ((ListPreference) preference).getEntries();
                for (int i = 0; i < entries.length; i++) {
                    entries[i] = HtmlFormatter.fromHtml(entries[i]);
                }
                ((ListPreference) preference).setEntries(entries);
                // The listener fires only on later changes, so it is called once by hand with the
                // stored value, or an empty string when none is stored, to show the summary at
                // start.
                listener.onPreferenceChange(preference, PreferenceManager.getDefaultSharedPreferences(preference.getContext())
                        .getString(preference.getKey(), ""));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception ignored) {
        }
    }

    private void showResetConfirmDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        builder.setMessage(R.string.desc_pref_reset)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                        // The cast below assumes the host is SettingsActivity; the code 31201 is
                        // set both as the activity result and as an Intent.EXTRA_RETURN_RESULT
                        // extra on its intent before it finishes.
                        SettingsStore.reset(getContext(), true);
                        SettingsActivity settingsActivity = (SettingsActivity) getActivity();
                        settingsActivity.setResult(31201);
                        settingsActivity.getIntent().putExtra(Intent.EXTRA_RETURN_RESULT, 31201);
                        settingsActivity.finish();
                    }
                })
                .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                })
                .create()
                .show();
    }

    private void playSound(String path) {
        // A new player is made per preview and released either when playback completes or when any
        // step fails.
        MediaPlayer mMediaPlayer = new MediaPlayer();
        AssetFileDescriptor afd = null;
        try {
            // The path names a file inside the app's assets; openFd fails on compressed assets,
            // which the catch logs.
            afd = getContext().getAssets().openFd(path);
            mMediaPlayer.setDataSource(
                    afd.getFileDescriptor(),
                    afd.getStartOffset(),
                    afd.getLength());
            mMediaPlayer.setVolume(1, 1);
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            mMediaPlayer.release();
        } finally {
            // The asset descriptor is closed on success and failure alike; errors while closing
            // are ignored.
            if (afd != null) {
                try {
                    afd.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
