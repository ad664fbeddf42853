// Stand-in for the editor library's SyntaxStyle (jEdit syntax port; the code never names it, so it has its
// real name here): the colours and font style of one token kind. HighlightInfo carries one; an editor theme's
// styles are SyntaxStyles, indexed by token id (i).
package org.c.a.a.b;

import org.c.a.a.a.a_2;

public class SyntaxStyle {
    private final int color;
    private final int backgroundColor;
    private final a_2 fontStyle;

    public SyntaxStyle(int color, int backgroundColor, a_2 fontStyle) {
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.fontStyle = fontStyle;
    }

    public int getColor() {
        return color;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public a_2 getFontStyle() {
        return fontStyle;
    }
}
