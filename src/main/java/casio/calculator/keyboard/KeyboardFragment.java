/*
 * Builds the keypad as a vertical LinearLayout of horizontal rows from a KeyLayout. Rows take
 * height in proportion to the layout's weights, and buttons within a row share its width equally.
 * Each button is inflated from a layout chosen by its KeyRole, given the id from the KeyLayout,
 * and handed to the ButtonListener. The layout and listener must be set, normally through create,
 * before onCreateView runs; after the fragment is recreated only the layout comes back, from the
 * arguments.
 */
package casio.calculator.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import casio.ui.button.KeyRole;
import casio.calculator.keylayout.KeyLayout;
import casio.calculator.label.ButtonListener;
import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.view.calcbutton.CalcButton;

import java.io.FileOutputStream;
import java.io.InterruptedIOException;

public class KeyboardFragment extends Fragment {

    public Class fragmentClass;

    private static final String LAYOUT_KEY = "KeyboardFragment.KeyboardLayout";

    private KeyLayout layout;
    /**
     * Not restored on recreation, so unless setPresenter is called again the rebuilt buttons are
     * never passed to a listener.
     */
    private ButtonListener presenter;
    private ClassFormatError formatError;
    private AbstractMethodError methodError;

    /**
     * The layout goes both into the argument bundle and straight into the field; onCreateView
     * reads the field, or the bundle when the fragment was recreated. The presenter is held only
     * in the field.
     */
    public static KeyboardFragment create(KeyLayout keyboardLayout, ButtonListener presenter) {
        Bundle args = new Bundle();
        args.putSerializable(LAYOUT_KEY, keyboardLayout);

        KeyboardFragment fragment = new KeyboardFragment();
        fragment.setPresenter(presenter);
        fragment.setLayout(keyboardLayout);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Context context = getContext();
        // If neither create nor setLayout supplied a layout, getArguments() is null and this line
        // throws.
        if (layout == null) layout = (KeyLayout) getArguments().getSerializable(LAYOUT_KEY);

        LinearLayout layoutView = new LinearLayout(context);
        layoutView.setOrientation(LinearLayout.VERTICAL);
        float[] weights = layout.getWeights();
        // Row heights split by this sum: weights {1, 2, 2} give a sum of 5, so the first row gets
        // 1/5 of the height; weights needs an entry for every row.
        layoutView.setWeightSum(casio.util.ArrayUtils.sum(weights));

        int[][] buttonIds = layout.getButtonIds();
        KeyRole[][] roles = layout.getButtonRoles();

        int rows = buttonIds.length;
        for (int i = 0; i < rows; i++) {
            //add row to layout
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            int columns = buttonIds[i].length;
            // Each button below has weight 1, so with 5 columns each takes 1/5 of the row width;
            // rows may have different column counts.
            row.setWeightSum(columns);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0);
            rowParams.weight = weights[i];
            layoutView.addView(row, rowParams);

            //add buttons to row
            for (int j = 0; j < columns; j++) {
                //inflate single button
                int buttonRes = R.layout.calc_multi_button;
                KeyRole buttonRole = roles[i][j];
                switch (buttonRole) {
                    case main:
                        buttonRes = R.layout.dftdajydecemwgxrkqofl_xxq_mzusmpnuhuilo_enfeedbyfofim;
                        break;
                    case shift:
                        buttonRes = R.layout.hlpyrgubonohtembmbim_ccyykjbtamzuolzivgaqqjbevbjxhzkm;
                        break;
                    case alpha:
                        buttonRes = R.layout.ypxnsjvqndoeldofhddtewh_bxnmckholhovqobsycvvcbhhnyksx;
                        break;
                }
                // Inflated without a parent because the row supplies layout params on addView; the
                // root of each inflated layout must be a CalcButton or the cast fails.
                CalcButton button = (CalcButton) inflater.inflate(buttonRes, null);
                // Replaces any id from the XML, so the listener receives the KeyLayout's id for
                // this key.
                button.setId(buttonIds[i][j]);

                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT);
                buttonParams.weight = 1;
                row.addView(button, buttonParams);
                if(presenter != null) {
                    presenter.onButton(button, button.getId());
                }
            }
        }

        return layoutView;
    }

    public StringBuffer getTextBuffer() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setLayout(KeyLayout layout) {
        this.layout = layout;
    }

    public void setPresenter(ButtonListener presenter) {
        this.presenter = presenter;
    }

    protected TypeNotPresentException getTypeError() { return null; }

    public FileOutputStream getOutputStream() { return null; }

    protected InterruptedIOException getInterruptError() { return null; }

}
