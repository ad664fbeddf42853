/*
 * Binds the vector and matrix keypad. Unlike the other handlers, it implements ActionHandler with
 * a BaseKeyboardFragment argument. Every action here is built by that argument, while the fragment
 * given at construction is used only when a button is registered or bound. Each key found in the
 * root gets a NORMAL command, and often a SHIFT one: function-name text actions, a dot-product
 * expression, key actions or key-code actions with numeric arguments. Some keys are registered
 * with the alpha update, others are only bound.
 */
package casio.calculator.keyhandlers;

import android.view.View;

import com.ralbero.calc.ti36.R;

import java.io.ObjectOutputStream;
import java.nio.DoubleBuffer;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.e.a.base.ActionHandler;
import casio.expr.operator.DotProductFactory;
import casio.ui.button.ButtonMode;
import casio.ui.button.ButtonView;

/**
 * The type arguments make handle take a BaseKeyboardFragment directly, so no cast from Object is
 * needed.
 */
public class VectorKeyHandler extends BaseKeyHandler implements ActionHandler<Boolean, BaseKeyboardFragment> {
    public ObjectOutputStream outputStream;
    protected Process process;
    protected Exception exception;
    private DoubleBuffer doubleBuffer;

    public VectorKeyHandler(BaseKeyboardFragment keyboardPresenter) {
        super(keyboardPresenter);
    }

    /**
     * Actions come from baseKeyboardFragment, but registerButton and bindButton set the source on
     * this.keyboardFragment, so if the two differ, a button's commands and its source come from
     * different fragments.
     */
    @Override
    public Boolean handle(BaseKeyboardFragment baseKeyboardFragment, View view) {
        // A null root returns false, the same value a completed bind returns.
        if (view == null) {
            return false;
        }
        ButtonView dotProductButton = (ButtonView) view.findViewById(R.id.btn_dot_product);
        if (dotProductButton != null) {
            // NORMAL inserts the expression built by DotProductFactory with flag false, while the
            // SHIFT text action on the same key passes true.
            dotProductButton.addCommands(baseKeyboardFragment.expressionAction(ButtonMode.NORMAL, DotProductFactory.dotProduct(), false));
            dotProductButton.addCommands(baseKeyboardFragment.textAction(ButtonMode.SHIFT, "Projection", true));
            registerButton(dotProductButton);
        }
        ButtonView crossButton = (ButtonView) view.findViewById(R.id.btn_fun_cross);
        if (crossButton != null) {
            crossButton.addCommands(baseKeyboardFragment.textAction(ButtonMode.NORMAL, "Cross", false));
            crossButton.addCommands(baseKeyboardFragment.textAction(ButtonMode.SHIFT, "Norm", false));
            // In this method a key is registered with the alpha update whenever at least one of
            // its actions passes true; keys whose actions all pass false, like this one, are only
            // bound.
            bindButton(crossButton);
        }
        ButtonView vectorAngleButton = (ButtonView) view.findViewById(R.id.btn_vector_angle);
        if (vectorAngleButton != null) {
            vectorAngleButton.addCommands(baseKeyboardFragment.textAction(ButtonMode.NORMAL, "VectorAngle", false));
            vectorAngleButton.addCommands(baseKeyboardFragment.textAction(ButtonMode.SHIFT, "Normalize", false));
            bindButton(vectorAngleButton);
        }
        ButtonView euclidDistanceButton = (ButtonView) view.findViewById(R.id.btn_euclid_distance);
        if (euclidDistanceButton != null) {
            euclidDistanceButton.addCommands(baseKeyboardFragment.textAction(ButtonMode.NORMAL, "EuclideanDistance", false));
            bindButton(euclidDistanceButton);
        }
        ButtonView vector12Button = (ButtonView) view.findViewById(R.id.btn_vector_12);
        if (vector12Button != null) {
            // NORMAL is keyAction with 2, SHIFT is keyCodeAction with 1, 1; the next key follows
            // the same shape with 3 and then 3, 1.
            vector12Button.addCommands(baseKeyboardFragment.keyAction(ButtonMode.NORMAL, 2, true));
            vector12Button.addCommands(baseKeyboardFragment.keyCodeAction(ButtonMode.SHIFT, 1, 1, true));
            registerButton(vector12Button);
        }
        ButtonView vector13Button = (ButtonView) view.findViewById(R.id.btn_vector_13);
        if (vector13Button != null) {
            vector13Button.addCommands(baseKeyboardFragment.keyAction(ButtonMode.NORMAL, 3, true));
            vector13Button.addCommands(baseKeyboardFragment.keyCodeAction(ButtonMode.SHIFT, 3, 1, true));
            registerButton(vector13Button);
        }
        ButtonView matrix31Button = (ButtonView) view.findViewById(R.id.btn_matrix_31);
        if (matrix31Button != null) {
            // The three matrix keys share one pattern: NORMAL passes 3 and the key's second
            // number, SHIFT passes 2 and the same second number, so the 32 key gets (3, 2) and (2,
            // 2).
            matrix31Button.addCommands(baseKeyboardFragment.keyCodeAction(ButtonMode.NORMAL, 3, 1, true));
            matrix31Button.addCommands(baseKeyboardFragment.keyCodeAction(ButtonMode.SHIFT, 2, 1, true));
            registerButton(matrix31Button);
        }
        ButtonView matrix32Button = (ButtonView) view.findViewById(R.id.btn_matrix_32);
        if (matrix32Button != null) {
            matrix32Button.addCommands(baseKeyboardFragment.keyCodeAction(ButtonMode.NORMAL, 3, 2, true));
            matrix32Button.addCommands(baseKeyboardFragment.keyCodeAction(ButtonMode.SHIFT, 2, 2, true));
            registerButton(matrix32Button);
        }
        ButtonView matrix33Button = (ButtonView) view.findViewById(R.id.btn_matrix_33);
        if (matrix33Button != null) {
            matrix33Button.addCommands(baseKeyboardFragment.keyCodeAction(ButtonMode.NORMAL, 3, 3, true));
            matrix33Button.addCommands(baseKeyboardFragment.keyCodeAction(ButtonMode.SHIFT, 2, 3, true));
            registerButton(matrix33Button);
        }
        ButtonView insertMatrixButton = (ButtonView) view.findViewById(R.id.btn_insert_matrix);
        if (insertMatrixButton != null) {
            // Here SHIFT is added before NORMAL, the reverse of the other keys; its key-code
            // action passes 4, 4.
            insertMatrixButton.addCommands(baseKeyboardFragment.keyCodeAction(ButtonMode.SHIFT, 4, 4, true));
            insertMatrixButton.addCommands(new GuardedCommand(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                    // Runs against the KeyboardPresenter passed at press time, not
                    // baseKeyboardFragment, and returns isCompact() as its outcome.
                    return keyboardPresenter.isCompact();
                }
            }));
            registerButton(insertMatrixButton);
        }
        ButtonView traceButton = (ButtonView) view.findViewById(R.id.btn_fun_tr);
        if (traceButton != null) {
            // The trace, determinant, power and inverse keys use only textAction with false and so
            // get bindButton without the alpha update.
            traceButton.addCommands(baseKeyboardFragment.textAction(ButtonMode.NORMAL, "Tr", false));
            traceButton.addCommands(baseKeyboardFragment.textAction(ButtonMode.SHIFT, "Transpose", false));
            bindButton(traceButton);
        }
        ButtonView detButton = (ButtonView) view.findViewById(R.id.btn_fun_det);
        if (detButton != null) {
            detButton.addCommands(baseKeyboardFragment.textAction(ButtonMode.NORMAL, "Det", false));
            bindButton(detButton);
        }
        ButtonView matrixPowerButton = (ButtonView) view.findViewById(R.id.btn_matrix_power);
        if (matrixPowerButton != null) {
            matrixPowerButton.addCommands(baseKeyboardFragment.textAction(ButtonMode.NORMAL, "MatrixPower", false));
            bindButton(matrixPowerButton);
        }
        ButtonView inverseButton = (ButtonView) view.findViewById(R.id.btn_fun_matrix_inverse);
        if (inverseButton != null) {
            inverseButton.addCommands(baseKeyboardFragment.textAction(ButtonMode.NORMAL, "Inverse", false));
            inverseButton.addCommands(baseKeyboardFragment.textAction(ButtonMode.SHIFT, "MatrixRank", false));
            bindButton(inverseButton);
        }
        ButtonView eigenvaluesButton = (ButtonView) view.findViewById(R.id.btn_eigenvalues);
        if (eigenvaluesButton != null) {
            // The two eigen keys pass true on both modes and are therefore registered.
            eigenvaluesButton.addCommands(baseKeyboardFragment.textAction(ButtonMode.NORMAL, "Eigenvalues", true));
            eigenvaluesButton.addCommands(baseKeyboardFragment.textAction(ButtonMode.SHIFT, "RowReduce", true));
            registerButton(eigenvaluesButton);
        }
        ButtonView eigenvectorsButton = (ButtonView) view.findViewById(R.id.btn_eigenvectors);
        if (eigenvectorsButton != null) {
            eigenvectorsButton.addCommands(baseKeyboardFragment.textAction(ButtonMode.NORMAL, "Eigenvectors", true));
            eigenvectorsButton.addCommands(baseKeyboardFragment.textAction(ButtonMode.SHIFT, "DiagonalMatrix", true));
            registerButton(eigenvectorsButton);
        }
        // false for every completed bind, as for a null root.
        return false;
    }

    protected IncompatibleClassChangeError getClassChangeError() {
        return null;
    }
}
