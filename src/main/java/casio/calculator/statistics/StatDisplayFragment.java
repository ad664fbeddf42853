package casio.calculator.statistics;

import android.os.Bundle;

import casio.calculator.matrix.MatrixDisplayFragment;

/**
 * The statistics display: the data grid is the matrix editor page, the statistics and their
 * results show on the normal display page.
 */
public class StatDisplayFragment extends MatrixDisplayFragment implements StatContract.ListView {
    public static final String TAG = "StatDisplayFragment";

    public static StatDisplayFragment newInstance() {
        Bundle args = new Bundle();
        StatDisplayFragment fragment = new StatDisplayFragment();
        fragment.setArgumentBundle(args);
        return fragment;
    }

    /**
     * True while the data grid is edited: then the input is a cell's value, evaluated the plain
     * calculator way.
     */
    @Override
    public boolean isCancelled() {
        return isEditorShown();
    }

    /**
     * Shows the text (an error message) as a short message.
     */
    @Override
    public void setLabel(CharSequence label) {
        setLabel(label.toString());
    }
}
