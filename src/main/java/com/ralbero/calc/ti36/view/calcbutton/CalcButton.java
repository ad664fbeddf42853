package com.ralbero.calc.ti36.view.calcbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import casio.calculator.keyboard.KeyboardPresenter;
import casio.calculator.label.ButtonLabel;
import casio.ui.button.ButtonDescriptor;
import casio.ui.button.ButtonMode;
import casio.ui.button.ButtonView;
import casio.ui.button.MultiButtonView;

import java.util.ArrayList;

/**
 * A key that holds its own labels: the shift/alpha labels first, then the main label.
 */
public class CalcButton extends LinearLayout implements ButtonView {
    private final MultiButtonView commands = new MultiButtonView(this);

    public CalcButton(Context context) {
        this(context, null);
    }

    public CalcButton(Context context, AttributeSet attrs) {
        super(context, attrs);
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
        scaleLabels(this, scale);
    }

    private static void scaleLabels(ViewGroup group, float scale) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ButtonView) {
                ((ButtonView) child).setTextSizeScale(scale);
            } else if (child instanceof ViewGroup) {
                scaleLabels((ViewGroup) child, scale);
            }
        }
    }
}
