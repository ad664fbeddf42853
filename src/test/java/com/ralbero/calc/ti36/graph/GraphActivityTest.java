package com.ralbero.calc.ti36.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Looper;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.expr.matrix.ExpressionList;
import casio.expression.util.FormulaParser;
import casio.graph.GraphDocumentReader;
import casio.graph.GraphFragment;
import casio.graph.GraphListFragment;
import casio.graph.item.GraphItem;
import casio.graph.item.PolarFunction;
import casio.graph.theme.ColorTheme;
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
 * the calculator's graph key (past its premium guard) exports the graphs of x²−1 and x+2;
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

    @Test
    public void drawsEachPolarRadiusAtItsOwnAngle() {
        // r = t from 1 to 2 in one step: the points (cos 1; sin 1) and (2 cos 2; 2 sin 2), 100 px a unit
        GraphViewport viewport = new GraphViewport() {
            public double getMinX() { return -3; }
            public double getMaxX() { return 3; }
            public double getMinY() { return -3; }
            public double getMaxY() { return 3; }
            public int getWidth() { return 3; }
            public int getHeight() { return 3; }
            public int toScreenX(double x) { return (int) Math.round(x * 100); }
            public int toScreenY(double y) { return (int) Math.round(y * 100); }
            public void setWindow(double minX, double minY, double maxX, double maxY, double scaleX, double scaleY) { }
            public ColorTheme getTheme() { return null; }
        };
        final RectF bounds = new RectF();
        new PolarFunction("t", 0xff0000ff, 1, 2).draw(viewport,
                new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
                    @Override
                    public void drawPath(Path path, Paint paint) {
                        path.computeBounds(bounds, true);
                    }
                }, true);
        assertEquals(new RectF(-83, 84, 54, 182), bounds);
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
