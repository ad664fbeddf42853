/*
 * Keeps child nodes in an ordered list and gives subclasses the shared parts of a linear layout.
 * These are adding children and setting their parent, measuring a child against the group's
 * padding and the child's margins, placing a child by size, drawing children in their own
 * coordinates, and finding a baseline from one chosen child. invalidate, reset and updateOffsets
 * recurse into the children, so a call on the root reaches the whole tree. Several protected hooks
 * return 0 here and can be overridden.
 */
package casio.symbolic.display.layout.nodes;

import android.graphics.Canvas;
import android.view.Gravity;

import casio.symbolic.display.layout.core.Host;

import java.util.ArrayList;

public abstract class LinearGroup extends LayoutNode {

    protected final boolean baselineAligned = false;
    public ItemPlacement placement = ItemPlacement.NONE;
    /**
     * -1, set in the initializer below, means no child is chosen and getBaseline returns -1.
     */
    protected int baselineAlignedChildIndex;
    protected int orientation;
    protected int totalLength;
    protected ArrayList<LayoutNode> children = new ArrayList<>();
    protected boolean useLargestChild;
    /**
     * START with TOP is the gravity used until setGravity is called.
     */
    protected int gravity = Gravity.START | Gravity.TOP;
    /**
     * The size the children take, with this group's padding, whatever size the group was given.
     */
    protected int contentWidth, contentHeight;

    {
        // The instance initializer runs before either constructor body, and the constructor then
        // replaces the field's initial children list with the one it receives.
        baselineAlignedChildIndex = -1;
        totalLength = 0;
        useLargestChild = false;
    }

    public LinearGroup(Host host) {
        this(host, new ArrayList<>());
    }

    /**
     * Keeps the given list itself rather than a copy and points each child's parent at this group,
     * so the caller's later changes to that list show up here.
     */
    public LinearGroup(Host host, ArrayList<LayoutNode> children) {
        super(host);
        this.children = children;

        for (LayoutNode n : children) {
            n.setParent(this);
        }
    }

    private void drawDividers(Canvas canvas) {

    }

    /**
     * Calling invalidate on a child that is itself a group runs that group's override too, so this
     * reaches every descendant.
     */
    private void invalidateChildren(LinearGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChild(i).invalidate();
        }
    }

    /**
     * Returns -1 when no child is chosen. Otherwise the result is the chosen child's baseline plus
     * its top margin plus where the child's top is expected, which comes from totalLength and the
     * vertical gravity.
     */
    @Override
    public int getBaseline() {
        if (baselineAlignedChildIndex < 0)
            return super.getBaseline();

        if (getChildCount() <= baselineAlignedChildIndex)
            throw new RuntimeException(
                    "mBaselineAlignedChildIndex of LinearLayout "
                            + "set to an index that is out of bounds.");

        final LayoutNode child = getChild(baselineAlignedChildIndex);
        final int childBaseline = child.getBaseline();

        // A child without a baseline is accepted only at index 0, where the group also reports no
        // baseline.
        if (childBaseline == -1) {
            if (baselineAlignedChildIndex == 0)
                return -1;

            throw new RuntimeException("mBaselineAlignedChildIndex of LinearLayout "
                    + "points to a View that doesn't know how to get its baseline.");
        }

        // Example for CENTER_VERTICAL: a height of 100, padding 10 and 10 and contentHeight 40 add
        // (100-10-10-40)/2 = 20 to totalLength. BOTTOM replaces totalLength with 100-10-40 = 50,
        // and other gravities keep totalLength.
        int childTop = totalLength;

        final int majorGravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        switch (majorGravity) {
            case Gravity.BOTTOM:
                childTop = bottom - top - getPaddingBottom() - contentHeight;
                break;

            case Gravity.CENTER_VERTICAL:
                childTop += ((bottom - top) - getPaddingTop() - getPaddingBottom()  - contentHeight) / 2;
                break;
        }

        // The cast needs the child's params to be a LinearLayoutParams, which LayoutNode's default
        // params are.
        DataBuffer.LinearLayoutParams lp = (DataBuffer.LinearLayoutParams) child.getLayoutParams();
        return childTop + lp.topMargin + childBaseline;
    }

    protected int getChildSpacing(LayoutNode child, int i) {
        return 0;
    }

    public LayoutNode getChild(int i) {
        return children.get(i);
    }

    /**
     * The parent is set before the list insert, so an index outside 0..size makes ArrayList throw
     * with the parent already pointing here.
     */
    public void insertChild(int i, LayoutNode newChild) {
        newChild.setParent(this);
        children.add(i, newChild);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        drawDividers(canvas);

        int prevLeft, prevTop;

        prevLeft = 0;
        prevTop = 0;

        for (int i = 0; i < getChildCount(); i++) {
            LayoutNode n = getChild(i);

            // Translates by the difference from the previous child's position, so the canvas
            // origin sits on each child's top-left in turn. Example: children at (10,0) then
            // (30,5) translate by (10,0), then (20,5), and the final step below by (-30,-5), which
            // restores the canvas.
            canvas.translate(n.getLeft() - prevLeft, n.getTop() - prevTop);
            n.draw(canvas);

            prevLeft = n.getLeft();
            prevTop = n.getTop();
        }

        canvas.translate(-prevLeft, -prevTop);
    }

    public void setPlacement(ItemPlacement placement) {
        this.placement = placement;
    }

    public void addChild(LayoutNode newChild) {
        newChild.setParent(this);
        children.add(newChild);
    }

    /**
     * The offset is ignored here; a subclass can override this to use it.
     */
    protected void measureChildWithOffset(LayoutNode child, int offset, int w, int wu, int h, int hu) {
        measureChild(child, w, wu, h, hu);
    }

    public void addChildren(ArrayList<LayoutNode> children) {
        for (LayoutNode n : children) {
            addChild(n);
        }
    }

    public int getChildCount() {
        return children.size();
    }

    public int getContentWidth() {
        return contentWidth;
    }

    public int getContentHeight() {
        return contentHeight;
    }

    protected int getChildOverhead(LayoutNode child) {
        return 0;
    }

    /**
     * Fills in a missing horizontal part with START and a missing vertical part with TOP, so
     * BOTTOM alone becomes BOTTOM | START. A value equal to the current gravity is skipped before
     * any filling.
     */
    public void setGravity(int gravity) {
        if (this.gravity != gravity) {
            if ((gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) {
                gravity |= Gravity.START;
            }

            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
                gravity |= Gravity.TOP;
            }

            this.gravity = gravity;
        }
    }

    /**
     * Turns a width and height into right and bottom edges; child.layout also clears the child's
     * cached size.
     */
    protected void layoutChild(LayoutNode child, int left, int top, int w, int h) {
        child.layout(left, top, left + w, top + h);
    }

    public int getGravity() {
        return gravity;
    }

    protected int getChildSpace(LayoutNode child) {
        return 0;
    }

    protected LayoutNode peekChild(int i) {
        return getChild(i);
    }

    protected int getVirtualChildCount() {
        return getChildCount();
    }

    protected int getChildExtent(int i) {
        return 0;
    }

    protected int getInnerSpacing() {
        return 0;
    }

    /**
     * Rejects indices outside the current children, so the chosen child must already be added.
     */
    public void setBaselineAlignedChildIndex(int i) {
        if (i < 0 || i >= getChildCount())
            throw new IllegalArgumentException("base aligned child index out of range (0, " + getChildCount() + ")");

        baselineAlignedChildIndex = i;
    }

    @Override
    public void invalidate() {
        super.invalidate();

        invalidateChildren(this);
    }

    /**
     * super runs first so this group's own baselineOffset is current. Each child's updateOffsets
     * then recomputes its offset as this value plus its own offsetY, which replaces what
     * setBaselineOffset just stored.
     */
    @Override
    public void updateOffsets() {
        super.updateOffsets();

        for (int i = 0; i < getChildCount(); i++) {
            getChild(i).setBaselineOffset(baselineOffset);
            getChild(i).updateOffsets();
        }
    }

    /**
     * After this group's cache is cleared, each child is reset and then has its offsets recomputed
     * from this group.
     */
    @Override
    public void reset() {
        super.reset();

        for (int i = 0; i < getChildCount(); i++) {
            getChild(i).reset();
            getChild(i).updateOffsets();
        }
    }

    /**
     * Each child prints on its own line, indented by depth through LayoutNode.toString, and nested
     * groups print their own children the same way.
     */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append(super.toString());

        s.append("\n");

        for (int i = 0; i < children.size(); i++) {
            s.append(children.get(i));
            if (i != children.size() - 1)
                s.append("\n");
        }

        return s.toString();
    }

    /**
     * The space taken on each axis is the group's padding, the child's two margins and the used
     * amount. Example: a parent of EXACTLY 300, padding 5 and 5, margins 10 and 10, widthUsed 100
     * and a WRAP_CONTENT child give AT_MOST 170. The cast fails unless the child's params are
     * MarginLayoutParams.
     */
    protected void measureChild(LayoutNode child, int parentWidthSpec, int widthUsed, int parentHeightSpec, int heightUsed) {
        LayoutSpecs.MarginLayoutParams lp = (LayoutSpecs.MarginLayoutParams) child.getLayoutParams();

        int childWidthSpec = LayoutSpecs.getChildMeasureSpec(parentWidthSpec, paddingLeft + paddingRight + lp.leftMargin + lp.rightMargin + widthUsed, lp.width);
        int childHeightSpec = LayoutSpecs.getChildMeasureSpec(parentHeightSpec, paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin + heightUsed, lp.height);

        child.measure(childWidthSpec, childHeightSpec);
    }
}
