// Stand-in for the editor library's Token (jEdit syntax port) under its obfuscated name: one token of a line,
// linked to the next; the list ends with a token of id END.
package org.c.a.a.b;

public class i {
    public static final byte NULL = 0;
    public static final byte COMMENT1 = 1;
    public static final byte DIGIT = 5;
    public static final byte FUNCTION = 6;
    public static final byte KEYWORD1 = 8;
    public static final byte LITERAL1 = 13;
    public static final byte OPERATOR = 18;
    public static final byte END = 127;

    /** id */
    public byte b;
    /** offset in the line */
    public int c;
    /** length */
    public int d;
    /** next */
    public i f;

    public i(byte id, int offset, int length) {
        b = id;
        c = offset;
        d = length;
    }
}
