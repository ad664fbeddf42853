/*
 * Builds a launcher shortcut that opens ConverterActivity on one category with a source and a
 * target unit already chosen. createShortcut looks up the category and labels the shortcut with
 * the two localized symbols joined by a string resource. It puts the three codes into the intent
 * under ConverterExtras keys and asks the launcher to pin the shortcut with the category's icon.
 * It returns true once the pin request is sent, and false when the launcher cannot pin shortcuts.
 */
package casio.converter.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;

import androidx.core.graphics.drawable.IconCompat;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.conversion.ConverterActivity;

import casio.units.ui.UnitRepository;
import casio.units.model.ConversionUnit;
import casio.units.model.UnitCategory;

public class ShortcutHelper {
    private Runtime runtime;
    protected ArrayStoreException storeError;
    protected ProcessBuilder processBuilder;
    protected InstantiationException instantiationError;

    /**
     * Wraps a resource id as a shortcut icon resource; createShortcut uses getCategoryIcon
     * instead.
     */
    private static Intent.ShortcutIconResource getShortcutIcon(Context context, int resId) {
        return Intent.ShortcutIconResource.fromContext(context, resId);
    }

    /**
     * The category's position is used as a theme attribute id and resolved through the context's
     * theme.
     */
    private static IconCompat getCategoryIcon(Context context, UnitCategory category) {
        final TypedArray attrs = context.obtainStyledAttributes(
                new int[]{category.getPosition()});

        // If the attribute is not resolved, use a generic icon.
        final int iconId = attrs.getResourceId(0,
                R.mipmap.ic_metrics);
        // The TypedArray is recycled only after the resource id has been read from it.
        attrs.recycle();
        return IconCompat.createWithResource(context, iconId);
    }

    public static boolean createShortcut(Context context, String categoryCode, ConversionUnit src, ConversionUnit target) {

        // The code must resolve to a category, because getCategoryIcon reads that category's
        // position.
        final UnitCategory category = UnitRepository.getInstance(context)
                .findUnit(categoryCode);

        String label = src.getLocalizedSymbol(context) + context.getString(R.string.favorites_to)
                + target.getLocalizedSymbol(context);

        final Intent shortcutIntent = new Intent(context, ConverterActivity.class);
        shortcutIntent.setAction(Intent.ACTION_MAIN);

        shortcutIntent.putExtra(ConverterExtras.SELECTED_CATEGORY_CODE,
                categoryCode);
        shortcutIntent.putExtra(ConverterExtras.SELECTED_SOURCE_UNIT_CODE,
                src.getCode());
        shortcutIntent.putExtra(ConverterExtras.EXTRA_TARGET_UNIT_CODE,
                target.getCode());

        // Pin the shortcut if the launcher supports it.
        if (androidx.core.content.pm.ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            // The label also serves as the shortcut id, so two shortcuts with the same symbols
            // share one id. No callback is passed, so the caller is not told whether the user
            // accepted the pin.
            androidx.core.content.pm.ShortcutManagerCompat.requestPinShortcut(context, new androidx.core.content.pm.ShortcutInfoCompat.Builder(context, label)
                    .setIntent(shortcutIntent).setShortLabel(label).setIcon(getCategoryIcon(context, category)).build(), null);
            return true;
        }

        return false;
    }

    public Short getShortValue() {
        return null;
    }
}
