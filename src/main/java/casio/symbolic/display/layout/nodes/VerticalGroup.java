/*
 * Measuring takes two passes: the first measures every child of natural width to find the widest,
 * margins included, and the second measures MATCH_PARENT children to that width, sums the heights
 * with margins and records where the baseline child starts. onLayout centres each child within the
 * contentWidth found by onMeasure, so it needs a measure first with the same children.
 */
package casio.symbolic.display.layout.nodes;

import android.view.View.MeasureSpec;

import casio.symbolic.display.layout.core.Host;

/**
 * Stacks its children top to bottom, each centred. Children whose width is MATCH_PARENT (a
 * fraction bar) take the width of the widest other child. The baseline is that of the child set
 * with setBaselineAlignedChildIndex; without one the group is centred on the math axis.
 */
public class VerticalGroup extends LinearGroup {

    private int baseline;

    public VerticalGroup(Host host) {
        super(host);
        orientation = 1;
    }

    @Override
    public int getBaseline() {
        return baseline;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int width = 0;
        for (int i = 0; i < count; i++) {
            LayoutNode child = getChild(i);
            LayoutSpecs.MarginLayoutParams lp = (LayoutSpecs.MarginLayoutParams) child.getLayoutParams();
            // MATCH_PARENT children wait for the second pass, when the widest width is known.
            if (lp.width != LayoutSpecs.LayoutParams.MATCH_PARENT) {
                measureChild(child, unspecified, 0, unspecified, 0);
                width = Math.max(width, lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin);
            }
        }
        int height = 0;
        int baselineTop = -1;
        for (int i = 0; i < count; i++) {
            LayoutNode child = getChild(i);
            LayoutSpecs.MarginLayoutParams lp = (LayoutSpecs.MarginLayoutParams) child.getLayoutParams();
            if (lp.width == LayoutSpecs.LayoutParams.MATCH_PARENT) {
                // Clamped at 0 so margins wider than the widest child never give a negative size.
                int size = Math.max(0, width - lp.leftMargin - lp.rightMargin);
                child.measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), unspecified);
                // A matched child that measures wider than it was given widens the group, but it
                // is not measured again.
                width = Math.max(width, child.getMeasuredWidth());
            }
            height += lp.topMargin;
            // Top of the baseline child, after its top margin; it stays -1 when the index matches
            // no child.
            if (i == baselineAlignedChildIndex) {
                baselineTop = height;
            }
            height += child.getMeasuredHeight() + lp.bottomMargin;
        }
        if (baselineTop >= 0) {
            // Example: a 20-high child, then the baseline child with top margin 2 and no baseline
            // of its own, 2 high: baselineTop 22, baseline paddingTop + 24.
            baseline = paddingTop + baselineTop + HorizontalGroup.baselineOf(getChild(baselineAlignedChildIndex));
        } else {
            float textSize = host.getPaint(getBaselineOffset()).getTextSize();
            // Same rule as TableGroup: half the height plus a quarter of this level's text size.
            baseline = paddingTop + height / 2 + Math.round(textSize * 0.25f);
        }
        contentWidth = paddingLeft + width + paddingRight;
        contentHeight = paddingTop + height + paddingBottom;
        setMeasuredDimension(MeasureSpecs.resolveSize(contentWidth, widthMeasureSpec),
                MeasureSpecs.resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the natural content width from onMeasure, not the measured width the parent may
        // have forced.
        int inner = contentWidth - paddingLeft - paddingRight;
        int y = paddingTop;
        for (int i = 0; i < getChildCount(); i++) {
            LayoutNode child = getChild(i);
            LayoutSpecs.MarginLayoutParams lp = (LayoutSpecs.MarginLayoutParams) child.getLayoutParams();
            y += lp.topMargin;
            // Example: inner 30, no margins, child 10 wide: x = paddingLeft + 10.
            int x = paddingLeft + lp.leftMargin + (inner - lp.leftMargin - lp.rightMargin - child.getMeasuredWidth()) / 2;
            layoutChild(child, x, y, child.getMeasuredWidth(), child.getMeasuredHeight());
            y += child.getMeasuredHeight() + lp.bottomMargin;
        }
    }
}
