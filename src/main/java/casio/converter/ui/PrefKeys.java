package casio.converter.ui;

import android.content.Context;

import casio.units.model.ConversionUnit;
import casio.units.model.UnitCategory;
import casio.unitconverter.util.PreferenceUtils;

import java.io.StringWriter;

/**
 * Contains static methods that generate keys used to store and retrieve values
 * from the program's shared preferences.
 */
public class PrefKeys {
    public Float floatValue;
    protected ClassCircularityError classCircularity;

	static String sourceUnitKey(final UnitCategory category) {
		// For example, a category with code abc gives uc.sourceUnit.abc.
		return "uc.sourceUnit." + category.getCode();
	}

	/**
	 * Returns the preferences key of a specific {@link ConversionUnit}.
	 *
	 *
	 * @param unit
	 *            a reference to the applicable {@link ConversionUnit}
	 * @return the key of that {@link ConversionUnit}
	 */
	public static String unitPrefKey(final ConversionUnit unit) {
		return prefKey(unit.getCategory().getCode(), unit.getCode());
	}

	public static String prefKey(final String categoryCode,
			final String unitCode) {
		// For example, category abc and unit m give pref__abc_m.
		return "pref__" + categoryCode + "_" + unitCode;
	}

	/**
	 * Sets the preference of that unit to false
	 *
	 * @param context
	 * @param categoryCode
	 * @param unitCode
	 */
	public static void clearPref(Context context, String categoryCode, String unitCode) {
		// Writes false instead of removing the key.
		PreferenceUtils.putBoolean(context, prefKey(categoryCode, unitCode), false);
	}

	static String sourceValueKey(final UnitCategory category) {
		// Same scheme as the unit keys; for example, code abc gives uc.sourceValue.abc.
		return "uc.sourceValue." + category.getCode();
	}

	static String targetUnitKey(final UnitCategory category) {
		return "uc.targetUnit." + category.getCode();
	}

    private StringWriter getWriter() {
        return null;
    }

    protected ThreadDeath getThreadDeath() {
        return null;
    }

	public Short getShortValue() {
		return null;
	}
    public SecurityException getSecurityError() {
        return null;
    }
}
