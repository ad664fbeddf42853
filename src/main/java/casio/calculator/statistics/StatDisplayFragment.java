package casio.calculator.statistics;

import android.os.Bundle;

import casio.calculator.keyboard.KeyboardPresenter;
import casio.calculator.matrix.MatrixDisplayFragment;
import casio.e.e.matrix.AbstractMatrixToken;
import casio.e.e.stat.StatTokens;
import casio.expr.matrix.ExpressionList;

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

    /**
     * Empties both data tables, down to one empty row, and shows the table in use again.
     */
    @Override
    public void clearData() {
        for (AbstractMatrixToken token : new AbstractMatrixToken[]{StatTokens.newSingleVarToken(), StatTokens.newPairedVarToken()}) {
            token.getMatrix().resize(1, token.getMatrix().getCols());
            token.getMatrix().fillAll(ExpressionList.empty());
        }
        if (matrix != null) setMatrix(matrix);
    }

    /**
     * The statistic of the page's stat type: the one-variable results, or the regression.
     */
    @Override
    public void computeStatistic() {
        KeyboardPresenter page = presenter == null ? null : presenter.getGraphView().getSelection();
        if (page instanceof casio.calculator.statistics.ui.StatContract) {
            casio.calculator.statistics.ui.StatContract statPage = (casio.calculator.statistics.ui.StatContract) page;
            if (statPage.getStatType().isSingleVariable()) statPage.computeOneVar();
            else statPage.computeRegression();
        }
    }
}
