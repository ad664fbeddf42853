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

import casio.expr.matrix.ExpressionList;
import casio.e.operator.OperatorType;
import casio.token.BlockToken;
import casio.token.Token;
import casio.ui.DisplayScrollView;

/**
 * Shows an expression and the input cursor. The expression is drawn in its text form, token by
 * token as each token displays itself, wrapped over as many lines as the width needs; the cursor
 * sits between two tokens.
 *
 * @see Cursor
 */
public class InputDisplayView extends View {
    private static final int MIN_TEXT_SIZE = 8;
    private static final int MAX_TEXT_SIZE = 60;

    protected final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint cursorPaint = new Paint();
    private final Cursor cursor = new Cursor();
    protected ExpressionList expression = new ExpressionList();
    private int cursorIndex = 0;
    private boolean cursorEnable = false;
    private boolean zoomEnable = false;
    private boolean gestureEnable = false;
    private int textSize = 20;
    private DisplayScrollView scrollView;
    private StaticLayout layout;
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
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor});
            color = a.getColor(0, Color.BLACK);
            a.recycle();
        }
        textPaint.setColor(color);
        cursorPaint.setColor(color);
        cursorPaint.setStrokeWidth(Math.max(2f, getResources().getDisplayMetrics().density * 1.5f));
        cursor.setWidth((int) cursorPaint.getStrokeWidth());
        setTextSize(textSize);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setTextSize(Math.round(textSize * detector.getScaleFactor()));
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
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
        requestLayout();
        invalidate();
    }

    public void moveLeft() {
        if (cursorIndex > 0) setCursorIndex(cursorIndex - 1);
        else setCursorIndex(expression.size());
    }

    public void moveRight() {
        if (cursorIndex < expression.size()) setCursorIndex(cursorIndex + 1);
        else setCursorIndex(0);
    }

    /**
     * Moves the cursor one line up, to the nearest position on that line.
     */
    public void moveUp() {
        moveLine(-1);
    }

    public void moveDown() {
        moveLine(1);
    }

    public void setTextSize(int size) {
        textSize = Math.max(MIN_TEXT_SIZE, Math.min(MAX_TEXT_SIZE, size));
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
        invalidate();
    }

    /**
     * The text form of the expression, one token after another.
     */
    public String getText() {
        StringBuilder text = new StringBuilder();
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
     * templates in two dimensions show as parentheses here.
     */
    protected String textOf(Token token) {
        String text = token.getSymbol();
        if (text == null || text.isEmpty()) {
            text = token.getDisplayText();
        }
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
        if (layout == null || layout.getWidth() != width) {
            String text = getText();
            layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, Math.max(1, width))
                    .setAlignment(getAlignment())
                    .setIncludePad(false)
                    .build();
        }
        return layout;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) Math.ceil(textPaint.measureText(getText())) + getPaddingLeft() + getPaddingRight() + 1;
        }
        int inner = Math.max(1, width - getPaddingLeft() - getPaddingRight());
        StaticLayout l = getTextLayout(inner);
        int lineHeight = (int) Math.ceil(textPaint.getFontMetrics(null));
        int height = Math.max(l.getHeight(), lineHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int inner = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
        StaticLayout l = getTextLayout(inner);
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        l.draw(canvas);
        if (cursorEnable && cursor.isVisible()) {
            int offset = offsets[Math.min(cursorIndex, offsets.length - 1)];
            int line = l.getLineForOffset(offset);
            float x = l.getPrimaryHorizontal(offset);
            int top = l.getLineTop(line);
            int bottom = l.getLineBottom(line);
            if (bottom <= top) bottom = top + (int) Math.ceil(textPaint.getFontMetrics(null));
            x = Math.max(cursor.getWidth() / 2f, Math.min(x, inner - cursor.getWidth() / 2f));
            cursor.setPosition((int) x, top);
            cursor.setHeight(bottom - top);
            canvas.drawLine(x, top, x, bottom, cursorPaint);
        }
        canvas.restore();
    }

    private void moveLine(int delta) {
        StaticLayout l = layout;
        if (l == null || expression.isEmpty()) return;
        int offset = offsets[Math.min(cursorIndex, offsets.length - 1)];
        int line = l.getLineForOffset(offset) + delta;
        if (line < 0 || line >= l.getLineCount()) return;
        int target = l.getOffsetForHorizontal(line, l.getPrimaryHorizontal(offset));
        int best = 0;
        for (int i = 0; i < offsets.length; i++) {
            if (Math.abs(offsets[i] - target) < Math.abs(offsets[best] - target)) best = i;
        }
        setCursorIndex(best);
    }

    private void scrollToCursor() {
        if (scrollView == null || layout == null) return;
        int offset = offsets[Math.min(cursorIndex, offsets.length - 1)];
        int line = layout.getLineForOffset(offset);
        scrollView.scrollToShow(getTop() + layout.getLineTop(line), getTop() + layout.getLineBottom(line) + getPaddingTop());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        if (zoomEnable) {
            handled = scaleDetector.onTouchEvent(event) && scaleDetector.isInProgress();
        }
        if (gestureEnable && !handled) {
            handled = tapDetector.onTouchEvent(event);
        }
        return handled || super.onTouchEvent(event);
    }
}
