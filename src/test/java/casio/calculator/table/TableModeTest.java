package casio.calculator.table;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.mode.BuiltinMode;
import casio.calculator.table2.TableFragment;
import casio.e.e.symbol.Opcode;
import casio.expr.matrix.ArrayExpression;
import casio.expr.operator.OperatorFactory;
import casio.expr.token.digit.DigitTokens;
import casio.expression.util.FormulaParser;
import casio.token.Token;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.main.MainActivity;
import com.ralbero.calc.ti36.view.matrix.MatrixDisplayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * J11: in table mode f(x), start, end and step are entered in turn and "=" shows the x, f(x) table.
 */
@RunWith(RobolectricTestRunner.class)
public class TableModeTest {

    @Test
    public void functionStartEndStepGiveTheTable() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.selectMode(BuiltinMode.TABLE, true);
        idle();
        BaseKeyboardFragment keyboard = (BaseKeyboardFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("FullKeyboardFragment");
        TableFragment page = (TableFragment) keyboard.getKeyboardPresenter();

        Token[][] steps = {
                {Opcode.variableX(), OperatorFactory.power(), DigitTokens.two(), OperatorFactory.plus(), DigitTokens.one()},
                {DigitTokens.zero()}, {DigitTokens.two()}, {DigitTokens.one()}};
        for (Token[] keys : steps) {
            page.insertTokens(keys);
            page.evaluate();
            idle();
        }

        MatrixDisplayView table = activity.findViewById(R.id.matrix_display_view);
        ArrayExpression cells = table.getMatrixData();
        String[][] expected = {{"0", "1"}, {"1", "2"}, {"2", "5"}};
        assertEquals(expected.length, cells.getRows());
        for (int row = 0; row < expected.length; row++) {
            for (int col = 0; col < 2; col++) {
                assertEquals(expected[row][col], FormulaParser.toText(cells.getCell(row, col)));
            }
        }
    }

    private static void idle() throws InterruptedException {
        // Evaluations run on a worker thread and report back through the main looper.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
