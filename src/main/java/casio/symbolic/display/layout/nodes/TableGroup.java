/*
 * onMeasure maps child i to row i / columns and column i % columns, and fills per-column widths
 * and per-row ascents and descents; onLayout walks those arrays, so it needs a measure first with
 * the same children. A short last row leaves its missing cells empty.
 */
package casio.symbolic.display.layout.nodes;

import android.view.View.MeasureSpec;

import casio.symbolic.display.layout.core.Host;

/**
 * Lays its children out row by row in a table of a given number of columns: each column as wide
 * as its widest cell, each row as high as its highest, the cells centred in their column and on
 * their row's baseline. The table is centred on the math axis.
 */
public class TableGroup extends LinearGroup {

    private final int columns;
    private int[] widths = new int[0];
    private int[] ascents = new int[0];
    private int[] descents = new int[0];
    private int baseline;

    public TableGroup(Host host, int columns) {
        super(host);
        // A column count below 1 becomes 1, so the divisions and modulos by columns are always
        // defined.
        this.columns = Math.max(1, columns);
    }

    @Override
    public int getBaseline() {
        return baseline;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        // Rounds up: 7 children in 3 columns give 3 rows; no children give 0 rows and height 0.
        int rows = (count + columns - 1) / columns;
        widths = new int[columns];
        ascents = new int[rows];
        descents = new int[rows];
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < count; i++) {
            LayoutNode child = getChild(i);
            measureChild(child, unspecified, 0, unspecified, 0);
            int a = HorizontalGroup.baselineOf(child);
            widths[i % columns] = Math.max(widths[i % columns], child.getMeasuredWidth());
            ascents[i / columns] = Math.max(ascents[i / columns], a);
            descents[i / columns] = Math.max(descents[i / columns], child.getMeasuredHeight() - a);
        }
        int width = 0;
        for (int w : widths) {
            width += w;
        }
        int height = 0;
        for (int r = 0; r < rows; r++) {
            height += ascents[r] + descents[r];
        }
        float textSize = host.getPaint(getBaselineOffset()).getTextSize();
        // Half the table height plus a quarter of this level's text size: height 40 and size 20
        // give paddingTop + 20 + 5.
        baseline = paddingTop + height / 2 + Math.round(textSize * 0.25f);
        contentWidth = paddingLeft + width + paddingRight;
        contentHeight = paddingTop + height + paddingBottom;
        setMeasuredDimension(MeasureSpecs.resolveSize(contentWidth, widthMeasureSpec),
                MeasureSpecs.resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = paddingTop;
        for (int row = 0; row < ascents.length; row++) {
            int x = paddingLeft;
            for (int col = 0; col < columns; col++) {
                int i = row * columns + col;
                // The last row may be short; a missing cell still takes its column's width.
                if (i < getChildCount()) {
                    LayoutNode child = getChild(i);
                    // Integer division puts an odd leftover pixel on the right; the top puts the
                    // child's baseline on its row's ascent.
                    layoutChild(child, x + (widths[col] - child.getMeasuredWidth()) / 2,
                            y + ascents[row] - HorizontalGroup.baselineOf(child),
                            child.getMeasuredWidth(), child.getMeasuredHeight());
                }
                x += widths[col];
            }
            y += ascents[row] + descents[row];
        }
    }
}
