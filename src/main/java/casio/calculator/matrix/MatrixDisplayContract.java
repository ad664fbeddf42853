package casio.calculator.matrix;

import casio.calculator.CalculatorContract;
import casio.e.e.matrix.AbstractMatrixToken;

import java.io.FilterInputStream;
import java.nio.CharBuffer;
import java.nio.IntBuffer;

/**
 * Holds the view and host contracts for the matrix screen.
 */
public class MatrixDisplayContract {
    private StringBuilder builder;
    private IntBuffer indexBuffer;

    protected Double getValue() {
        return null;
    }

    protected CloneNotSupportedException getError() {
        return null;
    }

    public CharBuffer getDisplayText() {
        return null;
    }

    protected NoSuchMethodError methodError;

    public FilterInputStream stream;

    protected AssertionError getCache() {
        return null;
    }

    /**
     * Interface to control a matrix
     */
    public interface MatrixDisplayView extends CalculatorContract.ListView, MatrixViewActions {
        void setMatrix(AbstractMatrixToken f);

        void setEditorShown(boolean show);

        boolean isEditorShown();

        AbstractMatrixToken getMatrix();
    }

    /**
     * Host of a matrix screen; getMatrixView returns the view it drives.
     */
    public interface MatrixDisplayHost extends CalculatorContract.PresenterView {


        MatrixDisplayView getMatrixView();

    }
}
