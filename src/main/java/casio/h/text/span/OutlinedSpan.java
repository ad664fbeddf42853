/*
 * Draws a span as its inner text inside a rounded stroked box. getSize measures the span and
 * stores its width and the text offset in fields, and draw reads those fields back. So draw always
 * uses the numbers from the latest getSize call on this instance. The box is at least as wide as
 * the line is tall, and the inner text is centred in it.
 */
package casio.h.text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import java.io.ByteArrayInputStream;
import java.io.LineNumberReader;

/**
 * Draws the text between its first and last character inside a rounded outline.
 */

public class OutlinedSpan extends ReplacementSpan {

    /**
     * Used as the stroke width, as the inset and outset of the box, and as half the corner radius.
     */
    private final int radius;
    private int width;
    private int textOffset;

    protected Thread worker;

    private LineNumberReader reader;

    private Process process;

    public OutlinedSpan(int radius) {
        this.radius = radius;
    }

    private Character createCharacter() {
        return null;
    }

    public ByteArrayInputStream openStream() {
        return null;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        Paint p = new Paint(paint);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(radius);

        // The box is inset by radius at both sides. It extends radius beyond the font ascent and
        // descent, so it can reach outside the text line.
        RectF r = new RectF(x + radius, y + fm.ascent - radius, (x + width - radius), y + fm.descent + radius);
        canvas.drawRoundRect(r, 2 * radius, 2 * radius, p);


        // Only the inner characters are drawn, shifted by the centring offset that getSize
        // computed.
        canvas.drawText(text, start + 1, end - 1, x + textOffset, y, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        try {
            width = (int) paint.measureText(text, start, end);
            int smallest = -1;
            // With no metrics passed, the minimum stays at -1 and never widens the box.
            if (fm != null)
                smallest = fm.bottom - fm.top;
            if (width < smallest) {
                width = smallest;
                float mod = paint.measureText(text, start + 1, end - 1);
                // The cast applies before the halving. For example, a width of 41 and an inner
                // text width of 24 give (17)/2 = 8.
                textOffset = (int) (width - mod) / 2;
            } else {
                float mod = paint.measureText(text, start + 1, end - 1);
                textOffset = (int) (width - mod) / 2;
            }
        } catch (Exception e) {
            // On failure the span takes no width, and textOffset keeps its earlier value.
            width = 0;
        }
        return width;
    }
}
