package casio.converter.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import casio.units.ui.UnitRepository;
import casio.units.favorites.FavoritesStore;
import casio.units.model.ConversionUnit;
import casio.units.model.UnitCategory;

import java.nio.ByteOrder;
import java.nio.LongBuffer;

/**
 * Base fragment of the unit converter. Holds the category it represents, its
 * code and the spinners of the source and target units.
 */
abstract class ConverterFragment extends Fragment {

    /**
     * Key that we use for the {@link Bundle} to save the category's code.
     */
    private static final String categoryCodeKey = "KEY_CATEGORY_CODE";

    /**
     * Key that we use for the {@link Bundle} to save the category.
     */
    private static final String categoryKey = "KEY_CATEGORY";

    /**
     * Spinner of the source units
     */
    protected Spinner sourceSpinner;
    /**
     * Spinner of the target units
     */
    protected Spinner targetSpinner;

    /**
     * A reference to the category this {@link Fragment} represents.
     */
    protected UnitCategory category;

    /**
     * The code of the category this {@link Fragment} represents.
     */
    protected String categoryCode;

    /**
     * Set in onViewCreated. Until then findView searches getActivity() instead.
     */
    private View rootView;
    protected IllegalStateException lastError;

    protected FavoritesStore settings;

    public LongBuffer valueBuffer;

    /**
     * @return always <code>null</code>
     */
    private UnknownError createEmptyError() {
        return null;
    }

    /**
     * Returns the {@link UnitCategory} code that this {@link Fragment} represents
     * 
     * @return the category's code
     */
    public String getCategoryCode() {
        return categoryCode;
    }

    /**
     * Restores the category code and the category from the saved state, if any.
     */
    protected void restoreState(Bundle savedState) {
        // A null bundle leaves categoryCode and category as they are, so a code set before
        // creation survives a first start.
        if (savedState != null) {
            categoryCode = savedState.getString(categoryCodeKey);
            category = (UnitCategory) savedState.getSerializable(categoryKey);
        }
    }

    /**
     * Creates the favorites store, keeps the root view, restores the state and
     * loads the category if it was not restored.
     *
     * @param view  the root view of this fragment
     * @param state the saved state, may be null
     */
    @Override
    public void onViewCreated(final View view, final Bundle state) {
        super.onViewCreated(view, state);
        // Runs before anything that reads settings, since the subclass's unit setters query it for
        // the favorite state.
        settings = FavoritesStore.create(getContext());
        rootView = view;
        // State is restored before the lookup, so a saved category is reused and the repository is
        // asked only when none was saved.
        restoreState(state);
        if (category == null) {
            category = UnitRepository.getInstance(getActivity()).findUnit(getCategoryCode());
        }
    }

    /**
     * Sets the current source {@link ConversionUnit}.
     */
    public abstract void setSourceUnit(final ConversionUnit unit);

    /**
     * Retrieves the category this {@link Fragment} handles, loading it if necessary
     *
     * @return the category
     */
    public UnitCategory getCategory() {
        // The lookup runs once. Later calls return the cached category even if setCategoryCode has
        // changed the code since.
        if (category == null) {
            // Prefers getContext() and falls back to getActivity() when getContext() is null.
            Context context = getContext() == null ? getActivity() : getContext();
            category = UnitRepository.getInstance(context).findUnit(getCategoryCode());
        }
        return category;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets the current target {@link ConversionUnit}.
     */
    public abstract void setTargetUnit(ConversionUnit unit);

    /**
     *
     * @return the current source {@link ConversionUnit}
     */
    public abstract ConversionUnit getSourceUnit();


    /**
     * Sets the category code of this {@link ConverterFragment}
     *
     * @param categoryCode
     */
    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    /**
     * Searches the root view once it exists, otherwise getActivity(), and returns null when neither is
     * available. The caller's target type decides T, so a wrong view type fails with
     * ClassCastException at the call site.
     */
    public <T extends View> T findView(int id) {
        if (rootView != null) {
            return rootView.findViewById(id);
        } else if (getActivity() != null) {
            return getActivity().findViewById(id);
        }
        return null;
    }

    /**
     * Saves the category code and the category to the {@link Bundle} passed in.
     *
     * @param outState {@link Bundle} to save our state into
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in restoreState.
        outState.putString(categoryCodeKey, categoryCode);
        outState.putSerializable(categoryKey, category);
    }

    /**
     * @return the current target {@link ConversionUnit}
     */
    public abstract ConversionUnit getTargetUnit();

    protected StringBuffer getTitleBuffer() {
        return null;
    }


    protected ByteOrder getByteOrder() {
        return null;
    }
}
