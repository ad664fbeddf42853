package casio.calculator.matrix;

/**
 * interface for fragments that have actions on matrix view
 */
public interface MatrixViewActions {


    /**
     * Refresh (layout) view
     */
    void refreshView();

    /**
     * Clear the matrix view
     */
    void clearView();

    /**
     * Move cursor to left
     */
    void moveLeft();

    /**
     * Refresh the matrix view when the host resumes
     */
    void refreshOnResume();

    /**
     * move cursor to right
     */
    void moveRight();

    /**
     * Move cursor up
     */
    void moveUp();

    /**
     * Move cursor down
     */
    void moveDown();
}
