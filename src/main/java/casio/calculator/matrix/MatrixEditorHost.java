package casio.calculator.matrix;

import casio.calculator.keyboard.KeyboardPresenter;

public interface MatrixEditorHost extends KeyboardPresenter {
    /**
     * Return the host that presents the editable matrix view
     */
    MatrixDisplayContract.MatrixDisplayHost getDisplayHost();

    /**
     * Return view representing a matrix which user can edit
     */
    MatrixDisplayContract.MatrixDisplayView getDisplayView();

}
