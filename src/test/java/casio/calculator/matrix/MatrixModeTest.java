package casio.calculator.matrix;

import static com.ralbero.calc.ti36.CalculatorKeys.press;
import static com.ralbero.calc.ti36.CalculatorKeys.settle;
import static com.ralbero.calc.ti36.CalculatorKeys.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.mode.BuiltinMode;
import casio.calculator.security.matrix.MatrixScreen;
import casio.e.e.matrix.AbstractMatrixToken;
import casio.e.e.matrix.MatrixFactory;
import casio.e.e.matrix.MatrixFunctions;
import casio.expr.operator.OperatorFactory;
import casio.settings.SettingsStore;
import casio.token.Token;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.main.MainActivity;
import com.ralbero.calc.ti36.view.matrix.MatrixDisplayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * matrices defined in the editor (a cell typed on keeps the digits shown; another matrix
 * opens on the first cell; a cell typed after a recreate still goes into the matrix), then Det,
 * the matrix product, and the error for sizes that do not fit.
 */
@RunWith(RobolectricTestRunner.class)
public class MatrixModeTest {
    private ActivityController<MainActivity> controller;
    private MatrixScreen page;

    @Test
    public void editsAndComputes() throws Exception {
        openMatrixMode();
        define(MatrixFactory.createMatrixA(), R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_zero);
        // The last cell again: 0 and 4 typed on are 4, as shown.
        tap(1, 1);
        press(controller.get(), R.id.btn_four, R.id.btn_equals);
        assertEquals("{{1,2},{3,4}}", MatrixFactory.createMatrixA().toString());
        define(MatrixFactory.createMatrixB(), R.id.btn_five, R.id.btn_six, R.id.btn_seven, R.id.btn_eight);
        assertEquals("{{5,6},{7,8}}", MatrixFactory.createMatrixB().toString());
        press(controller.get(), R.id.btn_clear);

        assertEquals("-2", evaluate(MatrixFunctions.createDet(), MatrixFactory.createMatrixA()));
        assertEquals("{{19,22},{43,50}}", evaluate(MatrixFactory.createMatrixA(), OperatorFactory.multiply(),
                MatrixFactory.createMatrixB()));
        assertEquals("Math ERROR: Dimension mismatch", evaluate(MatrixFactory.createMatrixA(),
                OperatorFactory.multiply(), MatrixFactory.createMatrixC()));
    }

    @Test
    public void editsReachTheMatrixAfterRecreate() throws Exception {
        openMatrixMode();
        define(MatrixFactory.createMatrixA(), R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four);
        // Turned while the editor is open: the cell typed next still goes into MatA.
        controller.recreate();
        settle(controller.get());
        tap(0, 0);
        press(controller.get(), R.id.btn_nine, R.id.btn_equals);
        assertEquals("{{9,2},{3,4}}", MatrixFactory.createMatrixA().toString());
    }

    /** Opens matrix mode, with the first-= help turned off. */
    private void openMatrixMode() throws InterruptedException {
        SettingsStore.getInstance(RuntimeEnvironment.getApplication())
                .putBoolean(BaseKeyboardFragment.KEY_FIRST_CLICK_EQUAL, false);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().selectMode(BuiltinMode.MATRIX, true);
        settle(controller.get());
        page = (MatrixScreen) ((BaseKeyboardFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag("FullKeyboardFragment")).getKeyboardPresenter();
    }

    /** Opens the matrix in the editor as a 2×2 one and types a key into each cell. */
    private void define(AbstractMatrixToken matrix, int... keys) throws Exception {
        matrix.setElement(2, 2);
        page.getPageView().setMatrixMode(true);
        page.getPageView().setMatrix(matrix);
        settle(controller.get());
        assertEquals("0,0", grid().getSelectedIndex().x + "," + grid().getSelectedIndex().y);
        for (int i = 0; i < keys.length; i++) {
            tap(i / 2, i % 2);
            press(controller.get(), keys[i], R.id.btn_equals);
        }
    }

    private String evaluate(Token... tokens) throws InterruptedException {
        page.clearInput();
        page.insertTokens(tokens);
        press(controller.get(), R.id.btn_equals);
        return text(controller.get(), R.id.display_output);
    }

    private MatrixDisplayView grid() {
        return controller.get().findViewById(R.id.matrix_display_view);
    }

    private void tap(int row, int column) throws InterruptedException {
        ((View) grid().getCell(row, column)).performClick();
        settle(controller.get());
    }
}
