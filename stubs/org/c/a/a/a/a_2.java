// Stand-in for the editor library's font description (jEdit syntax port, obfuscated): only its style, a
// Typeface style (0 normal, 1 bold, 2 italic, 3 bold italic).
package org.c.a.a.a;

public class a_2 {
    private final int style;

    public a_2(int style) {
        this.style = style;
    }

    /** getStyle */
    public int a() {
        return style;
    }
}
