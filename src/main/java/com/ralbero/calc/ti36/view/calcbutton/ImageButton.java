package com.ralbero.calc.ti36.view.calcbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import casio.calculator.keyboard.KeyboardPresenter;
import casio.calculator.label.ButtonLabel;
import casio.ui.button.ButtonDescriptor;
import casio.ui.button.ButtonMode;
import casio.ui.button.ButtonView;
import casio.ui.button.MultiButtonView;

import java.util.ArrayList;

/**
 * A key showing an image. Without an image it shows its content description as a word.
 */
public class ImageButton extends ImageView implements ButtonView {
    private final MultiButtonView commands = new MultiButtonView(this);
    private final Paint wordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float scale = 1f;

    public ImageButton(Context context) {
        this(context, null);
    }

    public ImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        wordPaint.setTextAlign(Paint.Align.CENTER);
        wordPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable image = getDrawable();
        CharSequence word = getContentDescription();
        if (image == null && word != null) {
            float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                    getResources().getDisplayMetrics()) * scale;
            wordPaint.setTextSize(size);
            wordPaint.setColor(getImageTintList() != null ? getImageTintList().getDefaultColor() : 0xFF202020);
            float y = getHeight() / 2f - (wordPaint.descent() + wordPaint.ascent()) / 2f;
            canvas.drawText(word.toString(), getWidth() / 2f, y, wordPaint);
        }
    }

    @Override
    public void reset() {
        commands.reset();
    }

    @Override
    public void selectMode(ButtonMode mode) {
        commands.selectMode(mode);
    }

    @Override
    public void addCommands(ButtonDescriptor... descriptor) {
        commands.addCommands(descriptor);
    }

    @Override
    public boolean dispatch(KeyboardPresenter keyboardPresenter) {
        return commands.dispatch(keyboardPresenter);
    }

    @Override
    public ArrayList<ButtonDescriptor> getCommands() {
        return commands.getCommands();
    }

    @Override
    public void setCommands(ArrayList<ButtonDescriptor> list) {
        commands.setCommands(list);
    }

    @Override
    public void setLabel(ButtonLabel label) {
        commands.setLabel(label);
    }

    @Override
    public void setTextSizeScale(float scale) {
        this.scale = scale;
        invalidate();
    }
}
