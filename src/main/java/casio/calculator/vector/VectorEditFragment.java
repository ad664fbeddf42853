/*
 * Adapts the matrix screen to vectors. While the matrix editor is editing and alpha is active,
 * four key hooks insert the createVector, bVector, cVector or dVector token instead of running
 * their base action. Two view hooks open VectorMenu, with simple set to true on release and false
 * from canHandleView. Answers are stored and recalled as vector tokens through VectorFactory.
 */
package casio.calculator.vector;

import android.view.View;

import casio.calculator.security.matrix.MatrixScreen;
import casio.calculator.mode.BuiltinMode;
import casio.calculator.mode.CalculatorMode;
import casio.e.a.result.MatrixResult;
import casio.e.e.matrix.AbstractMatrixToken;
import casio.e.a.result.SerializedCommand;
import casio.token.StringToken;
import casio.calc.tokens.vector.VectorFactory;
import casio.expr.matrix.ExpressionList;

import java.nio.FloatBuffer;

public class VectorEditFragment extends MatrixScreen {
    private UnknownError unknownError;

    @Override
    protected CalculatorMode getMode() {
        return BuiltinMode.VECTOR;
    }

    @Override
    public void refreshDisplay() {
        super.refreshDisplay();
        // The Vector title appears only on an idle screen, with no editing and an empty history.
        if (getMatrixEditor().isEditing() || getHistory().size() != 0) {
            return;
        }
        getMatrixEditor().showResult(new SerializedCommand(new ExpressionList(new StringToken("Vector"))));
    }

    @Override
    public boolean isFunctionKey() {
        // With alpha and active editing, this key inserts a vector token and returns false without
        // calling the base handler; the next three hooks follow the same pattern.
        if (alphaPressed.get() && getMatrixEditor().isEditing()) {
            insert(VectorFactory.createVector());
            return false;
        }
        return super.isFunctionKey();
    }

    @Override
    public boolean isNumeric() {
        if (alphaPressed.get() && getMatrixEditor().isEditing()) {
            insert(VectorFactory.bVector());
            return false;
        }
        return super.isNumeric();
    }

    @Override
    public boolean isEditing() {
        if (alphaPressed.get() && getMatrixEditor().isEditing()) {
            insert(VectorFactory.cVector());
            return false;
        }
        return super.isEditing();
    }

    @Override
    public boolean isEnabled() {
        if (alphaPressed.get() && getMatrixEditor().isEditing()) {
            insert(VectorFactory.dVector());
            return false;
        }
        return super.isEnabled();
    }

    @Override
    public boolean checkKeyView(View view) {
        notifyUnsupportedKey();
        return false;
    }

    @Override
    public boolean onViewRelease(View view) {
        new VectorMenu(presenter, true).show(this, view);
        return false;
    }



    @Override
    public boolean canHandleView(View view) {
        // vector menu
        new VectorMenu(presenter, false).show(this, view);
        return false;
    }

    @Override
    protected void storeAnswer(AbstractMatrixToken answer) {
        VectorFactory.storeAnswer(answer);
    }

    @Override
    public void insertAnswer() {
        if (getMatrixEditor().isEditing()) {
            return;
        }
        // A matrix-type last result is recalled as the ansVector token, which replaces the whole
        // input; cursor index 1 sits just after that single token.
        if (lastResult instanceof MatrixResult) {
            input.clear();
            input.add(VectorFactory.ansVector());
            setCursorIndex(1);
        } else {
            super.insertAnswer();
        }
    }

    private FloatBuffer createFloatBuffer() {
        return null;
    }
}
