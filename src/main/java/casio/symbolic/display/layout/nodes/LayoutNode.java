/*
 * Models one node of a measure-then-layout tree. A parent calls measure with packed size specs,
 * which runs onMeasure only when the specs changed in a way that matters or the cached size was
 * cleared. It then calls layout, which records the frame and calls onLayout. Measured size, frame
 * edges, padding and baseline offset are kept per node. The cached size is dropped by layout,
 * padding changes, invalidate, updateOffsets and reset, so the next measure recomputes. Subclasses
 * supply onMeasure, onLayout, draw and getBaseline, and listeners are told about offset updates.
 */
package casio.symbolic.display.layout.nodes;

import android.graphics.Canvas;

import casio.symbolic.display.layout.core.Host;
import casio.symbolic.display.layout.core.Rect2;
import casio.symbolic.display.layout.nodes.MeasureSpecs.MeasureSpec;

import java.util.ArrayList;
import java.util.List;

public class LayoutNode {

    protected Host host;

    private LinearGroup parent;

    protected int offsetY = 0;
    protected int baselineOffset = 0;

    protected int left, top, right, bottom;

    protected int paddingLeft = 0, paddingRight = 0, paddingTop, paddingBottom;

    /**
     * Starts at Integer.MIN_VALUE so the first measure call counts as a spec change; cachedSize
     * being null forces onMeasure then anyway.
     */
    int lastWidthSpec = Integer.MIN_VALUE;
    int lastHeightSpec = Integer.MIN_VALUE;

    /**
     * Holds the width and height from the last onMeasure; null means the next measure must call
     * onMeasure whatever the specs are.
     */
    private int[] cachedSize = null;

    protected int measuredWidth, measuredHeight;

    /**
     * Defaults to a LinearLayoutParams that wraps content both ways, so the MarginLayoutParams and
     * LinearLayoutParams casts in LinearGroup succeed for nodes whose params were never set.
     */
    private LayoutSpecs.LayoutParams layoutParams = new DataBuffer.LinearLayoutParams(LayoutSpecs.LayoutParams.WRAP_CONTENT, LayoutSpecs.LayoutParams.WRAP_CONTENT);

    private List<LayoutListener> listeners = new ArrayList<>();

    public LayoutNode(Host host) {
        this.host = host;
    }

    /**
     * Clamps a wanted size to a spec and carries state bits, the same way as
     * MeasureSpecs.resolveSizeAndState. Example: AT_MOST 100 with size 150 gives 100 with bit 24
     * set. EXACTLY 100 gives 100 whatever size is, and UNSPECIFIED or an unknown mode gives size.
     * The top byte of childMeasuredState is then ORed in.
     */
    public static int resolveChildSize(int size, int measureSpec, int childMeasuredState) {
        final int specMode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);

        final int result;
        switch (specMode) {
            case MeasureSpec.AT_MOST:
                if (specSize < size) {
                    result = specSize | (1 << 24);
                } else {
                    result = size;
                }
                break;

            case MeasureSpec.EXACTLY:
                result = specSize;
                break;

            case MeasureSpec.UNSPECIFIED:
                result = size;
                break;

            default:
                result = size;
                break;
        }

        return result | (childMeasuredState & (255 << 24));
    }

    private void invalidateCache() {
        cachedSize = null;
    }

    private void storeMeasuredSize(int w, int h) {
        measuredWidth = w;
        measuredHeight = h;
    }

    public final LinearGroup getParent() {
        return parent;
    }

    public int getBaselineOffset() {
        return baselineOffset;
    }

    public Host getHost() {
        return host;
    }

    /**
     * -1 means no baseline, and LinearGroup.getBaseline treats it that way for its chosen child.
     */
    public int getBaseline() {
        return -1;
    }

    public final void measure(int widthMeasureSpec, int heightMeasureSpec) {
        final boolean specChanged = widthMeasureSpec != lastWidthSpec || heightMeasureSpec != lastHeightSpec;
        // unspecified is true only when both modes are EXACTLY.
        final boolean unspecified = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;
        final boolean sameSize = getMeasuredWidth() == MeasureSpec.getSize(widthMeasureSpec) && getMeasuredHeight() == MeasureSpec.getSize(heightMeasureSpec);

        // Re-measures when a spec changed, unless both new specs are exact and already equal the
        // measured size. Example: the last specs were AT_MOST 200 by AT_MOST 80 and the measured
        // size is 120x40. New specs of EXACTLY 120 by EXACTLY 40 change nothing measurable, so
        // onMeasure is skipped while the cache is still set.
        final boolean forceLayout = (specChanged && (!unspecified || !sameSize));

        if (forceLayout || cachedSize == null) {
            onMeasure(widthMeasureSpec, heightMeasureSpec);

            cachedSize = new int[] {getMeasuredWidth(), getMeasuredHeight()};
        }

        // Stored whether or not onMeasure ran, so the next call compares against these specs.
        lastWidthSpec = widthMeasureSpec;
        lastHeightSpec = heightMeasureSpec;
    }

    /**
     * Clears the cache so the next measure runs onMeasure again, and passes changed as true to
     * onLayout even when setFrame finds no edge moved.
     */
    public final void layout(int l, int t, int r, int b) {
        invalidateCache();

        setFrame(l, t, r, b);

        onLayout(true, l, t, r, b);
    }

    public void draw(Canvas canvas) {

    }

    public final void setParent(LinearGroup p) {
        parent = p;
    }

    public void addListener(LayoutListener listener) {
        listeners.add(listener);
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getPaddingLeft() { return paddingLeft; }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getMarginLeft() { return 0; }

    public int getMarginTop() { return 0; }

    public int getMarginRight() { return 0; }

    /**
     * Rejects null because LinearGroup casts and reads these params without checking them.
     */
    public void setLayoutParams(LayoutSpecs.LayoutParams params) {
        if (params == null)
            throw new NullPointerException("Layout parameters cannot be null");

        layoutParams = params;
    }

    public void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    public LayoutSpecs.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    /**
     * Copies the frame edges into out and always returns false.
     */
    public boolean fillBounds(Rect2 out) {
        out.set(left, top, right, bottom);
        return false;
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    }

    /**
     * Returns true only when at least one edge differs, and then writes all four edges together.
     */
    protected boolean setFrame(int left, int top, int right, int bottom) {
        boolean changed = false;

        if (this.left != left || this.right != right || this.top != top || this.bottom != bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;

            changed = true;
        }

        return changed;
    }

    /**
     * Packs both states into one int. The width's top byte stays in bits 24 to 31, and the
     * height's top byte is shifted down by 16 into bits 8 to 15, with the low byte cleared.
     * Example: a height of 0x01000028 contributes 0x100.
     */
    public final int getMeasuredState() {
        return (measuredWidth & (255 << 24))
                | ((measuredHeight >> 16) & ~0xff);
    }

    public final void setMeasuredDimension(int width, int height) {
        storeMeasuredSize(width, height);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        storePadding(left, top, right, bottom);
    }

    /**
     * Clears the cached size only when some side actually changed, so setting the same padding
     * again keeps the cache.
     */
    protected void storePadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        boolean changed = false;

        if (this.paddingLeft != paddingLeft) {
            this.paddingLeft = paddingLeft;
            changed = true;
        }

        if (this.paddingTop != paddingTop) {
            this.paddingTop = paddingTop;
            changed = true;
        }

        if (this.paddingRight != paddingRight) {
            this.paddingRight = paddingRight;
            changed = true;
        }

        if (this.paddingBottom != paddingBottom) {
            this.paddingBottom = paddingBottom;
            changed = true;
        }

        if (changed)
            invalidateCache();
    }

    public void invalidate() {
        invalidateCache();
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setBaselineOffset(int baselineOffset) {
        this.baselineOffset = baselineOffset;
    }

    public void printClassName() {
        System.out.println(getClass().getSimpleName());
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    /**
     * Recomputes the baseline offset as the parent's offset (0 with no parent) plus this node's
     * own offsetY, notifies listeners, then drops the cached size.
     */
    public void updateOffsets() {
        baselineOffset = (getParent() != null ? getParent().getBaselineOffset() : 0) + offsetY;

        for (LayoutListener listener : listeners)
            listener.notifyChanged(this);

        invalidateCache();
    }

    public void reset() {
        invalidateCache();
    }

    /**
     * Prefixes three dashes per ancestor, so nested groups print as an indented tree with each
     * node's frame.
     */
    @Override
    public String toString() {
        LayoutNode n = getParent();
        int indentLevel = 0;
        while (n != null) {
            indentLevel++;
            n = n.getParent();
        }

        StringBuilder s = new StringBuilder();
        for (int i = 0; i < indentLevel; i++) {
            s.append("---");
        }

        Rect2 bounds = new Rect2();
        fillBounds(bounds);

        return s.toString() + getClass().getSimpleName() + " " + bounds.toString();
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getTop() {
        return top;
    }

    public int getBottom() {
        return bottom;
    }

    /**
     * Width and height come from the laid-out frame, not from the measured size, so both are 0
     * until layout runs.
     */
    public final int getWidth() {
        return right - left;
    }

    public final int getHeight() {
        return bottom - top;
    }
}
