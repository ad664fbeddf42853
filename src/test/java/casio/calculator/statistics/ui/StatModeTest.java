/*
 * Drives statistics mode through the StatFragment that the full keyboard fragment presents, picks
 * menu entries by their label with choose, and waits for evaluations with idleUntil, because
 * results come back from a worker thread through the main looper. The first test sizes the data
 * table to four rows and enters 1 to 4. It then reads the one-variable results from the output
 * matrix, and evaluates a menu variable after AC. The second test enters one value, recreates the
 * activity, runs Clear all on the new fragment and checks that a single empty row is shown.
 */
package casio.calculator.statistics.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.mode.BuiltinMode;
import casio.calculator.statistics.menu.StatMenu;
import casio.e.e.matrix.AbstractMatrixToken;
import casio.e.e.stat.StatSymbols;
import casio.editor.InputDisplayView;
import casio.expr.matrix.ArrayExpression;
import casio.expr.token.digit.DigitTokens;
import casio.expression.util.FormulaParser;
import casio.token.Token;

import com.ralbero.calc.ti36.CalculatorKeys;
import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.main.MainActivity;
import com.ralbero.calc.ti36.view.matrix.MatrixDisplayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import ti84.menu.model.MenuSection;

/**
 * in statistics mode the menu opens the data table, the values typed into its cells give the
 * one-variable results, and a statistics variable from the menu gives its value in an expression;
 * Clear all empties the table shown, also after a recreate.
 */
@RunWith(RobolectricTestRunner.class)
public class StatModeTest {

    @Test
    public void dataInTheGridGiveTheOneVariableResults() throws InterruptedException {
        // setup() runs the activity through create, start and resume, so its views exist before
        // the mode is switched.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.selectMode(BuiltinMode.STAT, true);
        // Runs the tasks the mode switch posted, so the statistics fragment is in place before
        // page() looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        StatFragment page = page(activity);

        choose(page, "1-VAR");
        // Four rows, as the size picker sets them.
        page.getDisplayView().getMatrix().setElement(4, 1);
        page.getDisplayView().setMatrix(page.getDisplayView().getMatrix());
        MatrixDisplayView grid = activity.findViewById(R.id.matrix_display_view);
        Token[] data = {DigitTokens.one(), DigitTokens.two(), DigitTokens.three(), DigitTokens.four()};
        for (int row = 0; row < data.length; row++) {
            // Clicking selects the cell, the token goes into the input, and evaluate stores it in
            // that cell; the wait is needed because the cell fills only after the worker reports
            // back.
            grid.getCell(row, 0).performClick();
            page.insertTokens(data[row]);
            page.evaluate();
            // A final copy of the loop index for the lambda to read.
            final int r = row;
            idleUntil(() -> !grid.getMatrixData().getCell(r, 0).isEmpty());
        }
        // Runs the one-variable calculation on the data that was entered.
        choose(page, "1-Variable");
        InputDisplayView output = activity.findViewById(R.id.display_output);
        idleUntil(() -> !output.getExpression().isEmpty());
        // The output is a single matrix token; its rows hold the result lines.
        ArrayExpression rows = ((AbstractMatrixToken) output.getExpression().get(0)).getMatrix();
        // The rows are x̄, Σx, Σx², σ²x, σx, s²x, sx, n, min, Q1, Med, Q3, max: label, =, value.
        assertEquals(13, rows.getRows());
        // The mean is (1 + 2 + 3 + 4) / 4 = 10/4 = 5/2.
        assertEquals("((5)/(2))", FormulaParser.toText(rows.getCell(0, 2)));
        // Row 4 is σx: the mean of the squares, 30/4, minus the squared mean, 25/4, gives 5/4,
        // whose root is √5/2.
        assertEquals("((Sqrt(5))/(2))", FormulaParser.toText(rows.getCell(4, 2)));
        assertEquals("4", FormulaParser.toText(rows.getCell(7, 2)));
        // Row 10 is the median, the average of the two middle values 2 and 3, which is 5/2.
        assertEquals("((5)/(2))", FormulaParser.toText(rows.getCell(10, 2)));

        // The VARIABLES rows read the symbols; after AC, x̄ = is the mean itself, not Ans times it.
        MenuSection variables = new StatMenu(page, page.getStatModel(), false).getMenuItems().get(2);
        assertEquals("VARIABLES", variables.getTitle());
        assertEquals(StatSymbols.COUNT, variables.getItems().get(0).label.toString());
        assertEquals(StatSymbols.SUM_X, variables.getItems().get(2).label.toString());
        CalculatorKeys.press(activity, R.id.btn_clear);
        choose(page, StatSymbols.MEAN_X);
        CalculatorKeys.press(activity, R.id.btn_equals);
        // The input holds only the symbol, so the = after AC did not put Ans in front of it.
        assertEquals(StatSymbols.MEAN_X, CalculatorKeys.text(activity, R.id.display_input));
        assertEquals("(5/2)", CalculatorKeys.text(activity, R.id.display_output));
    }

    @Test
    public void clearAllAfterRecreateEmptiesTheShownTable() throws InterruptedException {
        // The controller is kept because this test recreates the activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().selectMode(BuiltinMode.STAT, true);
        shadowOf(Looper.getMainLooper()).idle();
        StatFragment page = page(controller.get());
        choose(page, "1-VAR");
        page.getDisplayView().getMatrix().setElement(2, 1);
        page.getDisplayView().setMatrix(page.getDisplayView().getMatrix());
        MatrixDisplayView grid = controller.get().findViewById(R.id.matrix_display_view);
        grid.getCell(0, 0).performClick();
        page.insertTokens(DigitTokens.five());
        page.evaluate();
        idleUntil(() -> !grid.getMatrixData().getCell(0, 0).isEmpty());

        // Recreate builds a new activity and new fragments, so the page and grid fetched earlier
        // belong to the old one; both are looked up again afterwards.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        choose(page(controller.get()), "Clear all");
        ArrayExpression shown = ((MatrixDisplayView) controller.get().findViewById(R.id.matrix_display_view)).getMatrixData();
        // Clear all leaves one empty row, not the two rows the table had before.
        assertEquals(1, shown.getRows());
        assertTrue(shown.getCell(0, 0).isEmpty());
    }

    private static StatFragment page(MainActivity activity) {
        // Looks up the keyboard fragment by tag and casts its presenter; this is valid only while
        // statistics mode is the active mode.
        return (StatFragment) ((BaseKeyboardFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("FullKeyboardFragment")).getKeyboardPresenter();
    }

    private static void choose(StatFragment page, String label) {
        // Builds a new menu on each call and runs every item, in any section, whose label equals
        // the text exactly. With no match nothing runs, and duplicate labels all run.
        for (MenuSection section : new StatMenu(page, page.getStatModel(), false).getMenuItems()) {
            for (MenuSection.Item item : section.getItems()) {
                if (label.equals(item.label.toString())) item.action.handle(page, null);
            }
        }
    }

    /**
     * Evaluations run on a worker thread and report back through the main looper.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 3000 rounds, each sleeping 10 ms in real time and advancing the main looper by
        // 100 ms. It returns without failing if the condition never holds, and the assertions that
        // follow then catch it.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
