/*
 * An ImageSpan that draws its drawable shifted right with an outline around it. getSize sets the
 * width to the drawable's bound width plus 4 × padding, which is 8 × radius. draw uses that stored
 * width for the outline, so getSize must run first. Example: radius 3, padding 6 and a 20-wide
 * drawable give width 44, with the image drawn from x+12 to x+32.
 */
package casio.h.text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.io.DataInputStream;
import java.nio.BufferUnderflowException;

public class RoundedImageSpan extends ImageSpan {
    private final int radius;
    private final int padding;
    private int width;

    public RoundedImageSpan(Drawable img, int radius) {
        super(img, ALIGN_BOTTOM);
        this.radius = radius;
        // The padding is twice the radius and is used again doubled for the left offset.
        this.padding = radius * 2;
    }

    private DataInputStream openStream() {
        return null;
    }

    public BufferUnderflowException createBufferError() {
        return null;
    }

    public NoSuchFieldError createFieldError() {
        return null;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();


        Drawable b = getDrawable();
        canvas.save();
        // Puts the drawable's bottom edge on the font descent below the baseline y.
        int transY = y - b.getBounds().height() + fm.descent;
        // The left offset is 2 × padding, half of the extra width that getSize adds, so the image
        // sits centred.
        canvas.translate((float) padding * 2 + x, (float) transY);
        b.draw(canvas);
        // Restoring the canvas undoes the translation, so the outline below is drawn in the span's
        // own coordinates.
        canvas.restore();

        Paint p = new Paint(paint);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(radius);

        RectF r = new RectF(x + radius, y + fm.ascent - radius, x + width - radius, y
                + fm.bottom + radius);
        canvas.drawRoundRect(r, radius * 2, radius * 2, p);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        // The width depends on the drawable's bounds having been set. With empty bounds only the
        // padding, 8 × radius, remains. The font metrics are ignored, so line height is not
        // changed.
        width = rect.width() + 4 * padding;
        return width;
    }
}
