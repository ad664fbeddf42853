/*
 * Measures, places and draws a root sign around one content node and an optional smaller index
 * node. onMeasure works out the sign's geometry from the host paint's text size and stroke width
 * and keeps it in fields. onLayout and draw read those fields, so both rely on a measure having
 * run first. When the index is taller than the tick's height, the sign and content move down to
 * make room for it.
 */
package casio.symbolic.format.layout.node;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View.MeasureSpec;

import casio.symbolic.display.layout.nodes.LayoutNode;
import casio.symbolic.display.layout.nodes.LinearGroup;
import casio.symbolic.format.layout.context.FormatContext;

/**
 * A root sign over its content, with the root's index (a smaller node) in the sign's crook when
 * there is one.
 */
public class RadicalGroup extends LinearGroup {

    private final LayoutNode content;
    private final LayoutNode index;
    /**
     * All are set in onMeasure, in pixels from the group's left or top: lineY is the centre of the
     * top bar's stroke, and tickY is the height where the sign's tick starts.
     */
    private int signLeft, signWidth, lineY, contentTop, tickY, baseline;

    public RadicalGroup(FormatContext context, LayoutNode content, LayoutNode index) {
        super(context);
        this.content = content;
        this.index = index;
        addChild(content);
        if (index != null) {
            addChild(index);
        }
    }

    @Override
    public int getBaseline() {
        return baseline;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint paint = host.getPaint(getBaselineOffset());
        float size = paint.getTextSize();
        int stroke = (int) Math.ceil(paint.getStrokeWidth());
        int gap = Math.round(size * 0.12f);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measureChild(content, unspecified, 0, unspecified, 0);
        signWidth = Math.round(size * 0.55f);
        int raise = 0;
        signLeft = 0;
        // The sign's tick starts a little below the middle of the content.
        int tickFromTop = stroke + gap + Math.round(content.getMeasuredHeight() * 0.45f);
        // With text size 40 and stroke 2, the gap is 5 and the sign width 22, and 50-high content
        // gives tickFromTop 2+5+23=30. A 20×24 index gives signLeft 20−11=9 and raise 0, while a
        // 40-high index gives raise 10 and pushes everything down by 10.
        if (index != null) {
            measureChild(index, unspecified, 0, unspecified, 0);
            // The index ends half-way into the sign and sits on its tick.
            signLeft = Math.max(0, index.getMeasuredWidth() - signWidth / 2);
            raise = Math.max(0, index.getMeasuredHeight() - tickFromTop);
        }
        lineY = paddingTop + raise + stroke / 2;
        contentTop = paddingTop + raise + stroke + gap;
        tickY = paddingTop + raise + tickFromTop;
        baseline = contentTop + NodeBuilder.baselineOf(content);
        // The right margin of a tenth of the text size lets the top bar run past the content's
        // right edge.
        contentWidth = paddingLeft + signLeft + signWidth + content.getMeasuredWidth() + Math.round(size * 0.1f) + paddingRight;
        contentHeight = contentTop + content.getMeasuredHeight() + paddingBottom;
        setMeasuredDimension(contentWidth, contentHeight);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChild(content, paddingLeft + signLeft + signWidth, contentTop, content.getMeasuredWidth(), content.getMeasuredHeight());
        if (index != null) {
            // The index's right edge is at the sign's middle and its bottom is at tickY, matching
            // the room measured for it.
            int right = paddingLeft + signLeft + signWidth / 2;
            layoutChild(index, right - index.getMeasuredWidth(), tickY - index.getMeasuredHeight(),
                    index.getMeasuredWidth(), index.getMeasuredHeight());
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // A copy of the host paint is switched to stroke style, so the paint shared for text is
        // left unchanged.
        Paint stroke = new Paint(host.getPaint(getBaselineOffset()));
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeJoin(Paint.Join.ROUND);
        float x = paddingLeft + signLeft;
        float bottom = getHeight() - paddingBottom - stroke.getStrokeWidth() / 2;
        Path path = new Path();
        // The path runs from the tick's left end up a short rise, down to the group's bottom at
        // half the sign's width, up to the bar at the sign's right edge, then along the bar over
        // the content.
        path.moveTo(x, tickY);
        path.lineTo(x + signWidth * 0.2f, tickY - signWidth * 0.1f);
        path.lineTo(x + signWidth * 0.5f, bottom);
        path.lineTo(x + signWidth, lineY);
        path.lineTo(getWidth() - paddingRight, lineY);
        canvas.drawPath(path, stroke);
        super.draw(canvas);
    }
}
