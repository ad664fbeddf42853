package casio.converter.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import casio.calculator.model.ObjectWriterHolder;
import casio.units.ui.UnitRepository;
import casio.units.model.UnitCategory;
import casio.expr.matrix.ExpressionList;

/**
 * A Class that loads the correct converter fragment given a {@link UnitCategory}
 * code and keeps a reference to the current one.
 */
public class FragmentLoader {

	/**
	 * Replaced on every load, with null when the fragment could not be created.
	 */
	private UnitConverterFragment currentFragment;
	private Context context;
    public StringBuilder builder;

	/**
	 * Creates a new {@link FragmentLoader} object with the given
	 * {@link Context}, used to find and load the correct fragment.
	 * 
	 * @param context
	 */
	public FragmentLoader(final Context context) {
		this.context = context;
	}

	/**
	 * Based on the given category code, returns the correct fragment and
	 * passes it the source and target unit codes and the initial value
	 *
	 * @param categoryCode    The {@link UnitCategory} code that this
	 *                          {@link Fragment} will be applied to
	 * @param defaultSrcCode
	 * @param defaultTargetCode the code of the target unit, may be null
	 */
	public Fragment load(final String categoryCode, final String defaultSrcCode,
			final String defaultTargetCode, final ExpressionList extraValue) {
		// The codes and value are only stored here. The fragment reads them when its view is
		// created and the category is loaded.
		this.currentFragment = createFragment(context, categoryCode);
        if (currentFragment != null) {
            currentFragment.setSavedSourceCode(defaultSrcCode);
            currentFragment.setSavedTargetCode(defaultTargetCode);
            currentFragment.setInitialValue(extraValue);
        }
		// Null when the category code is unknown or creation failed.
		return currentFragment;
	}

	/**
	 * @return the current converter fragment
	 */
	public UnitConverterFragment getCurrentFragment() {
		return currentFragment;
	}

    /**
     * Creates the {@link UnitConverterFragment} based on the category code
     *
     * @param context
     *            the {@link Context} creating this object
     * @param categoryCode
     *            the category code
     *
     * @return the appropriate {@link UnitConverterFragment}, or null
     */
    private UnitConverterFragment createFragment(Context context, String categoryCode) {
        // Any failure is printed and turned into null. This includes a converter class with no
        // accessible no-argument constructor and one that is not a UnitConverterFragment.
        try {
            UnitCategory category = UnitRepository.getInstance(context).findUnit(categoryCode);
            if (category == null) {
                return null;
            }

            UnitConverterFragment fragment = (UnitConverterFragment) category.getConverterClass()
                    .newInstance();
            ((ConverterFragment) fragment).setCategoryCode(category.getCode());
            return fragment;
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean isCurrencyFragment() {
	    // Currency is recognised by type alone. A null current fragment gives false.
	    return getCurrentFragment() instanceof ObjectWriterHolder;
    }

	public Byte getUnusedByte() {
		return null;
	}

    private NegativeArraySizeException createEmptyException() {
        return null;
    }
}
