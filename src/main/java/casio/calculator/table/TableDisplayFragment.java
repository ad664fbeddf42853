/*
 * Shows the table screen. It holds the input panel with its hint line, an output display, and a
 * matrix view for computed results. Cell entries are stored in a TableInput that is persisted to
 * storage when the fragment starts and stops, and into the saved-instance bundle. A computed
 * TableResult arrives through setAdapter, is posted to the handler, and is rendered as a two- or
 * three-column matrix that replaces the input. Tapping an f(x) or g(x) cell opens the
 * result-format display for that row's value.
 */
package casio.calculator.table;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import casio.calculator.display.BaseDisplayFragment;
import casio.calculator.tabledata.TableInput;
import casio.calculator.tabledata.TableResult;
import casio.expr.matrix.ExpressionList;
import casio.storage.JavaSerialDatabase;
import casio.expr.io.BundleSerializer;
import casio.e.a.result.FormatResult;
import casio.token.StringToken;
import casio.token.Token;
import casio.e.e.matrix.AbstractMatrixToken;
import casio.e.e.matrix.MatrixFactory;
import casio.editor.InputDisplayView;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.view.display.DisplayView;
import com.ralbero.calc.ti36.view.matrix.MatrixDisplayView;

import java.math.MathContext;
import java.util.ArrayList;

/**
 * display output table
 */
public class TableDisplayFragment extends BaseDisplayFragment implements TableContract.View2,
        MatrixDisplayView.OnCellClickListener {
    public static final String TAG = "TableDisplayFragment";
    private DisplayView outputDisplay;
    /**
     * Starts as an empty input so getState never returns null before any load or restore replaces
     * it.
     */
    private TableInput input = new TableInput();
    /**
     * Keeps the last rendered result so that cell taps can look up the original FormatResult by
     * row and column.
     */
    private TableResult tableData;
    private View container;
    private MatrixDisplayView matrixView;
    private DisplayView hintDisplay;
    public Exception exception;
    public InterruptedException interruptedError;
    public Runnable runnable;

    public static TableDisplayFragment newInstance() {
        Bundle bundle = new Bundle();
        TableDisplayFragment fragment = new TableDisplayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private String getStateFileName() {
        return "tableInput.json";
    }

    /**
     * Assumes the fx list, and the gx list when present, have at least as many entries as the x
     * list, because all three are read with the same row index.
     */
    private void renderTable(TableResult dataList) {
        this.hideInput();
        this.tableData = dataList;
        ArrayList<FormatResult> xEvaluated = dataList.getX();
        ArrayList<FormatResult> fxEvaluated = dataList.getFx();
        ArrayList<FormatResult> gxEvaluated = dataList.getGx();

        // A result with 5 x values and no g(x) gives a 5 by 2 array, and one with g(x) gives 5 by
        // 3.
        ExpressionList[][] matrixData = new ExpressionList[xEvaluated.size()]
                [gxEvaluated != null ? 3 : 2];
        for (int i = 0; i < xEvaluated.size(); i++) {
            matrixData[i][0] = new ExpressionList(xEvaluated.get(i).toItems(settings));
            matrixData[i][1] = new ExpressionList(fxEvaluated.get(i).toItems(settings));
            if (gxEvaluated != null) {
                matrixData[i][2] = new ExpressionList(gxEvaluated.get(i).toItems(settings));
            }
        }
        //make matrix
        AbstractMatrixToken matrixList = MatrixFactory.fromCells(matrixData);
        // The view field is null until onViewCreated, so a render before then keeps the data but
        // draws nothing.
        if (matrixView != null) {
            matrixView.setColumnTitles(buildColumnTitles(dataList));
            matrixView.setMatrix(matrixList);
            matrixView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Titles follow the same column order as the matrix built in renderTable, and g(x) is added
     * only when that column exists.
     */
    private ArrayList<CharSequence> buildColumnTitles(TableResult dataList) {
        ArrayList<CharSequence> titles = new ArrayList<>();
        titles.add("x");
        titles.add("f(x)");
        if (dataList.getGx() != null) titles.add("g(x)");
        return titles;
    }

    public Fragment.SavedState getAnimation() {
        return null;
    }

    @Override
    public void onCellClick(InputDisplayView view, ExpressionList value, int row, int column, boolean isSelected) {
        ArrayList<FormatResult> dataList;
        if (this.tableData != null)
            switch (column) {
                case 1:
                    dataList = this.tableData.getFx();
                    break;
                case 2:
                    if (this.tableData.getGx() == null) {
                        return;
                    }
                    dataList = this.tableData.getGx();
                    break;
                default:
                    return;
            }
        else {
            return;
        }
        showResultFormat(dataList.get(row), (View) view);
    }

    public MathContext getMathContext() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fkltbk_kfqnjocqzmfnszkmkmcerndv_nnneudgjcfzvkndjgqmqc, container, false);
    }

    @Override
    public void setCell(int row, ExpressionList cursorView, ExpressionList displayList) {
        // Only the stored input changes here; no display is redrawn.
        this.input.setEntry(row, cursorView, displayList);
    }

    @Override
    public void applyDisplay(ExpressionList displayList) {
        if (outputDisplay != null) {
            outputDisplay.setExpression(displayList);
        }
    }

    @Override
    public void setHintValue(ExpressionList displayList) {
        if (hintDisplay != null) hintDisplay.setExpression(displayList);
    }

    @Override
    public void c_() {
        super.c_();
        if (matrixView != null) {
            matrixView.applyTextSize(settings.getTextSize());
        }
        if (outputDisplay != null) {
            outputDisplay.setTextSize(settings.getTextSize());
        }
        if (hintDisplay != null) {
            hintDisplay.setTextSize(settings.getTextSize());
        }
    }

    @Override
    public void setAdapter(final TableResult dataList) {
        //render through the handler
        handler.post(new Runnable() {
            @Override
            public void run() {
                renderTable(dataList);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        container = view.findViewById(R.id.container_input);
        outputDisplay = (DisplayView) view.findViewById(R.id.display_output);
        outputDisplay.setCursorEnable(false);
        outputDisplay.setOnClickListener(clickListener);
        matrixView = (MatrixDisplayView) view.findViewById(R.id.matrix_display_view);
        matrixView.setOnCellClickListener(this);
        hintDisplay = (DisplayView) view.findViewById(R.id.display_hint);
        hintDisplay.setCursorEnable(false);
        // The hint starts as the f(x)= label.
        hintDisplay.setExpression(new ExpressionList(new Token[]{new StringToken("f(x)=")}));
        // Runs after all views are assigned, so the text size reaches each of them.
        this.c_();
        // A saved instance state replaces whatever input was loaded from storage.
        if (savedInstanceState != null) {
            BundleSerializer serializer = new BundleSerializer(getContext());
            input = serializer.readObject(savedInstanceState, getStateFileName(), TableInput.class, true);
        }
    }

    @Override
    public void e(Bundle outState) {
        // Writes the current input into the outgoing bundle under the same name used for reading
        // it back in onViewCreated.
        super.e(outState);
        BundleSerializer serializer = new BundleSerializer(getContext());
        serializer.writeObject(outState, getStateFileName(), input);
    }

    @Override
    public void l_() {
        super.l_();
        // If loading fails for any reason, the trace is printed and a fresh empty input is used,
        // so the screen still starts.
        try {
            JavaSerialDatabase database = new JavaSerialDatabase(getContext());
            input = database.loadObject(getStateFileName(), TableInput.class);
        } catch (Exception e) {
            e.printStackTrace();
            input = new TableInput();
        }
    }

    @Override
    public void onStop() {
        // Input is saved before super.onStop() runs.
        JavaSerialDatabase database = new JavaSerialDatabase(getContext());
        // Saves to the same storage name that l_ loads from.
        database.saveObject(getStateFileName(), input);
        super.onStop();
    }

    @Override
    public TableInput getState() {
        return input;
    }


    @Override
    public void hideInput() {
        if (container != null) container.setVisibility(View.GONE);
        if (hintDisplay != null) hintDisplay.setVisibility(View.GONE);
    }

    @Override
    public void showInput() {
        if (container != null) container.setVisibility(View.VISIBLE);
        if (hintDisplay != null) hintDisplay.setVisibility(View.VISIBLE);
        // Showing the input hides the matrix, which reverses the hiding that renderTable performs.
        if (matrixView != null) matrixView.setVisibility(View.GONE);
    }
}
