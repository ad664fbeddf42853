/*
 * Measuring takes two passes: the first places every child of natural height and tracks the
 * largest extent above and below the baseline, and the second measures stretched children to
 * exactly that total. onLayout reads the shifts and stretched arrays and the ascent that onMeasure
 * fills, so it needs a measure first with the same children. A script's shift is taken from its
 * previous visible sibling, so a script can stack on a script.
 */
package casio.symbolic.display.layout.nodes;

import android.view.View.MeasureSpec;

import casio.symbolic.display.layout.core.Host;

import java.util.ArrayList;

/**
 * Lays its children out left to right on one baseline. A child group placed TOP_OF_PREVIOUS is
 * raised as the exponent of the visible node before it, one placed BELOW_THE_PREVIOUS lowered as
 * its subscript. Children whose height is MATCH_PARENT (brackets, bars) stretch over the height of
 * the others.
 */
public class HorizontalGroup extends LinearGroup {

    /**
     * Largest extents above and below this group's baseline over all children, from the last
     * onMeasure.
     */
    private int ascent, descent;
    /**
     * Per child: how far its baseline lies below this group's baseline.
     */
    private int[] shifts = new int[0];
    /**
     * Per child: true when it was measured to the full ascent plus descent and is placed at
     * paddingTop instead of on the baseline.
     */
    private boolean[] stretched = new boolean[0];

    public HorizontalGroup(Host host) {
        super(host);
        orientation = 0;
    }

    public HorizontalGroup(Host host, ArrayList<LayoutNode> children) {
        super(host, children);
        orientation = 0;
    }

    /**
     * A negative baseline means the child has none, so it sits on its bottom edge: its whole
     * height counts as ascent and its descent is 0. TableGroup and VerticalGroup use this too.
     */
    static int baselineOf(LayoutNode child) {
        int baseline = child.getBaseline();
        return baseline < 0 ? child.getMeasuredHeight() : baseline;
    }

    /**
     * Only a LinearGroup carries a placement, so any other node keeps a shift of 0.
     */
    private static ItemPlacement placementOf(LayoutNode child) {
        return child instanceof LinearGroup ? ((LinearGroup) child).placement : ItemPlacement.NONE;
    }

    @Override
    public int getBaseline() {
        return paddingTop + ascent;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        // Reallocated on each measure so the arrays match the current child count that onLayout
        // walks.
        shifts = new int[count];
        stretched = new boolean[count];
        // Children are measured without limit; the group's own specs apply only at resolveSize.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int up = 0, down = 0;
        // Index of the last child with positive width, the node a following script attaches to.
        int previous = -1;
        for (int i = 0; i < count; i++) {
            LayoutNode child = getChild(i);
            // Its height depends on all the others, so it is measured in the second pass.
            if (child.getLayoutParams().height == LayoutSpecs.LayoutParams.MATCH_PARENT) {
                stretched[i] = true;
                continue;
            }
            measureChild(child, unspecified, 0, unspecified, 0);
            int a = baselineOf(child);
            int d = child.getMeasuredHeight() - a;
            ItemPlacement placement = placementOf(child);
            if (placement == ItemPlacement.TOP_OF_PREVIOUS) {
                // The script's baseline goes half its ascent below the top of the node before it.
                int top = previous < 0 ? -a : shifts[previous] - baselineOf(getChild(previous));
                // Example: the previous child has shift 0 and baseline 20, so its top is -20; a
                // script of ascent 10 gets -20 + 5 = -15. With no previous child the shift is
                // -a/2.
                shifts[i] = top + a / 2;
            } else if (placement == ItemPlacement.BELOW_THE_PREVIOUS) {
                // Example: a subscript of ascent 10 under a child with shift 0 gets shift 5, its
                // baseline 5 below the group's.
                shifts[i] = (previous < 0 ? 0 : shifts[previous]) + a / 2;
            }
            // Shifts grow downward: ascent 10 at shift -15 needs 25 above the baseline.
            up = Math.max(up, a - shifts[i]);
            down = Math.max(down, d + shifts[i]);
            // A zero-width child is passed over, so a script after it attaches to the visible
            // child before.
            if (child.getMeasuredWidth() > 0) {
                previous = i;
            }
        }
        for (int i = 0; i < count; i++) {
            if (!stretched[i]) {
                continue;
            }
            LayoutNode child = getChild(i);
            // Width stays unconstrained; only the height is fixed to the span of the others.
            if (up + down > 0) {
                child.measure(unspecified, MeasureSpec.makeMeasureSpec(up + down, MeasureSpec.EXACTLY));
            } else {
                // Nothing to stretch over: the child keeps its own height.
                stretched[i] = false;
                measureChild(child, unspecified, 0, unspecified, 0);
                int a = baselineOf(child);
                up = Math.max(up, a);
                down = Math.max(down, child.getMeasuredHeight() - a);
            }
        }
        int width = 0;
        for (int i = 0; i < count; i++) {
            LayoutNode child = getChild(i);
            LayoutSpecs.MarginLayoutParams lp = (LayoutSpecs.MarginLayoutParams) child.getLayoutParams();
            width += lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
        }
        ascent = up;
        descent = down;
        contentWidth = paddingLeft + width + paddingRight;
        contentHeight = paddingTop + up + down + paddingBottom;
        // contentWidth and contentHeight keep the natural size even when the parent's spec
        // overrides the measured size.
        setMeasuredDimension(MeasureSpecs.resolveSize(contentWidth, widthMeasureSpec),
                MeasureSpecs.resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = paddingLeft;
        int baseline = paddingTop + ascent;
        for (int i = 0; i < getChildCount(); i++) {
            LayoutNode child = getChild(i);
            LayoutSpecs.MarginLayoutParams lp = (LayoutSpecs.MarginLayoutParams) child.getLayoutParams();
            x += lp.leftMargin;
            // Example: baseline 30, shift -15, child baseline 10 gives top 5.
            int top = stretched[i] ? paddingTop : baseline + shifts[i] - baselineOf(child);
            layoutChild(child, x, top, child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth() + lp.rightMargin;
        }
    }
}
