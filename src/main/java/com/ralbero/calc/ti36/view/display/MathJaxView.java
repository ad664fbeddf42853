package com.ralbero.calc.ti36.view.display;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import casio.expr.matrix.ExpressionList;
import casio.token.StringToken;
import casio.token.Token;

import com.drasalio.error.ParseException;
import com.drasalio.parser.TexParser;

/**
 * Shows a formula written in TeX, as MathJax takes it ("$$...$$" for display math), laid out by
 * the natural display. A formula the TeX reader cannot take is shown as its TeX text.
 */
public class MathJaxView extends OutputDisplayView {

    public MathJaxView(Context context) {
        super(context);
    }

    public MathJaxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Dark text on a light theme, light text on a dark one.
     */
    public void setLightTheme(boolean light) {
        setTextColor(light ? Color.BLACK : Color.WHITE);
    }

    public void setText(String text) {
        String tex = stripDelimiters(text == null ? "" : text.trim());
        try {
            setItems(new TexParser().parse(tex));
        } catch (ParseException | RuntimeException e) {
            setItems(new ExpressionList(new Token[]{new StringToken(tex)}));
        }
    }

    private static String stripDelimiters(String text) {
        if (text.length() >= 4 && text.startsWith("$$") && text.endsWith("$$")) {
            return text.substring(2, text.length() - 2).trim();
        }
        return text;
    }
}
