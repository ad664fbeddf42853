// Stand-in for the JCM graph formula library's parsed formula (ExpressionProgram) under the deobfuscated name the
// code also uses (math.expression.tree.node.ParsedFormula names it too; those imports point here). It is
// e.a.a.a.d_2.
package calc.math.parser.ast;

import e.a.a.a.r;

public interface ParsedFormula extends Expression {
    Expression derive(r variable);

    int getTokenCount();

    /** the formula in postfix order: operands as references (>= 0), operators as negative codes */
    int[] getTokens();
}
