// Stand-in for the jecelyin editor's HighlightInfo: a styled range of the text.
package com.jecelyin.editor.v2.highlight;

import org.c.a.a.b.SyntaxStyle;

public class HighlightInfo {
    public int startOffset;
    public int endOffset;
    public SyntaxStyle style;

    public HighlightInfo(int startOffset, int endOffset, SyntaxStyle style) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.style = style;
    }
}
