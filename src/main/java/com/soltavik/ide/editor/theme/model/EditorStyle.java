package com.soltavik.ide.editor.theme.model;

import org.c.a.a.a.a_2;
import org.c.a.a.b.SyntaxStyle;

/**
 * The colour and font style one kind of token takes in an editor theme.
 */
public class EditorStyle extends SyntaxStyle {

    public EditorStyle(int color, int backgroundColor, a_2 fontStyle) {
        super(color, backgroundColor, fontStyle);
    }
}
