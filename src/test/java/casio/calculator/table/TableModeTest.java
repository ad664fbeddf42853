/*
 * Checks table mode by feeding the steps of its setup prompt through TableFragment: f(x), g(x)
 * when that setting is on, then start, end and step. enter inserts each step's tokens, evaluates,
 * and waits for the AsyncTask pool and the main looper to go quiet. assertTable then compares the
 * grid's cells by text. The g(x) setting is written to SettingsStore before each activity is
 * built, which decides how many steps enter must give.
 */
package casio.calculator.table;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.mode.BuiltinMode;
import casio.calculator.table2.TableFragment;
import casio.e.e.symbol.Opcode;
import casio.expr.matrix.ArrayExpression;
import casio.expr.operator.OperatorFactory;
import casio.expr.token.digit.DigitTokens;
import casio.expression.util.FormulaParser;
import casio.settings.SettingsStore;
import casio.token.Token;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.main.MainActivity;
import com.ralbero.calc.ti36.view.display.DisplayView;
import com.ralbero.calc.ti36.view.matrix.MatrixDisplayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * in table mode f(x), start, end and step are entered in turn and "=" shows the x, f(x) table;
 * with the g(x) setting on g(x) is asked too and gets a column; more rows than the limit show the
 * error.
 */
@RunWith(RobolectricTestRunner.class)
public class TableModeTest {

    @Test
    public void functionStartEndStepGiveTheTable() throws InterruptedException {
        // f(x) = x² + 1 from 0 to 2 in steps of 1 gives x = 0, 1, 2 with f = 1, 2, 5.
        MainActivity activity = enter(
                new Token[]{Opcode.variableX(), OperatorFactory.power(), DigitTokens.two(), OperatorFactory.plus(), DigitTokens.one()},
                new Token[]{DigitTokens.zero()}, new Token[]{DigitTokens.two()}, new Token[]{DigitTokens.one()});
        assertTable(activity, new String[][]{{"0", "1"}, {"1", "2"}, {"2", "5"}});
    }

    @Test
    public void gxSettingAddsItsColumnAndTooManyRowsShowTheError() throws InterruptedException {
        // The preference key comes from string resources and is set before the activity exists.
        SettingsStore.getInstance(RuntimeEnvironment.getApplication())
                .putBoolean(RuntimeEnvironment.getApplication().getString(R.string.pref_key_table_gx), true);
        // f(x) = x² and g(x) = 2x from 1 to 3 give the rows (1, 1, 2), (2, 4, 4) and (3, 9, 6).
        MainActivity activity = enter(
                new Token[]{Opcode.variableX(), OperatorFactory.power(), DigitTokens.two()},
                new Token[]{DigitTokens.two(), OperatorFactory.multiply(), Opcode.variableX()},
                new Token[]{DigitTokens.one()}, new Token[]{DigitTokens.three()}, new Token[]{DigitTokens.one()});
        assertTable(activity, new String[][]{{"1", "1", "2"}, {"2", "4", "4"}, {"3", "9", "6"}});

        // Turned off again, so the next table asks for only four steps.
        SettingsStore.getInstance(RuntimeEnvironment.getApplication())
                .putBoolean(RuntimeEnvironment.getApplication().getString(R.string.pref_key_table_gx), false);
        // f(x) = x from 1 to 500 in steps of 1 asks for 500 rows, above the row limit, so the
        // output shows the error text in place of a table.
        activity = enter(new Token[]{Opcode.variableX()}, new Token[]{DigitTokens.one()},
                new Token[]{DigitTokens.five(), DigitTokens.zero(), DigitTokens.zero()}, new Token[]{DigitTokens.one()});
        DisplayView output = activity.findViewById(R.id.display_output);
        assertEquals("Overflow memory error.", FormulaParser.toText(output.getExpression()));
    }

    /** Opens table mode and enters each step's keys followed by "=". */
    private static MainActivity enter(Token[]... steps) throws InterruptedException {
        // Each call builds a new activity; only what SettingsStore holds carries over between
        // calls.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.selectMode(BuiltinMode.TABLE, true);
        idle();
        BaseKeyboardFragment keyboard = (BaseKeyboardFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("FullKeyboardFragment");
        TableFragment page = (TableFragment) keyboard.getKeyboardPresenter();
        for (Token[] keys : steps) {
            page.insertTokens(keys);
            // evaluate finishes the current step the way = does, and the next prompt takes the
            // following tokens.
            page.evaluate();
            idle();
        }
        return activity;
    }

    private static void assertTable(MainActivity activity, String[][] expected) {
        MatrixDisplayView table = activity.findViewById(R.id.matrix_display_view);
        ArrayExpression cells = table.getMatrixData();
        // The row count must match exactly; extra columns beyond those expected are not checked.
        assertEquals(expected.length, cells.getRows());
        for (int row = 0; row < expected.length; row++) {
            for (int col = 0; col < expected[row].length; col++) {
                assertEquals(expected[row][col], FormulaParser.toText(cells.getCell(row, col)));
            }
        }
    }

    private static void idle() throws InterruptedException {
        // Evaluations run on the AsyncTask pool and report back through the main looper.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // At least 10 rounds, and after that as long as the pool has a running thread or a queued
        // task. Each round sleeps 10 ms and advances the main looper by 100 ms, so the results the
        // tasks post get delivered.
        for (int i = 0; i < 10 || pool.getActiveCount() > 0 || !pool.getQueue().isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // One more pass delivers whatever the last task posted just before the pool went quiet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
