/*
 * Shows the value converted into each unit of its category by putting a ConversionListFragment,
 * with a bundle of the category code, source unit code and value, into the host's fragment
 * container. The swap goes on the back stack, so back returns to the screen it replaced.
 * writeExpression turns an expression into JSON text through an ArgMap, and readExpression parses
 * such text back into an expression.
 */
package com.ralbero.calc.ti36.conversion;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import casio.converter.ui.ConverterExtras;
import casio.expr.io.JsonTokenReader;
import casio.expr.io.JsonTokenWriter;
import casio.expr.matrix.ArgMap;
import casio.expr.matrix.ExpressionList;
import casio.expr.matrix.json.ExpressionJsonWriter;
import casio.unitconverter.ui.ConversionListFragment;
import casio.units.model.ConversionUnit;
import casio.units.model.UnitCategory;

import com.ralbero.calc.ti36.R;

/**
 * Shows a value converted into every unit of its category (ConversionListFragment) in place of the
 * converter; back returns to the converter. Expressions travel between the converter's screens as
 * JSON text.
 */
public class ConversionService {

    public static void runConversion(AppCompatActivity activity, ExpressionList expression,
                                     UnitCategory category, ConversionUnit unit) {
        // Any failure, including one while writing the JSON, only prints its stack trace, and no
        // list is shown then.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(ConverterExtras.SELECTED_CATEGORY_CODE, category.getCode());
            bundle.putString(ConverterExtras.SELECTED_SOURCE_UNIT_CODE, unit.getCode());
            bundle.putString(ConverterExtras.EXTRA_INITIAL_VALUE, writeExpression(expression));
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, ConversionListFragment.newInstance(bundle),
                            "ConversionListFragment")
                    .addToBackStack(null)
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static String writeExpression(ExpressionList expression) {
        ArgMap argMap = new ArgMap();
        // The token writer fills the ArgMap and the JSON writer renders it as text; readExpression
        // undoes the same two steps in reverse.
        new JsonTokenWriter().write(expression, argMap);
        return new ExpressionJsonWriter(argMap).toString();
    }

    static ExpressionList readExpression(String json) throws Exception {
        return new JsonTokenReader().parse(new ExpressionJsonWriter(json).toExpression());
    }
}
