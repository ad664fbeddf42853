// Stand-in for the QuadFlask colour picker's ColorPickerView: a grid of colour swatches (one column per hue,
// `density` columns; rows of light, full and dark shades and a grey row). A touch picks the swatch under it.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a grid of swatches, a column per hue with shade rows and a grey row, instead of the
 * library's colour wheel; a touch picks the swatch under it, outlined in black.
 */
public class ColorPickerView extends View {
    /** The swatch grid looks the same for every type. */
    public enum WHEEL_TYPE {
        FLOWER
    }

    private static final float[][] SHADES = {{0.35f, 1f}, {0.7f, 1f}, {1f, 1f}, {1f, 0.6f}};
    private final int density;
    private final Paint paint = new Paint();
    private int selectedColor;

    public ColorPickerView(Context context, int density, int initialColor) {
        super(context);
        this.density = Math.max(2, density);
        this.selectedColor = initialColor;
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    private int colorAt(int row, int column) {
        if (row == SHADES.length) {
            int grey = 255 * column / (density - 1);
            return Color.rgb(grey, grey, grey);
        }
        return Color.HSVToColor(new float[]{360f * column / density, SHADES[row][0], SHADES[row][1]});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width / density * (SHADES.length + 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / density;
        for (int row = 0; row <= SHADES.length; row++) {
            for (int column = 0; column < density; column++) {
                int color = colorAt(row, column);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                canvas.drawRect(column * cell, row * cell, (column + 1) * cell, (row + 1) * cell, paint);
                if (color == selectedColor) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(Color.BLACK);
                    canvas.drawRect(column * cell, row * cell, (column + 1) * cell, (row + 1) * cell, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cell = (float) getWidth() / density;
        int column = Math.min(density - 1, Math.max(0, (int) (event.getX() / cell)));
        int row = Math.min(SHADES.length, Math.max(0, (int) (event.getY() / cell)));
        selectedColor = colorAt(row, column);
        invalidate();
        return true;
    }
}
