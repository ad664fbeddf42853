package com.ralbero.calc.ti36.conversion;

import android.os.Bundle;

import casio.expr.matrix.ExpressionList;
import casio.units.ui.ConverterFragment;

import com.ralbero.calc.ti36.BaseActivity;
import com.ralbero.calc.ti36.R;

/**
 * The unit categories (ConverterFragment: favourites, history, then every category). A category
 * opens its converter with defaultValue, the value brought to the converter, as initial value.
 */
public class ConversionCategoriesActivity extends BaseActivity {
    public static ExpressionList defaultValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        setTitle(R.string.unit_converter);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, ConverterFragment.newInstance(),
                            "ConverterFragment")
                    .commit();
        }
    }
}
