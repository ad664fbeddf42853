/*
 * Keeps the unit converter's favourite conversions as a single preferences string. Each favourite
 * is a key of its category, source and target codes joined by tabs, and keys are joined by
 * newlines in the order they were added. Every public call reads the whole list through readKeys,
 * changes it, and writes it back through writeKeys; nothing is cached between calls.
 */
package casio.units.favorites;

import android.content.Context;
import android.content.SharedPreferences;

import casio.units.model.UnitCategory;

import com.ralbero.calc.ti36.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite conversions of the unit converter (category, source unit, target unit), in the
 * order they were added, kept in the app's preferences.
 */
public class FavoritesStore {
    private static final String PREFERENCES_NAME = "unit_converter_favorites";
    private static final String KEY_FAVORITES = "favorites";
    /**
     * Codes must not contain a tab or a newline, or a stored key no longer splits back into the
     * same three codes.
     */
    private static final String SEPARATOR = "\t";
    private final SharedPreferences preferences;

    private FavoritesStore(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call builds a new store, but all of them share the same preferences file and so see the
     * same list.
     */
    public static FavoritesStore create(Context context) {
        return new FavoritesStore(context);
    }

    /**
     * One favourite conversion, by the codes of its category and units.
     */
    public static class Favorite {
        public final String categoryCode;
        public final String sourceUnitCode;
        public final String targetUnitCode;

        Favorite(String categoryCode, String sourceUnitCode, String targetUnitCode) {
            this.categoryCode = categoryCode;
            this.sourceUnitCode = sourceUnitCode;
            this.targetUnitCode = targetUnitCode;
        }
    }

    /**
     * key("length", "m", "ft") gives "length\tm\tft"; isFavorite, add and remove match on this
     * exact string.
     */
    private static String key(String categoryCode, String sourceUnitCode, String targetUnitCode) {
        return categoryCode + SEPARATOR + sourceUnitCode + SEPARATOR + targetUnitCode;
    }

    private List<String> readKeys() {
        ArrayList<String> keys = new ArrayList<>();
        String stored = preferences.getString(KEY_FAVORITES, "");
        // With nothing stored, the default "" splits into a single empty line, which the isEmpty
        // check drops, so the result is an empty list.
        for (String line : stored.split("\n")) {
            if (!line.isEmpty()) {
                keys.add(line);
            }
        }
        return keys;
    }

    private void writeKeys(List<String> keys) {
        StringBuilder builder = new StringBuilder();
        for (String key : keys) {
            // The newline goes only between keys, so ["a", "b"] is written as "a\nb". apply
            // updates the in-memory preferences at once, so a readKeys right after this sees the
            // change.
            if (builder.length() != 0) {
                builder.append("\n");
            }
            builder.append(key);
        }
        preferences.edit().putString(KEY_FAVORITES, builder.toString()).apply();
    }

    public List<Favorite> getFavorites() {
        ArrayList<Favorite> favorites = new ArrayList<>();
        for (String key : readKeys()) {
            String[] codes = key.split(SEPARATOR);
            // split drops trailing empty strings, so a key stored with an empty target code
            // ("c\tm\t") yields two codes and is skipped.
            if (codes.length == 3) {
                favorites.add(new Favorite(codes[0], codes[1], codes[2]));
            }
        }
        return favorites;
    }

    public boolean isFavorite(String categoryCode, String sourceUnitCode, String targetUnitCode) {
        return readKeys().contains(key(categoryCode, sourceUnitCode, targetUnitCode));
    }

    public void add(String categoryCode, String sourceUnitCode, String targetUnitCode) {
        List<String> keys = readKeys();
        String key = key(categoryCode, sourceUnitCode, targetUnitCode);
        // A key already present is not added again and keeps its original place in the order.
        if (!keys.contains(key)) {
            keys.add(key);
            writeKeys(keys);
        }
    }

    public void remove(String categoryCode, String sourceUnitCode, String targetUnitCode) {
        List<String> keys = readKeys();
        // List.remove(Object) drops the first match and returns false when the key is absent, in
        // which case nothing is written.
        if (keys.remove(key(categoryCode, sourceUnitCode, targetUnitCode))) {
            writeKeys(keys);
        }
    }

    /**
     * The "favorites" row of the category list, set up like the history row: rank is the title
     * string id, the icon name its text, the position the icon drawable.
     */
    public UnitCategory createCategory(Context context) {
        UnitCategory category = new UnitCategory();
        category.setCode("favorites");
        category.setRank(R.string.ctg_favorites_title);
        // Reads the rank set just above, so the title string id must be stored before the icon
        // name is derived from it.
        category.setIconName(context.getResources().getString(category.getRank()));
        category.setPosition(android.R.drawable.btn_star_big_on);
        return category;
    }
}
