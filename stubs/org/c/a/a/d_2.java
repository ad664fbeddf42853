// Stand-in for the editor library's Segment (jEdit syntax port) under its obfuscated name: the characters of
// one line.
package org.c.a.a;

public class d_2 {
    /** array */
    public char[] a = new char[0];
    /** offset */
    public int b;
    /** count */
    public int c;

    public char charAt(int index) {
        return a[b + index];
    }
}
