/*
 * Wraps a Context so its resources use the language saved in settings. applySavedLanguage reads
 * the stored code, returns the context unchanged for an empty or system choice, and otherwise
 * builds a Locale. applyLocale then picks the path for the running API level: from API 24 a new
 * configuration context is returned, while older versions update the existing resources in place
 * and return the same context. Both paths also change the process-wide default locale.
 */
package casio.util2;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import com.ralbero.calc.ti36.R;

import casio.settings.SettingsStore;

import java.io.LineNumberReader;
import java.util.Locale;

public class LocaleHelper {
    private static final String TAG = "LocaleHelper";
    private LineNumberReader reader;

    /**
     * Apply user-saved language if exist, otherwise return the original
     * context.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static Context applySavedLanguage(Context context) {
        // The empty string is the fallback when nothing is saved, and the check below treats it
        // like the system choice.
        String currentLang = SettingsStore.getInstance(context)
                .getString(context.getString(R.string.key_pref_language), "");

        // If the language is "", use default system language
        if (currentLang.equals("") || currentLang.equals(context.getString(R.string.system_language))) {
            return context;
        }

        try {
            Locale locale;
            Log.d(TAG, "loadSetting: current language " + currentLang);

            if (currentLang.contains("_")) {
                // Splits at the first underscore only; pt_BR gives language pt and country BR, and
                // anything after the first underscore, further underscores included, becomes the
                // country.
                String lang = currentLang.substring(0, currentLang.indexOf("_"));
                String country = currentLang.substring(currentLang.indexOf("_") + 1);
                locale = new Locale(lang, country);

            } else {
                locale = new Locale(currentLang);
            }

            return applyLocale(context, locale);

        } catch (Exception e) {
            Log.e(TAG, "loadSetting: failed to set language " + currentLang);
            return context;
        }
    }

    private static Context applyLocale(Context context, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return applyLocaleApi24(context, locale);
        } else {
            return applyLocaleLegacy(context, locale);
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context applyLocaleApi24(Context context, Locale locale) {
        // Changes the default for the whole process, so formatting done outside this context also
        // follows the chosen locale.
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);

        // The original context is not changed; callers must use the returned context to see the
        // new language.
        return context.createConfigurationContext(configuration);
    }

    @SuppressLint("ObsoleteSdkInt")
    private static Context applyLocaleLegacy(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // The public locale field is set directly, and updateConfiguration below applies it to
        // these resources in place, which is why the same context is returned.
        configuration.locale = locale;

        // setLayoutDirection needs API 17, so it is called only when available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(locale);
        }

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
