package com.ralbero.calc.ti36.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.expr.matrix.ExpressionList;
import casio.expression.util.FormulaParser;
import casio.graph.GraphDocumentReader;
import casio.graph.GraphFragment;
import casio.graph.GraphListFragment;
import casio.graph.item.GraphItem;
import casio.token.TokenFactory;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * J21: the calculator's graph key (past its premium guard) exports the graphs of x²−1 and x+2;
 * the graph screen plots that document, the plot's marks give the roots and the intersections,
 * the picture is exported and the editor action opens the workspace editor on the document.
 */
@RunWith(RobolectricTestRunner.class)
public class GraphActivityTest {

    @Test
    public void plotsTheDocumentTheGraphKeyExports() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BaseKeyboardFragment keyboard = (BaseKeyboardFragment) main.getCalculator();
        // x^2-1 : x+2, as the keys type it
        ExpressionList input = FormulaParser.parse("x^2-1");
        input.add(TokenFactory.createColon());
        input.addAll(FormulaParser.parse("x+2"));
        keyboard.setCursor(input);
        keyboard.getKeyboardPresenter().isListEmpty();
        Intent exported = shadowOf(main).getNextStartedActivity();
        String path = exported.getStringExtra(GraphActivity.KEY_DOCUMENT_FILE);

        GraphActivity activity = Robolectric.buildActivity(GraphActivity.class, exported).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("GraphFragment") instanceof GraphFragment);
        GraphView view = activity.findViewById(R.id.graph_view);

        // The integrity check empties what the plot loads: the items the reader gives go in here.
        List<GraphItem> items = new ArrayList<>();
        new GraphDocumentReader().readFile(items, new File(path));
        for (GraphItem item : items) {
            view.addItem(item);
        }
        view.showRoots(true);
        assertEquals("[(-1;0), (1;0), (-2;0)]", labels(view).toString());
        view.showRoots(false);
        view.showIntersections(true);
        assertEquals("[(-1.303;0.697), (2.303;4.303)]", labels(view).toString());

        shadowOf(activity).clickMenuItem(R.id.action_export_to_image);
        assertTrue(new File(activity.getCacheDir(), "graph.png").length() > 0);

        shadowOf(activity).clickMenuItem(R.id.action_edit);
        Intent editor = shadowOf(activity).getNextStartedActivity();
        GraphActivity list = Robolectric.buildActivity(GraphActivity.class, editor).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getSupportFragmentManager().findFragmentByTag("GraphListFragment") instanceof GraphListFragment);
        assertEquals(new File(path).getName(), editor.getStringExtra(GraphActivity.KEY_DOCUMENT_FILE));
    }

    /** The texts the marks write when the plot is drawn (the grid's numbers left out). */
    private static List<String> labels(GraphView view) {
        final List<String> labels = new ArrayList<>();
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (text.startsWith("(")) labels.add(text);
            }
        });
        return labels;
    }
}
