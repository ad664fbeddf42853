// Stand-in for Symja's TeXUtilities (org.matheclipse.core.eval.TeXUtilities): prints an expression as TeX.
package org.h.b.e;

import java.io.Writer;

import org.h.b.l.y;
import org.matheclipse.core.eval.TeXUtilities;

public class i {
    private final TeXUtilities utilities;

    /** new TeXUtilities(engine, relaxedSyntax) */
    public i(c_2 engine, boolean relaxedSyntax) {
        utilities = new TeXUtilities(engine.engine, relaxedSyntax);
    }

    /** toTeX(expr, out) */
    public boolean toTeX(y expr, Writer out) {
        return utilities.toTeX(expr.unwrap(), out);
    }
}
