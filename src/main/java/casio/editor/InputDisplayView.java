/*
 * Draws a token list either as a natural-display formula or, when building that throws, as wrapped
 * plain text, and keeps a cursor at one of the gaps between tokens. getFormulaView builds the
 * formula at most once after each refresh. onMeasure and onDraw both use the formula when it
 * exists; otherwise they use a StaticLayout of getText, which also refills the offsets array that
 * maps each token gap to a character offset. refresh clears every cache and is called by
 * setExpression, setTextSize and setTextColor, so any change to content or look must go through it
 * before the next draw. Cursor moves clamp the index and redraw, and touches pass to a pinch zoom
 * and a tap detector when each is switched on.
 */
package casio.editor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import casio.e.e.matrix.AbstractMatrixToken;
import casio.e.operator.OperatorType;
import casio.expr.matrix.ExpressionList;
import casio.symbolic.display.layout.nodes.HorizontalGroup;
import casio.symbolic.display.layout.nodes.LayoutNode;
import casio.symbolic.display.layout.nodes.LinearGroup;
import casio.symbolic.format.ExpressionFormatter;
import casio.symbolic.format.layout.context.FormatContext;
import casio.symbolic.format.layout.node.TokenNode;
import casio.token.BlockToken;
import casio.token.Token;
import casio.ui.DisplayScrollView;

/**
 * Shows an expression and the input cursor. The expression is laid out in two dimensions by the
 * natural display (fractions, roots, exponents); where that fails it is drawn in its text form,
 * token after token, wrapped over as many lines as the width needs. The cursor sits between two
 * tokens.
 *
 * @see Cursor
 */
public class InputDisplayView extends View {
    /**
     * Bounds in sp that setTextSize clamps to, so neither a caller nor a pinch can push the size
     * outside 8..60.
     */
    private static final int MIN_TEXT_SIZE = 8;
    private static final int MAX_TEXT_SIZE = 60;

    protected final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint cursorPaint = new Paint();
    /**
     * Holds where onDraw last drew the cursor and how tall it was; it is updated on every draw.
     */
    private final Cursor cursor = new Cursor();
    protected ExpressionList expression = new ExpressionList();
    /**
     * A gap index: 0 is before the first token and expression.size() is after the last one.
     */
    private int cursorIndex = 0;
    private boolean cursorEnable = false;
    private boolean zoomEnable = false;
    private boolean gestureEnable = false;
    private int textSize = 20;
    private DisplayScrollView scrollView;
    /**
     * The natural display of the expression, or null when it is drawn as text.
     */
    private HorizontalGroup formula;
    /**
     * Set once a build has been tried, so a failed build that leaves formula null is not tried
     * again on every measure and draw until refresh clears it.
     */
    private boolean formulaBuilt;
    /**
     * Where the formula is drawn from, to keep the cursor in view when it is wider than the view.
     */
    private int formulaOffset;
    /**
     * Cached text layout, rebuilt when the width changes; moveLine reads this field directly, so
     * it does nothing until a measure or draw has built the layout.
     */
    private StaticLayout layout;
    /**
     * offsets[i] is the character offset where token i starts, and the last entry is the text
     * length; it starts as {0} so cursor lookups have an entry before getText has run.
     */
    private int[] offsets = new int[]{0};
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector tapDetector;

    public InputDisplayView(Context context) {
        this(context, null);
    }

    public InputDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int color = Color.BLACK;
        if (attrs != null) {
            // Reads android:textColor from the XML attributes; without attributes or that value,
            // text and cursor are black.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor});
            color = a.getColor(0, Color.BLACK);
            a.recycle();
        }
        textPaint.setColor(color);
        cursorPaint.setColor(color);
        // Cursor stroke is 1.5 dp but never under 2 px; on a density of 3 it is 4.5 px, and the
        // cursor width is then truncated to 4.
        cursorPaint.setStrokeWidth(Math.max(2f, getResources().getDisplayMetrics().density * 1.5f));
        cursor.setWidth((int) cursorPaint.getStrokeWidth());
        setTextSize(textSize);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // A factor of 1.1 on size 20 gives 22; returning false when rounding leaves the
                // size unchanged lets small pinch steps add up until they reach a whole step.
                int size = Math.round(textSize * detector.getScaleFactor());
                if (size == textSize) return false;
                setTextSize(size);
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event keeps the detector following the gesture, so
                // onSingleTapUp can fire.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return performClick();
            }
        });
    }

    /**
     * Keeps the given list itself; the cursor index is kept as long as it still fits.
     */
    public void setExpression(ExpressionList expression) {
        this.expression = expression == null ? new ExpressionList() : expression;
        // A cursor beyond the new end is pulled back to it; index 5 with a new 3-token list
        // becomes 3.
        if (cursorIndex > this.expression.size()) cursorIndex = this.expression.size();
        refresh();
    }

    public void setDisplay(ExpressionList expression) {
        setExpression(expression);
    }

    public ExpressionList getExpression() {
        return expression;
    }

    public int getCursorIndex() {
        return cursorIndex;
    }

    public void setCursorIndex(int index) {
        // Clamped to 0..size, then redrawn and scrolled into view.
        cursorIndex = Math.max(0, Math.min(index, expression.size()));
        invalidate();
        scrollToCursor();
    }

    public boolean isCursorEnable() {
        return cursorEnable;
    }

    public void setCursorEnable(boolean enable) {
        this.cursorEnable = enable;
        invalidate();
    }

    public Cursor getCursor() {
        return cursor;
    }

    public void setZoomEnable(boolean enable) {
        this.zoomEnable = enable;
    }

    public void setEnableGestureDetector(boolean enable) {
        this.gestureEnable = enable;
    }

    public void setScrollView(DisplayScrollView scrollView) {
        this.scrollView = scrollView;
    }

    /**
     * Puts the cursor back at the end of the expression.
     */
    public void resetCursor() {
        cursorIndex = expression.size();
        cursor.setVisible(true);
    }

    /**
     * Lays the expression out again and redraws it.
     */
    public void refresh() {
        layout = null;
        formula = null;
        formulaBuilt = false;
        requestLayout();
        invalidate();
    }

    public void moveLeft() {
        // Both moves wrap around: left from 0 goes to the end, and right from the end goes to 0.
        if (cursorIndex > 0) setCursorIndex(cursorIndex - 1);
        else setCursorIndex(expression.size());
    }

    public void moveRight() {
        if (cursorIndex < expression.size()) setCursorIndex(cursorIndex + 1);
        else setCursorIndex(0);
    }

    /**
     * Moves the cursor to the nearest place above it (out of a denominator, an exponent or the line
     * below).
     */
    public void moveUp() {
        moveVertically(-1);
    }

    public void moveDown() {
        moveVertically(1);
    }

    public void setTextSize(int size) {
        textSize = Math.max(MIN_TEXT_SIZE, Math.min(MAX_TEXT_SIZE, size));
        // textSize is kept in sp and turned into pixels for the paint using the display metrics.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                getResources().getDisplayMetrics()));
        refresh();
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        cursorPaint.setColor(color);
        refresh();
    }

    /**
     * The natural display of the expression, laid out; null when the expression is drawn as text.
     */
    public LinearGroup getFormulaView() {
        if (!formulaBuilt) {
            formulaBuilt = true;
            formula = null;
            try {
                // The format context copies the paint's size, colour and typeface so the formula
                // matches the text form.
                FormatContext context = new FormatContext(getContext());
                context.setTextSize(textPaint.getTextSize());
                context.setColor(textPaint.getColor());
                if (textPaint.getTypeface() != null) context.setTypeface(textPaint.getTypeface());
                HorizontalGroup root = new HorizontalGroup(context, ExpressionFormatter.buildNodes(context, expression));
                root.updateOffsets();
                // Measured with no bound, so the formula keeps its natural width; onDraw scrolls
                // it when that is wider than the view.
                int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                root.measure(unspecified, unspecified);
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
                formula = root;
            } catch (RuntimeException e) {
                // An expression the layout cannot take is drawn as text.
                formula = null;
            }
        }
        return formula;
    }

    /**
     * The text form of the expression, one token after another.
     */
    public String getText() {
        StringBuilder text = new StringBuilder();
        // For tokens whose text is "sin(", "x" and ")" the offsets become {0, 4, 5, 6}; a null
        // token adds no text, so its offset equals the next one.
        offsets = new int[expression.size() + 1];
        for (int i = 0; i < expression.size(); i++) {
            offsets[i] = text.length();
            Token token = expression.get(i);
            if (token != null) text.append(textOf(token));
        }
        offsets[expression.size()] = text.length();
        return text.toString();
    }

    /**
     * A token as the text form shows it: its symbol, or else its own text; brackets drawn as
     * templates in two dimensions show as parentheses here, and a matrix without a name (a result)
     * as its cells.
     */
    protected String textOf(Token token) {
        // A matrix with an empty name (a result) shows its cells via toString; any other token
        // shows its symbol first.
        String text = token instanceof AbstractMatrixToken && ((AbstractMatrixToken) token).getName().isEmpty()
                ? token.toString() : token.getSymbol();
        if (text == null || text.isEmpty()) {
            text = token.getDisplayText();
        }
        // Only brackets other than B_TERM_OPEN and B_TERM_CLOSE fall back to parentheses; those
        // two stay empty when they have no text.
        if ((text == null || text.isEmpty()) && token instanceof BlockToken
                && token.getType() != OperatorType.B_TERM_OPEN && token.getType() != OperatorType.B_TERM_CLOSE) {
            text = ((BlockToken) token).isOpen() ? "(" : ")";
        }
        return text == null ? "" : text;
    }

    protected Layout.Alignment getAlignment() {
        return Layout.Alignment.ALIGN_NORMAL;
    }

    private StaticLayout getTextLayout(int width) {
        // getText runs only here on a rebuild, and it refreshes offsets as a side effect, so
        // offsets always match the layout in use.
        if (layout == null || layout.getWidth() != width) {
            String text = getText();
            layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, Math.max(1, width))
                    .setAlignment(getAlignment())
                    .setIncludePad(false)
                    .build();
        }
        return layout;
    }

    private int lineHeight() {
        // With a null argument getFontMetrics returns the font's line spacing, rounded up; it is
        // the minimum content height and the fallback cursor height.
        return (int) Math.ceil(textPaint.getFontMetrics(null));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        LinearGroup root = getFormulaView();
        int content;
        if (root != null) {
            // Only an unbounded width is replaced by the formula's width plus padding plus the
            // cursor width, so a cursor at the end still fits; any other spec's size is used as
            // given.
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = root.getMeasuredWidth() + getPaddingLeft() + getPaddingRight() + cursor.getWidth();
            }
            content = Math.max(root.getMeasuredHeight(), lineHeight());
        } else {
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                // One spare pixel for a text width that is rounded up, so the single line does not
                // wrap.
                width = (int) Math.ceil(textPaint.measureText(getText())) + getPaddingLeft() + getPaddingRight() + 1;
            }
            int inner = Math.max(1, width - getPaddingLeft() - getPaddingRight());
            content = Math.max(getTextLayout(inner).getHeight(), lineHeight());
        }
        int height = content + getPaddingTop() + getPaddingBottom();
        // The height is never below the suggested minimum, and resolveSize fits it into the
        // parent's height spec.
        setMeasuredDimension(width, resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int inner = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
        LinearGroup root = getFormulaView();
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        if (root != null) {
            int[] place = cursorPlace(root);
            // ALIGN_OPPOSITE places the formula against the right edge of the inner width.
            int x0 = getAlignment() == Layout.Alignment.ALIGN_OPPOSITE ? inner - root.getMeasuredWidth() : 0;
            if (root.getMeasuredWidth() > inner) {
                // Wider than the view: keep the cursor in view, the end shown first.
                int end = inner - root.getMeasuredWidth();
                // First the offset is clamped between the end position and 0, then moved just far
                // enough to show the cursor. With inner 300, formula 500 and a cursor width of 2:
                // end is -200, and a cursor at x 450 gives 450 > 298, so formulaOffset becomes 298
                // - 450 = -152.
                if (formulaOffset < end) formulaOffset = end;
                if (formulaOffset > 0) formulaOffset = 0;
                if (place[0] + formulaOffset > inner - cursor.getWidth()) formulaOffset = inner - cursor.getWidth() - place[0];
                if (place[0] + formulaOffset < 0) formulaOffset = -place[0];
                x0 = formulaOffset;
            }
            canvas.save();
            canvas.translate(x0, 0);
            root.draw(canvas);
            canvas.restore();
            if (cursorEnable && cursor.isVisible()) {
                // The drawn x is clamped so the whole stroke stays inside the inner width, even
                // when the formula is not scrolled.
                float x = Math.max(cursor.getWidth() / 2f, Math.min(x0 + place[0], inner - cursor.getWidth() / 2f));
                cursor.setPosition((int) x, place[1]);
                cursor.setHeight(place[2]);
                canvas.drawLine(x, place[1], x, place[1] + place[2], cursorPaint);
            }
        } else {
            StaticLayout l = getTextLayout(inner);
            l.draw(canvas);
            if (cursorEnable && cursor.isVisible()) {
                // The index is clamped in case offsets is shorter than the current expression.
                int offset = offsets[Math.min(cursorIndex, offsets.length - 1)];
                int line = l.getLineForOffset(offset);
                float x = l.getPrimaryHorizontal(offset);
                int top = l.getLineTop(line);
                int bottom = l.getLineBottom(line);
                // An empty line can have no height, so one line height is used to keep the cursor
                // visible.
                if (bottom <= top) bottom = top + lineHeight();
                x = Math.max(cursor.getWidth() / 2f, Math.min(x, inner - cursor.getWidth() / 2f));
                cursor.setPosition((int) x, top);
                cursor.setHeight(bottom - top);
                canvas.drawLine(x, top, x, bottom, cursorPaint);
            }
        }
        canvas.restore();
    }

    /**
     * The cursor's x, top and height in the formula: before the node of the token after it, or
     * after the node of the token before it, or else beside the nearest token that has a node.
     */
    private int[] cursorPlace(LinearGroup root) {
        int size = expression.size();
        int[] box = new int[4];
        if (cursorIndex < size && find(root, expression.get(cursorIndex), 0, 0, box)) {
            return new int[]{box[0], box[1], box[3]};
        }
        if (cursorIndex > 0 && find(root, expression.get(cursorIndex - 1), 0, 0, box)) {
            return new int[]{box[0] + box[2], box[1], box[3]};
        }
        for (int i = cursorIndex + 1; i < size; i++) {
            if (find(root, expression.get(i), 0, 0, box)) return new int[]{box[0], box[1], box[3]};
        }
        for (int i = cursorIndex - 2; i >= 0; i--) {
            if (find(root, expression.get(i), 0, 0, box)) return new int[]{box[0] + box[2], box[1], box[3]};
        }
        // No token has a node, as for an empty expression, so the cursor goes at the left edge at
        // full height.
        int height = Math.max(root.getMeasuredHeight(), lineHeight());
        return new int[]{0, 0, height};
    }

    /**
     * Finds the node showing the token; box gets its left, top, width and height in the formula.
     */
    private static boolean find(LayoutNode node, Token token, int x, int y, int[] box) {
        // Tokens are matched by identity, so two equal-looking tokens in one expression are told
        // apart.
        if (node instanceof TokenNode && ((TokenNode) node).getToken() == token) {
            box[0] = x;
            box[1] = y;
            box[2] = node.getWidth();
            box[3] = node.getHeight();
            return true;
        }
        if (node instanceof LinearGroup) {
            LinearGroup group = (LinearGroup) node;
            for (int i = 0; i < group.getChildCount(); i++) {
                LayoutNode child = group.getChild(i);
                // Child positions are relative to their parent, so they are added up on the way
                // down to give formula coordinates.
                if (find(child, token, x + child.getLeft(), y + child.getTop(), box)) return true;
            }
        }
        return false;
    }

    private void moveVertically(int direction) {
        LinearGroup root = getFormulaView();
        // Without a formula the text form is used, and the move goes to the line above or below.
        if (root == null || expression.isEmpty()) {
            moveLine(direction);
            return;
        }
        int[] here = cursorPlace(root);
        int save = cursorIndex;
        int best = -1;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i <= expression.size(); i++) {
            // cursorIndex is set to each gap in turn so cursorPlace can be reused, then restored
            // before the real move.
            cursorIndex = i;
            int[] place = cursorPlace(root);
            // Going up needs a place whose bottom is at or above the current top; going down needs
            // a top at or below the current bottom.
            boolean beyond = direction < 0 ? place[1] + place[2] <= here[1] : place[1] >= here[1] + here[2];
            if (!beyond) continue;
            // Horizontal plus vertical distance; the first gap at the smallest distance wins, and
            // with no candidate the cursor stays where it is.
            int distance = Math.abs(place[0] - here[0]) + Math.abs(place[1] - here[1]);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        cursorIndex = save;
        if (best >= 0) setCursorIndex(best);
    }

    private void moveLine(int delta) {
        StaticLayout l = layout;
        if (l == null || expression.isEmpty()) return;
        int offset = offsets[Math.min(cursorIndex, offsets.length - 1)];
        int line = l.getLineForOffset(offset) + delta;
        if (line < 0 || line >= l.getLineCount()) return;
        // The character offset at the cursor's x on the target line, moved to the token gap with
        // the nearest offset; on a tie the lower index is kept.
        int target = l.getOffsetForHorizontal(line, l.getPrimaryHorizontal(offset));
        int best = 0;
        for (int i = 0; i < offsets.length; i++) {
            if (Math.abs(offsets[i] - target) < Math.abs(offsets[best] - target)) best = i;
        }
        setCursorIndex(best);
    }

    private void scrollToCursor() {
        if (scrollView == null) return;
        // Asks the scroll view to show the whole of this view's top-to-bottom span.
        scrollView.scrollToShow(getTop(), getBottom());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        if (zoomEnable) {
            // A scale only counts while a pinch is in progress, so a one-finger touch still
            // reaches the tap detector.
            handled = scaleDetector.onTouchEvent(event) && scaleDetector.isInProgress();
        }
        if (gestureEnable && !handled) {
            handled = tapDetector.onTouchEvent(event);
        }
        // Events neither detector handled go to View's own handling.
        return handled || super.onTouchEvent(event);
    }
}
