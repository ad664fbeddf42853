// Stand-in for the editor library's line manager (jEdit syntax port) under its obfuscated name: where each
// line of a text starts. A line's end offset is the start of the next line (after its line break).
package org.c.a.a;

import java.util.Arrays;

public class b_2 {
    private int[] starts = {0};
    private int count = 1;
    private int length;

    public void setText(CharSequence text) {
        count = 1;
        length = text.length();
        for (int index = 0; index < length; index++) {
            if (text.charAt(index) == '\n') {
                if (count == starts.length) starts = Arrays.copyOf(starts, count * 2);
                starts[count++] = index + 1;
            }
        }
    }

    /** getLineCount */
    public int a() {
        return count;
    }

    /** getLineOfOffset */
    public int a(int offset) {
        int line = Arrays.binarySearch(starts, 0, count, offset);
        return line >= 0 ? line : -line - 2;
    }

    /** getLineStartOffset */
    public int b(int line) {
        return starts[line];
    }

    /** getLineEndOffset */
    public int c(int line) {
        return line + 1 < count ? starts[line + 1] : length;
    }
}
