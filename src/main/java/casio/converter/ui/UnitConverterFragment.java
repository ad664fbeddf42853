package casio.converter.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.conversion.ConverterActivity;

import casio.calculator.keyboard.SimpleKeyboardFragment;
import casio.calculator.mode.ModeRegistry;
import casio.units.model.ConversionUnit;
import casio.units.model.UnitCategory;
import casio.units.model.UnitSide;
import casio.unitconverter.ui.ConverterCalculator;
import casio.unitconverter.ui.UnitConverterDisplayFragment;
import casio.unitconverter.util.PreferenceUtils;
import casio.expr.matrix.ExpressionList;
import casio.expr.io.BundleSerializer;

/**
 * Extension of {@link ConverterFragment} managing {@link ConversionUnit}
 * conversions.
 */
public abstract class UnitConverterFragment extends ConverterFragment {

    /**
     * The {@link Bundle} key that we use to store the source unit in.
     */
    private static final String SOURCE_UNIT_INFO_KEY = "KEY_SOURCE_UNIT_INFO";

    /**
     * The {@link Bundle} key that we use to store the target unit in.
     */
    private static final String TARGET_UNIT_INFO_KEY = "KEY_TARGET_UNIT_INFO";

    /**
     * The {@link Bundle} key that we use to store the initial source value in.
     */
    private static final String INITIAL_SOURCE_VALUE_KEY = "KEY_INITIAL_SOURCE_VALUE";

    /**
     * The code of the source unit that we last set, for change tracking purposes.
     */
    private String lastSourceCode = "";

    /**
     * The code of the target unit that we last set, for change tracking
     * purposes.
     */
    private String lastTargetCode = "";

    /**
     * The "source" unit of the conversion
     */
    private ConversionUnit sourceUnit;
    /**
     * The "target" unit of the conversion
     */
    private ConversionUnit targetUnit;

    /**
     * Created in setupViews from onCreateView. setSourceUnit and setTargetUnit use it without a
     * null check, so they must not run before the view exists.
     */
    private ConverterCalculator displayController;

    /**
     * The source unit code to select when the category is loaded, or null to
     * use the stored one.
     */
    private String savedSourceCode;

    /**
     * The target unit code to select when the category is loaded, or null to
     * use the stored one.
     */
    private String savedTargetCode;

    /**
     * The initial value to display, if any.
     */
    private ExpressionList initialValue;

    /**
     * Any exception is swallowed, including one from a view of another type. A missing view leaves
     * the text unchanged.
     */
    private void setSymbolText(int resId, String unitSymbol) {
        try {
            TextView textView = findView(resId);
            if (textView != null) {
                textView.setText(unitSymbol);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets up a unit {@link Spinner} with its adapter and listener.
     *
     * @param root the view container that holds the spinner
     */
    private void setupSpinner(final View root, int id,  UnitSide side) {
        // Called after super.onViewCreated, so getCategory() returns the category already loaded
        // there.
        final Spinner spinner = (Spinner) root.findViewById(id);
        spinner.setAdapter(new UnitSpinnerAdapter(getContext(), getCategory(), this, side));
        spinner.setOnItemSelectedListener(new UnitSelectionListener(this, side));
    }

    /**
     * Returns <code>true</code> if the current source {@link ConversionUnit}'s code is
     * different from the last seen one; <code>false</code> in any other case.
     *
     * @return true if the selected source unit has changed
     */
    private boolean hasSourceChanged() {
        // sourceUnit must be non-null here.
        return !lastSourceCode.equals(sourceUnit.getCode());
    }

    /**
     * Returns <code>true</code> if the current target {@link ConversionUnit}'s code is
     * different from the last seen one; <code>false</code> in any other case.
     *
     * @return true if the selected target unit has changed
     */
    private boolean hasTargetChanged() {
        return !lastTargetCode.equals(targetUnit.getCode());
    }


    private void setupViews(View view) {
        UnitConverterDisplayFragment displayFragment =
                (UnitConverterDisplayFragment) getChildFragmentManager().findFragmentByTag("UnitConverterDisplayFra");
        // A display fragment found by tag is reused so its state survives recreation. Only a newly
        // created one receives initialValue.
        if (displayFragment == null) {
            displayFragment = UnitConverterDisplayFragment.newInstance(initialValue);
        }
        getChildFragmentManager().beginTransaction().replace(R.id.container_display, displayFragment, "UnitConverterDisplayFra").commit();

        SimpleKeyboardFragment simpleKeyboardFragment =
                SimpleKeyboardFragment.newInstance(true , ModeRegistry.UNIT_CONVERTER.getKey());
        getChildFragmentManager().beginTransaction().replace(R.id.container_keyboard, simpleKeyboardFragment, ModeRegistry.UNIT_CONVERTER.getKey()).commit();
        getChildFragmentManager().executePendingTransactions();

        // getActivity() is cast to androidx.appcompat.app.AppCompatActivity. Hosting this fragment in any other
        // activity type throws ClassCastException here.
        displayController = new ConverterCalculator((androidx.appcompat.app.AppCompatActivity) getActivity(), displayFragment, simpleKeyboardFragment);

        sourceSpinner = view.findViewById(R.id.source_units_spinner);
        targetSpinner = view.findViewById(R.id.target_units_spinner);
        view.findViewById(R.id.btn_swap_unit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swapUnits();
            }
        });
    }


    private void setupSpinners(View view) {
        setupSpinner(view, R.id.source_units_spinner, UnitSide.SOURCE);
        setupSpinner(view, R.id.target_units_spinner, UnitSide.TARGET);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_unit_conversion_layout, container, false);
        // Views and displayController are built here, before onViewCreated restores units and
        // moves the spinners.
        setupViews(view);
        return view;
    }

    @Override
    protected void restoreState(final Bundle savedState) {
        super.restoreState(savedState);
        if (savedState != null) {
            // Both units are overwritten in loadCategory whenever a saved code or a stored
            // preference exists. They remain only when neither does.
            targetUnit = (ConversionUnit) savedState.getSerializable(TARGET_UNIT_INFO_KEY);
            sourceUnit = (ConversionUnit) savedState.getSerializable(SOURCE_UNIT_INFO_KEY);

            BundleSerializer serializer = new BundleSerializer(getContext());
            // The initial value is read back under the same key that onSaveInstanceState writes.
            initialValue = serializer.readObject(savedState, INITIAL_SOURCE_VALUE_KEY, ExpressionList.class, true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        // Order matters. super resolves the category, the spinner adapters need it, and
        // loadCategory picks the units that the two updates then select. category must be non-null
        // for loadCategory.
        super.onViewCreated(view, state);
        setupSpinners(view);

        loadCategory(category);

        updateSourceSpinner();

        updateTargetSpinner();
    }

    /**
     * Sets the specified {@link Spinner} position
     */
    protected void setSpinnerSelection(Spinner spinner, ConversionUnit unit) {
        if (spinner != null) {
            // The position comes from unit.getPrecision(), so that value must be the unit's index
            // in the category's list, and unit must be non-null. The true argument animates the
            // change. A changed position reaches UnitSelectionListener, which calls the matching
            // setter.
            spinner.setSelection(unit.getPrecision(), true);
        }
    }

    public void setInitialValue(ExpressionList initialValue) {
        this.initialValue = initialValue;
    }

    /**
     * Restores the source unit, from the previous session, for the given
     * category.
     *
     */
    protected void restoreSourceUnit(UnitCategory category) {
        // Priority order is the code given through FragmentLoader, then the code stored in
        // preferences, then the first unit. A code whose lookup yields null also ends at the first
        // unit.
        String sourceUnitCode;
        if (savedSourceCode != null) {
            sourceUnitCode = savedSourceCode;
            assignSourceUnit(category.findUnitByCode(sourceUnitCode));
        } else {
            Context context = getContext();
            sourceUnitCode = context != null ? PreferenceUtils.getString(context,
                    PrefKeys.sourceUnitKey(category)) : null;
            if (sourceUnitCode != null) {
                assignSourceUnit(category.findUnitByCode(sourceUnitCode));
            }
        }
        if (sourceUnit == null) {
            // Needs at least one unit. loadCategory returns early for an empty list.
            assignSourceUnit(category.getUnits().get(0));
        }
    }

    /**
     * Sets the specified {@link ConversionUnit} as the current source one.
     *
     * If its code differs from the last one, the symbol text and the
     * favorite state of the menu are updated.
     *
     */
    @Override
    public void setSourceUnit(final ConversionUnit unit) {
        sourceUnit = unit;

        // Symbol and menu update only when the code differs from the last one seen. The display
        // controller is told on every call.
        if (hasSourceChanged()) {
            final Context context = getContext();
            if (context != null) {
                setSymbolText(R.id.txt_src_symbol, sourceUnit.getLocalizedSymbol(context));
            }
            lastSourceCode = sourceUnit.getCode();
            // The target unit must already be set, because the favorite check reads both codes.
            boolean favorite = settings.isFavorite(getCategoryCode(), getSourceUnit().getCode(), getTargetUnit().getCode());

            // The host must be a ConverterActivity, or the cast throws.
            final ConverterActivity activity = (ConverterActivity) getActivity();
            if (activity != null) {
                activity.getMenuController().setFavoriteTitle(favorite);
            }
        }
        displayController.showExpression(unit);
    }

    /**
     * Updates the target-unit spinner to be in sync with the current target
     * {@link ConversionUnit}.
     */
    protected void updateTargetSpinner() {
        setSpinnerSelection(targetSpinner, targetUnit);
    }

    /**
     * Does a source/target unit swap and updates the unit spinners as well.
     */
    public void swapUnits() {
        // swap units
        final ConversionUnit tmpTarget = sourceUnit;
        // Only the fields and spinner positions change here. Symbols, the menu and the controller
        // follow when the spinners report their new selections through the listener.
        sourceUnit = targetUnit;
        targetUnit = tmpTarget;

        // Set the source field...
        updateSourceSpinner();
        // ...and the target field
        updateTargetSpinner();
    }

    /**
     * Applies the initial value to the source unit, if one was supplied.
     */
    protected void applyInitialValue() {
        if (initialValue != null) {
            // Runs after both units are restored, because loadCategory calls it last.
            displayController.showExpression(initialValue);
        }
    }

    /**
     * Restores the target unit, from the previous session, for the given
     * category, default, etc.
     *
     * @param category
     */
    protected void restoreTargetUnit(UnitCategory category) {
        // Priority order is the code given through FragmentLoader, then the stored preference,
        // then the value of category.getSubtitle() looked up as a unit code, then a positional
        // default.
        String targetUnitCode;
        if (savedTargetCode != null) {
            targetUnitCode = savedTargetCode;
            targetUnit = category.findUnitByCode(targetUnitCode);
        } else {
            Context context = getContext();
            targetUnitCode = context != null ? PreferenceUtils.getString(context,
                    PrefKeys.targetUnitKey(category)) : null;
            if (targetUnitCode == null) {
                targetUnitCode = category.getSubtitle();
                if (targetUnitCode != null) {
                    targetUnit = category.findUnitByCode(targetUnitCode);
                }
            } else {
                targetUnit = category.findUnitByCode(targetUnitCode);
            }
        }
        // If all above failed, assign the second unit, or the first if there is only one
        if (targetUnit == null) {
            // With three units this picks index 1. With one unit it picks index 0, the same unit
            // the source defaults to.
            targetUnit = category.getUnits().size() > 1 ? category.getUnits()
                    .get(1) : category.getUnits().get(0);
        }
    }

    /**
     * Sets the specified {@link ConversionUnit} as the current target one.
     *
     * If its code differs from the last one, the symbol text and the
     * favorite state of the menu are updated.
     *
     * @param unit
     */
    @Override
    public void setTargetUnit(final ConversionUnit unit) {
        targetUnit = unit;

        // The source unit must be non-null, because the favorite check below reads its code.
        if (hasTargetChanged()) {
            final Context context = getContext();
            if (context != null) {
                setSymbolText(R.id.txt_target_symbol, targetUnit.getLocalizedSymbol(context));
            }
            lastTargetCode = targetUnit.getCode();
            boolean favorite = settings.isFavorite(getCategoryCode(), getSourceUnit().getCode(), getTargetUnit().getCode());

            final ConverterActivity activity = (ConverterActivity) getActivity();
            if (activity != null) {
                activity.getMenuController().setFavoriteTitle(favorite);
            }
        }
        displayController.showHistory(unit);
    }

    /**
     * @return the current source {@link ConversionUnit}
     */
    @Override
    public ConversionUnit getSourceUnit() {
        return sourceUnit;
    }

    /**
     * Loads the category's data: restores the source and target units and
     * applies the initial value. Does nothing if the category has no units.
     *
     * @param category A reference to the {@link UnitCategory} to load.
     */
    protected void loadCategory(final UnitCategory category) {
        // With an empty list nothing is restored, so both units keep their previous values,
        // possibly null.
        if (category.getUnits().size() == 0) {
            return;
        }
        restoreSourceUnit(category);
        restoreTargetUnit(category);
        applyInitialValue();
    }

    public void assignSourceUnit(ConversionUnit unit) {
        // Sets only the field. Unlike setSourceUnit, it updates no symbol, menu or controller.
        this.sourceUnit = unit;
    }

    /**
     * Sets the source unit code to select when the category is loaded.
     *
     * @param code the source unit code
     */
    public void setSavedSourceCode(String code) {
        this.savedSourceCode = code;
    }

    /**
     * Saves the source and target units and the initial value to the
     * {@link Bundle}.
     *
     * @param outState the {@link Bundle} to save state to
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Written under the keys that restoreState reads back.
        outState.putSerializable(SOURCE_UNIT_INFO_KEY, sourceUnit);
        outState.putSerializable(TARGET_UNIT_INFO_KEY, targetUnit);
        BundleSerializer serializer = new BundleSerializer(getContext());
        serializer.writeObject(outState, INITIAL_SOURCE_VALUE_KEY, initialValue);
    }

    /**
     * Sets the target unit code to select when the category is loaded.
     *
     * @param code the target unit code
     */
    public void setSavedTargetCode(final String code) {
        this.savedTargetCode = code;
    }

    /**
     * @return the current target {@link ConversionUnit}
     */
    @Override
    public ConversionUnit getTargetUnit() {
        return targetUnit;
    }

    /**
     * Updates the source-unit spinner to be in sync with the current source
     * {@link ConversionUnit}.
     */
    protected void updateSourceSpinner() {
        setSpinnerSelection(sourceSpinner, sourceUnit);
    }

    /**
     * Stores the codes of the selected source and target units in the
     * preferences, then calls the superclass.
     */
    @Override
    public void onStop() {
        // Stored per category under PrefKeys keys and read by restoreSourceUnit and
        // restoreTargetUnit on the next load. category and both units must be non-null here.
        if (getContext() != null) {
            PreferenceUtils.putString(getContext(), PrefKeys.sourceUnitKey(category), sourceUnit.getCode());
            PreferenceUtils.putString(getContext(), PrefKeys.targetUnitKey(category), targetUnit.getCode());
        }
        super.onStop();
    }


}
