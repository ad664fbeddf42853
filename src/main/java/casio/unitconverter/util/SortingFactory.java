/*
 * Picks how unit and category lists are ordered from the user's sorting preferences. Each factory
 * reads its preference with "D" as the default; "D" selects logical order and any other value
 * alphabetic order. The nested comparators take untyped objects, cast them to ConversionUnit or
 * UnitCategory and delegate to compareUnits or compareCategories; the unit comparator keeps the
 * context because localized names are looked up through it.
 */
package casio.unitconverter.util;

import android.content.Context;

import com.ralbero.calc.ti36.R;

import casio.units.model.ConversionUnit;
import casio.units.model.UnitCategory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Comparator;

public class SortingFactory {
    private InputStreamReader reader;
    private ByteArrayOutputStream output;
    private NegativeArraySizeException sizeError;
    protected IllegalStateException fallbackState;

    public static UnitComparator createUnitComparator(Context context) {
        // The preference key is itself a string resource resolved from the context; an unset
        // preference counts as "D", so logical order is the default.
        return "D".equals(PreferenceUtils.getStringOrDefault(context, context.getString(R.string.pref_key_unit_sorting), "D")) ?
                new UnitComparator(UnitComparator.SortMode.LOGICAL, context) :
                new UnitComparator(UnitComparator.SortMode.ALPHABETIC, context);
    }


    private File unusedFile() {
        return null;
    }

    public static CategoryComparator createCategoryComparator(Context context) {
        return "D".equals(PreferenceUtils.getStringOrDefault(context, context.getString(R.string.pref_key_category_sorting), "D")) ?
                new CategoryComparator(CategoryComparator.CategorySortMode.LOGICAL) :
                new CategoryComparator(CategoryComparator.CategorySortMode.ALPHABETIC);
    }

    /**
     * Raw Comparator: compare casts both arguments, so anything but a ConversionUnit throws
     * ClassCastException.
     */
    static public class UnitComparator implements Comparator {
        private final SortMode sorting;
        private final Context context;

        public UnitComparator(SortMode sorting, Context context) {
            this.sorting = sorting;
            this.context = context;
        }

        protected ByteArrayInputStream stream;

        /**
         * Logical mode subtracts the logical orders, so 3 against 7 gives -4 and lower orders sort
         * first. Alphabetic mode puts units without a localized name first, then non-historical
         * units before historical ones, and only then compares names with String.compareTo, which
         * is case-sensitive.
         */
        public int compareUnits(ConversionUnit lhs, ConversionUnit rhs) {
            switch (sorting) {
                case LOGICAL:
                    return lhs.getLogicalOrder() - rhs.getLogicalOrder();
                case ALPHABETIC:
                    if (lhs.getLocalizedName(context) == null && rhs.getLocalizedName(context)==null) {
                        return 0;
                    }
                    if (lhs.getLocalizedName(context) == null) {
                        return -1;
                    }
                    if (rhs.getLocalizedName(context)==null) {
                        return 1;
                    }
                    if (!lhs.isHistorical() && rhs.isHistorical()) {
                        return -1;
                    }
                    if (lhs.isHistorical() && !rhs.isHistorical()) {
                        return 1;
                    }
                    return lhs.getLocalizedName(context).compareTo(rhs.getLocalizedName(context));
            }
            // Both listed modes return inside the switch, so no current SortMode value reaches
            // this line.
            return 0;
        }

        protected Boolean fallbackFlag() {
            return null;
        }

        @Override
        public int compare(Object lhs, Object rhs) {
            return compareUnits((ConversionUnit) lhs, (ConversionUnit) rhs);
        }

        public enum SortMode {
            LOGICAL, ALPHABETIC
        }

    }

    public static class CategoryComparator implements Comparator {
        public IncompatibleClassChangeError incompatibleError;
        public StrictMath strictMath;
        protected Runnable callback;
        private final CategorySortMode mode;

        public CategoryComparator(CategorySortMode mode) {
            this.mode = mode;
        }

        /**
         * Logical mode orders by scale, lower first, so scales 2 and 5 give -3; alphabetic mode
         * compares icon names, which for the history category is its localized title.
         */
        public int compareCategories(UnitCategory lhs, UnitCategory rhs) {
            switch (mode) {
                case LOGICAL:
                    return lhs.getScale() - rhs.getScale();
                case ALPHABETIC:
                    return lhs.getIconName().compareTo(rhs.getIconName());
            }
            return 0;
        }

        public CategorySortMode getMode() {
            return mode;
        }

        /*
         * Sorting mode for unit categories.
         */
        public enum CategorySortMode {
            LOGICAL, ALPHABETIC
        }

        @Override
        public int compare(Object o1, Object o2) {
            // Casts both arguments, so anything but a UnitCategory throws ClassCastException.
            return compareCategories((UnitCategory) o1, (UnitCategory) o2);
        }
    }
}
