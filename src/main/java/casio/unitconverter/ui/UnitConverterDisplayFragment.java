/*
 * Display fragment of the converter that receives its initial expression as JSON in its arguments.
 * newInstance writes the tokens into an ArgMap with JsonTokenWriter, turns the map into text
 * through ExpressionJsonWriter and stores it under EXTRA_EXPRESSION_STRING, with
 * EXTRA_EXPRESSION_TYPE set to JSON. A null expression or a failed write still returns a fragment,
 * just with an empty bundle. The class also overrides the key names used for its input and result.
 */
package casio.unitconverter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import casio.calculator.display.DisplayOptions;
import casio.calculator.ui.fragment.ComputeDisplayFragment;
import casio.expr.io.JsonTokenWriter;
import casio.expr.matrix.ArgMap;
import casio.expr.matrix.ExpressionList;
import casio.expr.matrix.json.ExpressionJsonWriter;

import com.ralbero.calc.ti36.R;

import java.io.FilterReader;
import java.io.ObjectOutputStream;

/**
 * Used for displaying expressions in this activity
 */
public class UnitConverterDisplayFragment extends ComputeDisplayFragment {

    public static final String TAG = "UnitConverterDisplayFra";

    public static UnitConverterDisplayFragment newInstance(
            ExpressionList expression) {
        Bundle args = new Bundle();

        try {
            // With a null expression neither key is written, and the fragment starts with empty
            // arguments.
            if (expression != null) {
                /*
                    Write this expressionString to the fragment
                 */
                ArgMap map = new ArgMap();
                new JsonTokenWriter().write(expression, map);

                String strexpression = new ExpressionJsonWriter(map).toString();
                args.putString("EXTRA_EXPRESSION_TYPE", "JSON");
                // Both keys are added only after serialisation has succeeded, so a failure in
                // write or toString leaves neither key behind.
                args.putString("EXTRA_EXPRESSION_STRING", strexpression);
            }
        }
        catch (Exception e) {
            // The exception is only printed, so the caller always gets a fragment.
            e.printStackTrace();
        }

        UnitConverterDisplayFragment instance = new UnitConverterDisplayFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fragment_unit_converter_display,
                container, false);
    }

    @Override
    public void setAdapter(DisplayOptions adapter) {
        /*
            Intentionally left empty.
         */
    }

    @Override
    protected String getExpressionKey() {
        return "UnitConverterDisplayFragmentInput.class";
    }

    @Override
    protected String getResultKey() {
        return "UnitConverterDisplayFragmentResult.class";
    }

    public Iterable restoreFromLocal2() {
        return null;
    }

    private Process process() {
        return null;
    }

    private FilterReader filterReader() {
        return null;
    }

    private ObjectOutputStream objectOutputStream() {
        return null;
    }
}
