// Stand-in for the editor library's DefaultTokenHandler (jEdit syntax port) under its obfuscated name: collects
// the tokens of one line.
package org.c.a.a.b;

public class a_2 {
    private i first;
    private i last;

    public void handleToken(byte id, int offset, int length) {
        i token = new i(id, offset, length);
        if (first == null) {
            first = token;
        } else {
            last.f = token;
        }
        last = token;
    }

    /** getTokens */
    public i a() {
        return first;
    }
}
