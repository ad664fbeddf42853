// Stand-in for the editor library's ModeProvider (jEdit syntax port) under its obfuscated name. It knows one
// mode, the program editor's language, which it gives for every source.
package org.c.a.a.b;

import org.c.a.a.Mode;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();
    private final Mode mode = new Mode();

    /** getInstance */
    public static d_2 a() {
        return INSTANCE;
    }

    /** the mode for a source */
    public Mode a(String source) {
        return mode;
    }
}
