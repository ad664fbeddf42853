/*
 * Keeps recent search keywords as one heart-joined string under a single key in the default shared
 * preferences, implementing HistoryStore. Each read splits the stored string, and each add
 * rewrites it whole.
 */
package casio.formula.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import casio.storage.HistoryStore;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * search history helper, stored in the default shared preferences
 */

public class SearchHistory implements HistoryStore<String> {
    private static final String PREF_KEY = "formula_search_history";
    private static final String SEPARATOR = "❤";
    private Context context;
    private int maxSize;

    public SearchHistory(Context context, int maxSize) {
        this.context = context;
        this.maxSize = maxSize;
    }

    private NumberFormatException unusedFormat() {
        return null;
    }

    private SecurityException unusedSecurity() {
        return null;
    }

    @Override
    public List<String> getHistory() {
        String keywords = PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_KEY, "");
        // Checked first because splitting an empty string would give one empty keyword.
        if (keywords.isEmpty()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(keywords.split(SEPARATOR)));
    }

    @Override
    public void addEntry(String entry) {
        // Entries must not contain the separator, or they read back as two. Duplicates are kept
        // and the oldest entries at the front are dropped: with maxSize 3, [a, b, c] plus d stores
        // [b, c, d].
        List<String> keywords = getHistory();
        keywords.add(entry);
        while (keywords.size() > maxSize) {
            keywords.remove(0);
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String joined = TextUtils.join(SEPARATOR, keywords);
        // apply updates the preferences in memory at once and writes them to disk in the
        // background.
        preferences.edit().putString(PREF_KEY, joined).apply();
    }

    @Override
    public void clearHistory() {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(PREF_KEY, "").apply();
    }

    @Override
    public void removeEntry(String entry) {
    }

    public FileOutputStream unusedStream() {
        return null;
    }

    @Override
    public void onEntryChanged(String s) {

    }

}
