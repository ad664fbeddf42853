/*
 * Holds the two interfaces that tie a matrix page's display to its presenter, besides a few fields
 * and getters of its own. MatrixDisplayView adds matrix, editor and result members to the
 * calculator list view and maps the matrix and vector pages' method names onto them through
 * default methods. MatrixDisplayHost adds access to that view and an error hook routed to
 * handleException.
 */
package casio.calculator.matrix;

import casio.calc.tokens.vector.VectorToken;
import casio.calculator.CalculatorContract;
import casio.e.a.result.FormatResult;
import casio.e.e.matrix.AbstractMatrixToken;

import java.io.FilterInputStream;
import java.nio.CharBuffer;
import java.nio.IntBuffer;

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

        void showResult(FormatResult result);

        // The matrix page's names for the members above and the display's own.
        default boolean isMatrixMode() {
            return isEditorShown();
        }

        default void setMatrixMode(boolean matrixMode) {
            setEditorShown(matrixMode);
        }

        default AbstractMatrixToken getSelectedMatrix() {
            return getMatrix();
        }

        default void setResult(FormatResult result) {
            showResult(result);
        }

        default void finishEvaluation() {
            // Ending an evaluation resets the view through the list view's reset.
            reset();
        }

        default void setCursorVisible(boolean visible) {
            setEnabled(visible);
        }

        default void setCursorPosition(int index) {
            // The cursor index is passed on as the mode; MatrixDisplayFragment's setMode in turn
            // treats it as a cursor index while the editor is shown.
            setMode(index);
        }

        default void refresh() {
            refreshView();
        }

        /**
         * MatrixDisplayFragment overrides all four moveCursor methods to move inside its input
         * line while the editor is shown, so these defaults apply only to other implementations.
         */
        default void moveCursorUp() {
            moveUp();
        }

        default void moveCursorDown() {
            moveDown();
        }

        default void moveCursorLeft() {
            moveLeft();
        }

        default void moveCursorRight() {
            moveRight();
        }

        // The vector page's names: a vector is a one-row matrix.
        default boolean isEditing() {
            // Chains through isMatrixMode to isEditorShown, so an implementation reports the
            // editor state in one place.
            return isMatrixMode();
        }

        default void setEditing(boolean editing) {
            setMatrixMode(editing);
        }

        default void setVector(VectorToken vector) {
            setMatrix(vector);
        }
    }

    public interface MatrixDisplayHost extends CalculatorContract.PresenterView {


        MatrixDisplayView getMatrixView();

        default void showError(Exception e) {
            // MatrixEditorPresenter overrides handleException to add a toast while the editor is
            // shown.
            handleException(e);
        }

    }
}
