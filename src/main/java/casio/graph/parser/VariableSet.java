/*
 * Provides one shared instance that owns the x, y and t variables. The private constructor passes
 * 1598 to the parent constructor and runs ParserSetup.configure on the object before creating the
 * variables. It then hands each variable to a. The getters return those same objects on every
 * call.
 */
package casio.graph.parser;

import e.a.a.a.k;
import e.a.a.a.r;

import java.io.FileDescriptor;
import java.math.BigInteger;

public class VariableSet extends k {
    public static final VariableSet INSTANCE = new VariableSet();
    private final r xVariable;
    private final r yVariable;
    private final r tVariable;

    protected BigInteger bigValue;
    private Iterable pending;
    protected FileDescriptor descriptor;

    private VariableSet() {
        super(1598);

        ParserSetup.configure(this);

        xVariable = new r("x");
        yVariable = new r("y");
        tVariable = new r("t");

        this.a(xVariable);
        this.a(yVariable);
        this.a(tVariable);
    }

    public r getXVariable() {
        return xVariable;
    }

    public r getYVariable() {
        return yVariable;
    }

    public r getTVariable() {
        return tVariable;
    }
}
