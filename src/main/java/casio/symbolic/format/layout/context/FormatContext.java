package casio.symbolic.format.layout.context;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import casio.settings.DefaultSettings;
import casio.settings.FormatSettings;
import casio.settings.SettingsStore;
import casio.symbolic.display.layout.core.Host;

/**
 * How expressions are laid out in two dimensions: the user's format settings (separators, digit
 * grouping, division symbol) and the text size, typeface and color the nodes are measured and
 * drawn with. Without an Android context the fixed defaults are used, which group no digits.
 */
public class FormatContext implements Host {

    public enum Padding {
        /**
         * Right of a constant or variable symbol.
         */
        HOR_SYMBOL_PADDING,
        /**
         * Each side of an infix operator.
         */
        OPERATOR_PADDING
    }

    /**
     * Text shrinks by this factor for each level (exponents, indexes, limits).
     */
    private static final float LEVEL_SCALE = 0.72f;
    private static final int MAX_LEVEL = 2;

    private final FormatSettings settings;
    private float textSize;
    private Typeface typeface;
    private int color = Color.BLACK;
    private final Paint[] paints = new Paint[2 * MAX_LEVEL + 1];

    public FormatContext(Context context) {
        if (context == null) {
            settings = new DefaultSettings();
            textSize = 40;
        } else {
            settings = SettingsStore.getInstance(context);
            textSize = 20 * context.getResources().getDisplayMetrics().scaledDensity;
        }
        typeface = settings.getDisplayTypeface();
    }

    public FormatSettings getSettings() {
        return settings;
    }

    /**
     * @param textSize size of the main line's text, in pixels
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        clearPaints();
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        clearPaints();
    }

    public void setColor(int color) {
        this.color = color;
        clearPaints();
    }

    private void clearPaints() {
        for (int i = 0; i < paints.length; i++) {
            paints[i] = null;
        }
    }

    private static int clampLevel(int level) {
        return Math.max(-MAX_LEVEL, Math.min(MAX_LEVEL, level));
    }

    @Override
    public Paint getPaint(int level) {
        level = clampLevel(level);
        Paint paint = paints[level + MAX_LEVEL];
        if (paint == null) {
            float size = textSize * (float) Math.pow(LEVEL_SCALE, level);
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(size);
            paint.setTypeface(typeface);
            paint.setColor(color);
            paint.setStrokeWidth(Math.max(1f, size / 16f));
            paint.setStrokeCap(Paint.Cap.ROUND);
            paints[level + MAX_LEVEL] = paint;
        }
        return paint;
    }

    @Override
    public int getSymbolPadding(Padding padding, int level) {
        float size = getPaint(level).getTextSize();
        switch (padding) {
            case OPERATOR_PADDING:
                return Math.round(size * 0.15f);
            case HOR_SYMBOL_PADDING:
            default:
                return Math.round(size * 0.08f);
        }
    }
}
