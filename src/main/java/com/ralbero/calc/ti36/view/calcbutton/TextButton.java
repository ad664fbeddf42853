package com.ralbero.calc.ti36.view.calcbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import casio.calculator.keyboard.KeyboardPresenter;
import casio.calculator.label.ButtonLabel;
import casio.ui.button.ButtonDescriptor;
import casio.ui.button.ButtonMode;
import casio.ui.button.ButtonView;
import casio.ui.button.MultiButtonView;

import java.util.ArrayList;

/**
 * A key showing its label as text; also used for the shift and alpha labels above a key.
 */
public class TextButton extends TextView implements ButtonView {
    private final MultiButtonView commands = new MultiButtonView(this);
    private float baseTextSize;

    public TextButton(Context context) {
        this(context, null);
    }

    public TextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) setGravity(Gravity.CENTER);
        baseTextSize = getTextSize();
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

    /**
     * Scales the text from the size the key was laid out with.
     */
    @Override
    public void setTextSizeScale(float scale) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize * scale);
    }
}
