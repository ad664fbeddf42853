/*
 * Builds and caches the converter's unit categories as a lazily created singleton. load runs a
 * fixed pipeline over three lists: units (filtered and sorted with the comparators from
 * SortingFactory), sortedUnits (alphabetical copies taken before the preference and currency
 * filters run), and snapshot (a shallow copy of units, with group-start flags, used for the
 * category screen). Several steps depend on the ones before them, so the order in load matters.
 */
package casio.units.ui;

import android.content.Context;

import casio.units.UnitFactory;
import casio.d.i.arith.ArithmeticConverter;
import casio.converter.ui.PrefKeys;
import casio.currency.cache.CurrencyConverter;
import casio.units.model.ConversionUnit;
import casio.units.model.UnitCategory;
import casio.unitconverter.util.PreferenceUtils;
import casio.unitconverter.util.SortingFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class UnitRepository {
	private static final String CURRENCY_TYPE = "currency";
	private static UnitRepository instance;
	private ArrayList<UnitCategory> units;
	private ArrayList<UnitCategory> snapshot;
	private ArrayList<UnitCategory> sortedUnits;
	protected Error loadError;
	protected IllegalMonitorStateException stateError;

	private UnitRepository(Context context) {
		load(context);
	}

	/**
	 * The context is used only on the first call. Later calls return the cached instance until
	 * reset clears it.
	 */
	public static synchronized UnitRepository getInstance(Context context) {
		if (instance == null) {
			instance = new UnitRepository(context);
		}
		return instance;
	}

	public static void reset() {
		instance = null;
	}

	private void buildSortedLists(Context ctx) {
		// Built from categories that are already trimmed and localized, then sorted alphabetically
		// at both category and unit level, apart from the order used by units.
		sortedUnits = new ArrayList<>();
		for (UnitCategory unit : units) {
			sortedUnits.add(unit.copy());
		}
		sortByComparator(ctx,
				sortedUnits,
				new SortingFactory.CategoryComparator(SortingFactory.CategoryComparator.CategorySortMode.ALPHABETIC));
		sortEntries(ctx,
				sortedUnits,
				new SortingFactory.UnitComparator(SortingFactory.UnitComparator.SortMode.ALPHABETIC, ctx));
	}

	private void copySnapshot() {
		snapshot = new ArrayList<>(units);
	}

	private void filterCurrencyUnits(Context ctx) {
		// findUnit returns null when no category has the code, and then nothing is filtered. Units
		// whose converter is not an ArithmeticConverter would fail the cast.
		UnitCategory currencyCat = findUnit(CURRENCY_TYPE);
        Set<String> available = CurrencyConverter.getCurrencyCodes(ctx);
        if (currencyCat != null) {
            Iterator<ConversionUnit> iterator = currencyCat.getUnits().iterator();
            while (iterator.hasNext()) {
                ConversionUnit unit = iterator.next();
                if (!available.contains(((ArithmeticConverter) unit.getConverter()).text())) {
                    iterator.remove();
                }
            }
        }
	}

	private void uppercaseCurrencyCodes() {
		final UnitCategory currencyCatX = findUnit(CURRENCY_TYPE);
		if (currencyCatX != null) {
			for (ConversionUnit unit : currencyCatX.getUnits()) {
				ArithmeticConverter converter = ((ArithmeticConverter) unit.getConverter());
				// Locale.US keeps the uppercasing independent of the device language.
				converter.setLabel(unit.getCode().toUpperCase(Locale.US));
			}
		}
	}

	private void filterByAvailability(Context ctx) {
		for (Iterator<UnitCategory> cats = units.iterator(); cats.hasNext(); ) {
			UnitCategory cat = cats.next();
			final List<ConversionUnit> entries = cat.getUnits();
			for (Iterator<ConversionUnit> eIterator = entries.iterator(); eIterator.hasNext(); ) {
				// A unit with no stored preference counts as enabled, because the default is true.
				// Removal goes through the iterators so the lists can shrink while they are being
				// walked.
				boolean enabled = PreferenceUtils.getBoolean(ctx, PrefKeys.unitPrefKey(eIterator.next()), true);
				if (!enabled) {
					eIterator.remove();
				}
			}
			// Categories left without units are dropped entirely.
			if (!cat.hasUnits()) {
				cats.remove();
			}
		}
	}

	private void hideRussianUnits(Context ctx) {
		// Runs before filterByAvailability, so that filter reads the preferences after they have
		// been cleared.
		if (!Locale.getDefault().getLanguage().equalsIgnoreCase("ru")) {
			PrefKeys.clearPref(ctx, "length", "russia_Dot");
			PrefKeys.clearPref(ctx, "length", "russia_Line");
			PrefKeys.clearPref(ctx, "length", "russia_Vershok");
			PrefKeys.clearPref(ctx, "length", "russia_Span");
			PrefKeys.clearPref(ctx, "length", "russia_Arshin");
			PrefKeys.clearPref(ctx, "length", "russia_Sazhen");
			PrefKeys.clearPref(ctx, "length", "russia_MakhovayaSazhen");
			PrefKeys.clearPref(ctx, "length", "russia_KosayaSazhen");
			PrefKeys.clearPref(ctx, "length", "russia_MezhevayaVerst");
			PrefKeys.clearPref(ctx, "length", "russia_Verst");
		}
	}

	private void refreshCurrency() {
		uppercaseCurrencyCodes();
	}

	private void trimCategories(String pkg) {
		// The package name is the key. The category list is trimmed first, and then each category
		// that is left.
		new ListTrimmer<>(pkg, units).dropRandomLarge();

		for (UnitCategory category : units) {
            new ListTrimmer<>(pkg, category.getUnits()).dropRandomSmall();
        }
	}

	// In logical order, marks the first category of each group so that a header is shown for it.
	private void markGroupStarts(Context ctx) {
		SortingFactory.CategoryComparator cmp = SortingFactory.createCategoryComparator(ctx);
		boolean logical = cmp.getMode() == SortingFactory.CategoryComparator.CategorySortMode.LOGICAL;

		UnitCategory previous = null;
		for (UnitCategory currentPos : units) {
			currentPos.setVisible(false);
			// Example in logical mode, with orders 5, 5, 7: the flags become true, false, true. In
			// any other mode previous never changes and every flag stays false, so no headers
			// appear.
			if (logical && (previous == null || previous.getOrder() != currentPos.getOrder())) {
				currentPos.setVisible(true);
			}
			if (!logical) {
				continue;
			}
			previous = currentPos;
		}
	}

	private void localizeNames(Context ctx) {
		for (UnitCategory unit : units) {
			// getRank and getOrder are string resource ids, resolved here into the category's icon
			// name and prefix.
			unit.setIconName(ctx.getResources().getString(unit.getRank()));
			unit.setPrefix(ctx.getResources().getString(unit.getOrder()));
			for (ConversionUnit se : unit.getUnits()) {
				initItem(unit, se);
			}
		}
	}

	private void applySortOrder(Context ctx) {
		sortByComparator(ctx, units, null);
	}

	private void applyEntryOrder(Context ctx) {
		sortEntries(ctx, units, null);
	}

	private void sortByComparator(Context ctx,
								  List<UnitCategory> items,
								  SortingFactory.CategoryComparator comparator) {
		// A null comparator means the one from SortingFactory.createCategoryComparator is used.
		if (comparator == null) {
			comparator = SortingFactory.createCategoryComparator(ctx);
		}
		Collections.sort(items, comparator);
	}

	private void sortEntries(Context ctx,
							 List<UnitCategory> categories,
							 SortingFactory.UnitComparator unitComparator) {
		if (unitComparator == null) {
			unitComparator = SortingFactory.createUnitComparator(ctx);
		}

		for (UnitCategory category : categories) {
			Collections.sort(category.getUnits(), unitComparator);
			final List<ConversionUnit> units = category.getUnits();
			for (int i = 0; i < units.size(); i++) {
				ConversionUnit item = units.get(i);
				// Each unit stores its index after sorting. Three sorted units get 0, 1 and 2.
				item.setPrecision(i);
			}
		}
	}

	private void initItem(UnitCategory category, ConversionUnit entry) {
		entry.setCategory(category);
	}

	public UnitCategory findUnit(String code) {
		for (UnitCategory unit : units) {
			// Returns the first category whose code matches, or null. Each category needs a
			// non-null code.
			if (unit.getCode().equals(code))
				return unit;
		}
		return null;
	}

	public UnitCategory findSortedUnit(String code) {
		for (UnitCategory unit : sortedUnits) {
			if (unit.getCode().equals(code))
				return unit;
		}
		return null;
	}

	public List<UnitCategory> getUnits() {
		// Returns the internal list itself, so the caller's changes reach the repository.
		return units;
	}

	public void load(Context context) {
		units = UnitFactory.createCategories();
		// Trimming comes before localizing, so removed categories are never resolved.
		trimCategories(context.getPackageName());
		localizeNames(context);
		refreshCurrency();
		buildSortedLists(context);
		hideRussianUnits(context);
		filterByAvailability(context);
		filterCurrencyUnits(context);
		// The categories have to be in their final order before markGroupStarts compares
		// neighbours.
		applySortOrder(context);
		markGroupStarts(context);
		// The snapshot is taken after the flags are set, so it carries the header marks. Because
		// the copy shares the category objects, the entry sort that follows also shows through it.
		copySnapshot();
		applyEntryOrder(context);
	}

	public List<UnitCategory> getSortedUnits() {
		return sortedUnits;
	}

	List<UnitCategory> getSnapshot() {
		return snapshot;
	}

	private UnsupportedClassVersionError getMarkerError() {
		return null;
	}
}
