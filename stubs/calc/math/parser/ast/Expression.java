// Stand-in for the JCM graph formula library's Expression under the deobfuscated name the code also uses
// (math.expression.tree.node.Expression names it too; those imports point here): a formula's value at the
// current values of its variables. The formulas are e.a.a.a.d_2.
package calc.math.parser.ast;

public interface Expression {
    double evaluate();
}
