// Stand-in for the editor library's Mode (jEdit syntax port; the code never names it, so it has its real name
// here): the program editor's language, with its token rules. A line splits into comments (* *), strings,
// numbers, names (a capitalised name is a built-in, a name before [ a function call), operators and brackets.
package org.c.a.a;

import org.c.a.a.b.a_2;
import org.c.a.a.b.i;

public class Mode {

    public void tokenize(CharSequence line, a_2 handler) {
        int length = line.length();
        int start = 0;
        while (start < length) {
            char ch = line.charAt(start);
            int end = start + 1;
            byte id;
            if (ch == '(' && end < length && line.charAt(end) == '*') {
                end = line.toString().indexOf("*)", end + 1);
                end = end < 0 ? length : end + 2;
                id = i.COMMENT1;
            } else if (ch == '"') {
                while (end < length && line.charAt(end) != '"') {
                    end += line.charAt(end) == '\\' ? 2 : 1;
                }
                end = Math.min(length, end + 1);
                id = i.LITERAL1;
            } else if (Character.isDigit(ch) || (ch == '.' && end < length && Character.isDigit(line.charAt(end)))) {
                while (end < length && (Character.isDigit(line.charAt(end)) || line.charAt(end) == '.')) end++;
                id = i.DIGIT;
            } else if (Character.isLetter(ch) || ch == '$') {
                while (end < length && (Character.isLetterOrDigit(line.charAt(end)) || line.charAt(end) == '$')) end++;
                if (end < length && line.charAt(end) == '[') {
                    id = i.FUNCTION;
                } else {
                    id = Character.isUpperCase(ch) ? i.KEYWORD1 : i.NULL;
                }
            } else if (Character.isWhitespace(ch)) {
                while (end < length && Character.isWhitespace(line.charAt(end))) end++;
                id = i.NULL;
            } else {
                id = i.OPERATOR;
            }
            handler.handleToken(id, start, end - start);
            start = end;
        }
        handler.handleToken(i.END, length, 0);
    }
}
