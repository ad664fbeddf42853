package com.ralbero.calc.ti36.conversion;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import casio.converter.ui.ConverterExtras;
import casio.expr.matrix.ExpressionList;

/**
 * The unit converter as the calculator opens it: the unit categories, with the calculator's
 * expression as the value a category's converter starts with. The calculator hands the expression
 * over in a static field set just before the start: initialInput from the editor
 * (CalculatorPresenter), inputExpression from the conversion sheet's "more" button.
 */
public class UnitConverterActivity extends ConversionCategoriesActivity {
    public static ExpressionList initialInput;
    public static ExpressionList inputExpression;

    /**
     * Opens the converter of a category, with its source and target unit codes (null: the ones
     * used last) and the value to convert (may be null).
     */
    public static void start(Fragment fragment, String categoryCode, String sourceUnitCode,
                             String targetUnitCode, ExpressionList value) {
        Intent intent = new Intent(fragment.getContext(), ConverterActivity.class);
        intent.putExtra(ConverterExtras.SELECTED_CATEGORY_CODE, categoryCode);
        intent.putExtra(ConverterExtras.SELECTED_SOURCE_UNIT_CODE, sourceUnitCode);
        intent.putExtra(ConverterExtras.EXTRA_TARGET_UNIT_CODE, targetUnitCode);
        if (value != null) {
            intent.putExtra(ConverterExtras.EXTRA_INITIAL_VALUE,
                    ConversionService.writeExpression(value));
        }
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The sheet's expression, else the editor's, is taken once.
        if (inputExpression != null) {
            defaultValue = inputExpression;
        } else if (initialInput != null) {
            defaultValue = initialInput;
        } else if (savedInstanceState == null) {
            defaultValue = null;
        }
        inputExpression = null;
        initialInput = null;
        super.onCreate(savedInstanceState);
    }
}
