// Stand-in for the JCM graph formula library's Variable under its obfuscated name: a named value that the
// formulas read when evaluated. It is a Symja symbol of its own (not the calculator's x), holding the value.
package e.a.a.a;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.ISymbol;

public class r {
    final ISymbol symbol;
    private final String name;

    public r(String name) {
        this.name = name;
        this.symbol = F.Dummy(name);
    }

    /** setVal */
    public void a(double value) {
        symbol.assignValue(F.num(value));
    }

    public void setValue(double value) {
        a(value);
    }

    public String getName() {
        return name;
    }
}
