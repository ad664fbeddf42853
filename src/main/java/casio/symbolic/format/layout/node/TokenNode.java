/*
 * Turns one token into display text at construction, then measures and draws it as a single leaf
 * node. onMeasure takes its size from the host paint's font metrics, or from the stroke for a
 * horizontal bar, adds padding and then takes any exact size the parent imposes. draw either
 * writes the text on the stored baseline or strokes the glyph inside the padded box. setText and
 * setGlyph invalidate the node so the change is redrawn.
 */
package casio.symbolic.format.layout.node;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View.MeasureSpec;

import casio.expr.token.digit.NumberToken;
import casio.symbolic.display.layout.nodes.LayoutNode;
import casio.symbolic.format.ExpressionFormatter;
import casio.symbolic.format.layout.context.FormatContext;
import casio.token.StringToken;
import casio.token.Token;

/**
 * A leaf of the layout: the text of one token, or a glyph drawn with lines. A glyph node is
 * measured as its text would be (the text only sizes it, "8" for an empty block) and stretches to
 * the size its parent gives it exactly, so brackets grow with their content.
 */
public class TokenNode extends LayoutNode {

    /**
     * These shapes are stroked in place of the text. The glyph field stays null, and the text is
     * drawn, until setGlyph is called.
     */
    public enum Glyph {
        HORIZONTAL_LINE,
        DOT,
        RIGHT_ARROW,
        VERTICAL_LINE,
        LEFT_SQR_BRACKET,
        RIGHT_SQR_BRACKET,
        LEFT_PARENTHESES,
        RIGHT_PARENTHESES,
        EMPTY_BLOCK
    }

    protected final FormatContext context;
    private final Token token;
    private String text;
    private Glyph glyph;
    /**
     * This is the distance from the node's top to its text baseline. onMeasure sets it, and draw
     * and getBaseline use it.
     */
    private int baseline;

    public TokenNode(FormatContext context) {
        this(context, null);
    }

    /**
     * Shows the token's symbol; a number is shown with its digits grouped, a string as it displays
     * itself (quoted in script display).
     */
    public TokenNode(FormatContext context, Token token) {
        super(context);
        this.context = context;
        this.token = token;
        if (token instanceof NumberToken) {
            text = ExpressionFormatter.formatWithGrouping((NumberToken) token, context);
        } else if (token instanceof StringToken) {
            text = token.toString();
        } else {
            // A node with no token, or with a token that has no symbol, gets empty text, which
            // measures to zero width.
            text = token == null || token.getSymbol() == null ? "" : token.getSymbol();
        }
    }

    public Token getToken() {
        return token;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        // Null becomes empty, so onMeasure and draw never see a null text.
        this.text = text == null ? "" : text;
        invalidate();
    }

    public Glyph getGlyph() {
        return glyph;
    }

    public void setGlyph(Glyph glyph) {
        this.glyph = glyph;
        invalidate();
    }

    /**
     * Height of the math axis (where fraction bars and the minus sign sit) above the baseline.
     */
    static int axisHeight(Paint paint) {
        // At text size 40 this gives 10 pixels.
        return Math.round(paint.getTextSize() * 0.25f);
    }

    @Override
    public int getBaseline() {
        return baseline;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint paint = host.getPaint(getBaselineOffset());
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int width = text.isEmpty() ? 0 : Math.round(paint.measureText(text));
        int height;
        if (glyph == Glyph.HORIZONTAL_LINE) {
            // A bar: its stroke with a gap above and below, centred on the math axis.
            int gap = Math.round(paint.getTextSize() * 0.12f);
            // At text size 40 and stroke 2, the gap is 5 and the height 12. The baseline at
            // 6+10=16 puts the bar's centre at y=6, ten pixels above the baseline, on the axis.
            height = (int) Math.ceil(paint.getStrokeWidth()) + 2 * gap;
            baseline = height / 2 + axisHeight(paint);
        } else {
            height = fm.descent - fm.ascent;
            baseline = -fm.ascent;
        }
        width += paddingLeft + paddingRight;
        height += paddingTop + paddingBottom;
        baseline += paddingTop;

        // Only an EXACTLY spec overrides the natural size; AT_MOST and UNSPECIFIED keep it, even
        // when it is larger than the bound.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            // Stretched: the baseline keeps its distance from the bottom.
            int size = MeasureSpec.getSize(heightMeasureSpec);
            // A natural height of 50 with baseline 38, stretched to 80, moves the baseline to 68,
            // still 12 above the bottom.
            baseline += size - height;
            height = size;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = host.getPaint(getBaselineOffset());
        if (glyph == null) {
            canvas.drawText(text, paddingLeft, baseline, paint);
            return;
        }
        Paint stroke = new Paint(paint);
        stroke.setStyle(Paint.Style.STROKE);
        float sw = stroke.getStrokeWidth();
        // Each edge is pulled in by half the stroke width, so the whole stroke stays inside the
        // padded box.
        float l = paddingLeft + sw / 2;
        float r = getWidth() - paddingRight - sw / 2;
        float t = paddingTop + sw / 2;
        float b = getHeight() - paddingBottom - sw / 2;
        float cx = (l + r) / 2;
        float axis = baseline - axisHeight(paint);
        switch (glyph) {
            case HORIZONTAL_LINE: {
                // The bar goes at the vertical middle of the padded box, where the unstretched
                // measure put the math axis.
                float y = (paddingTop + getHeight() - paddingBottom) / 2f;
                canvas.drawLine(l, y, r, y, stroke);
                break;
            }
            case DOT: {
                Paint fill = new Paint(paint);
                fill.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx, axis, sw * 1.2f, fill);
                break;
            }
            case RIGHT_ARROW: {
                // Barb length is a third of the width but at least two stroke widths. A width of
                // 30 with stroke 2 gives 10, and each barb ends 5 above or below the axis.
                float head = Math.max(2 * sw, (r - l) / 3);
                canvas.drawLine(l, axis, r, axis, stroke);
                canvas.drawLine(r, axis, r - head, axis - head / 2, stroke);
                canvas.drawLine(r, axis, r - head, axis + head / 2, stroke);
                break;
            }
            case VERTICAL_LINE:
                canvas.drawLine(cx, t, cx, b, stroke);
                break;
            case LEFT_SQR_BRACKET: {
                // The upright sits one more stroke width inside the edge, and the arms reach the
                // opposite edge.
                float x = l + sw;
                canvas.drawLine(r, t, x, t, stroke);
                canvas.drawLine(x, t, x, b, stroke);
                canvas.drawLine(x, b, r, b, stroke);
                break;
            }
            case RIGHT_SQR_BRACKET: {
                float x = r - sw;
                canvas.drawLine(l, t, x, t, stroke);
                canvas.drawLine(x, t, x, b, stroke);
                canvas.drawLine(x, b, l, b, stroke);
                break;
            }
            case LEFT_PARENTHESES: {
                float w = r - l - sw;
                // The arc's oval is twice the glyph's width, so only its left side shows. The
                // sweep from 115° to 245° is 130°, centred on the leftmost point, because Android
                // measures angles clockwise from the positive x axis.
                canvas.drawArc(new RectF(l + sw, t, l + sw + 2 * w, b), 115, 130, false, stroke);
                break;
            }
            case RIGHT_PARENTHESES: {
                float w = r - l - sw;
                // This mirrors the left parenthesis: the oval extends left of the glyph, and the
                // sweep from −65° to 65° is centred on its rightmost point.
                canvas.drawArc(new RectF(r - sw - 2 * w, t, r - sw, b), -65, 130, false, stroke);
                break;
            }
            case EMPTY_BLOCK: {
                // The box stands on the baseline and reaches 0.7 of the text size above it.
                float top = baseline - paint.getTextSize() * 0.7f;
                canvas.drawRect(l + sw, top, r - sw, baseline, stroke);
                break;
            }
        }
    }
}
