/*
 * Builds the general display settings page and keeps it in step with stored preferences.
 * addPreferences creates the settings store, writes the XML defaults, loads the screen and then
 * calls bindPreferenceListeners. That method attaches click handlers for translation help and the
 * theme and font pickers, binds summaries, and hides options by license state and platform
 * version. The fragment registers for shared-preference changes in onCreate and unregisters in
 * onDestroy. Any change in between refreshes the font summary from the store.
 */
package casio.settings.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import casio.theme.ThemeHelper;
import casio.settings.SettingsStore;

import com.soltavik.common.preferences.PreferenceSummaryBinder;
import com.soltavik.common.license.LicenseChecker;
import com.soltavik.common.security.DpUtils;
import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.font.FontActivity;
import com.ralbero.calc.ti36.theme.ThemeActivity;

import java.io.BufferedReader;

public class GeneralSettingsFragment extends BaseSettingsFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Created in addPreferences, which PreferenceFragmentCompat runs inside super.onCreate before
     * this fragment registers as a listener, so change callbacks find it set.
     */
    private SettingsStore themeStore;
    private Long lastFontChange;

    public static GeneralSettingsFragment newInstance() {
        Bundle args = new Bundle();
        GeneralSettingsFragment fragment = new GeneralSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each preference is looked up by key and skipped when absent, so a screen missing any key
     * still loads.
     */
    private void bindPreferenceListeners() {
        // find and bind click
        Preference help = findPreference(getString(R.string.key_help_translate));
        if (help != null) {
            help.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    openTranslationPage();
                    // Returning false leaves the click unconsumed, so the preference's own
                    // handling still runs after the page opens.
                    return false;
                }
            });
        }

        Preference theme = findPreference(getString(R.string.key_pref_change_theme));
        if (theme != null) {
            theme.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    final FragmentActivity activity = getActivity();
                    // Request codes 1003 for theme and 1004 for font reach the activity's
                    // onActivityResult, not this fragment's, because startActivityForResult is
                    // called on the activity.
                    activity.startActivityForResult(
                            new Intent(activity, ThemeActivity.class), 1003);
                    return false;
                }
            });
            // The theme name is read once here; the change listener refreshes only the font
            // summary, so this one stays as first shown.
            theme.setSummary(ThemeHelper.getSavedThemeName(getContext()));
        }
        Preference font = findPreference(getString(R.string.key_pref_change_font));
        if (font != null) {
            font.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    final FragmentActivity activity = getActivity();
                    activity.startActivityForResult(
                            new Intent(activity, FontActivity.class), 1004);
                    return false;
                }
            });
            font.setSummary(themeStore.getFontName());
        }

        PreferenceSummaryBinder.bind(findPreference(getString(R.string.pref_key_screen_orientation)));

        Preference showAds = findPreference(getString(R.string.key_pref_show_ads));
        if (showAds != null) {
            // The ads option is shown only when the license check fails.
            if (LicenseChecker.isValid(y())) {
                showAds.setVisible(false);
            } else {
                showAds.setVisible(true);
            }
        }
        // Below KitKat the navigation bar option is hidden rather than removed, so its stored
        // value is kept.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Preference navigationBar = findPreference(getString(R.string.pref_key_show_navigation_bar));
            if (navigationBar != null) {
                navigationBar.setVisible(false);
            }
        }
    }

    private void openTranslationPage() {
        try {
            // Opens an external translation page through a view intent.
            Intent links = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://translate.example/collaboration/project/100000"));
            startActivity(links);
        } catch (Exception e) {
            // Any failure, e.g. no app able to handle the view intent, shows the exception message
            // instead of propagating.
            DpUtils.showMessage(getActivity(), e.getMessage(), 1);
        }
    }

    private NoSuchFieldError createFieldError() {
        return null;
    }

    @Override
    protected void addPreferences() {
        themeStore = new SettingsStore(getContext());
        // With readAgain false, the XML defaults are written only the first time, and values the
        // user already set stay untouched.
        PreferenceManager.setDefaultValues(getContext(), R.xml.preferences_display, false);
        addPreferencesFromResource(R.xml.preferences_display);

        PreferenceSummaryBinder.bind(findPreference(getString(R.string.key_pref_language)));

        bindPreferenceListeners();
    }

    protected BufferedReader createReader() {
        return null;
    }

    public ArrayIndexOutOfBoundsException createIndexError() {
        return null;
    }

    public Number createNumber() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check skips unregistering when no context is available, mirroring the guard on
        // registration in onCreate.
        if (getContext() != null) {
            PreferenceManager.getDefaultSharedPreferences(getContext()).unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getContext() != null) {
            PreferenceManager.getDefaultSharedPreferences(getContext()).registerOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Runs for every changed key, not only the font key, and re-reads the font name from the
        // store each time.
        Preference font = findPreference(getString(R.string.key_pref_change_font));
        if (font != null) {
            font.setSummary(themeStore.getFontName());
        }
    }
}
