package casio.e.e.symbol;

import casio.e.operator.OperatorType;
import casio.expr.matrix.ExpressionList;

/**
 * The calculator's variables. Each call returns a new token; a variable's value lives in the
 * SymbolTable under its name, so every token of one name reads and writes the same value.
 */
public class Opcode {

    public static final String ANSWER = "Ans";

    /**
     * The variables whose values are saved across restarts.
     */
    public static final String[] VARIABLE_NAMES = {"A", "B", "C", "D", "E", "F", "M", "x", "y", "z", ANSWER};

    private Opcode() {
    }

    public static FunctionNode forName(String name) {
        return new ExpressionVariable(name);
    }

    public static FunctionNode variableX() {
        return forName("x");
    }

    public static FunctionNode variableY() {
        return forName("y");
    }

    /**
     * The regression coefficients a, b and c.
     */
    public static FunctionNode variableA() {
        return forName("a");
    }

    public static FunctionNode variableB() {
        return forName("b");
    }

    public static FunctionNode variableC() {
        return forName("c");
    }

    /**
     * The variables solutions are stored in: x, y and z for a system, A and B for the two
     * extrema of a polynomial.
     */
    public static FunctionNode getX() {
        return forName("x");
    }

    public static FunctionNode getY() {
        return forName("y");
    }

    public static FunctionNode getZ() {
        return forName("z");
    }

    public static FunctionNode getFirst() {
        return forName("A");
    }

    public static FunctionNode getSecond() {
        return forName("B");
    }

    /**
     * The unknowns of an equation, in the order they are tried.
     */
    public static FunctionNode degreeOf(String name) {
        return forName(name);
    }

    public static FunctionNode zeroDegree() {
        return forName("x");
    }

    public static FunctionNode linearDegree() {
        return forName("y");
    }

    public static FunctionNode quadraticDegree() {
        return forName("z");
    }

    /**
     * Stores a result as the answer, Ans.
     */
    public static void apply(ExpressionList value) {
        forName(ANSWER).setValue(value);
    }

    /**
     * A variable the user can assign, as opposed to a named constant.
     */
    public static boolean isVariable(FunctionNode node) {
        return !(node instanceof AtomNode);
    }

    /**
     * A single-letter variable an equation can be solved for.
     */
    public static boolean isPolynomialVariable(FunctionNode node) {
        return isVariable(node) && node.getName().length() == 1 && Character.isLetter(node.getName().charAt(0));
    }

    /**
     * A variable that stays a plain name in the computer-algebra text when it has no value.
     */
    public static boolean isPlainFunction(FunctionNode node) {
        return isVariable(node);
    }

    /**
     * A variable whose value is an expression kept in the SymbolTable.
     */
    public static boolean isFunctional(FunctionNode node) {
        return node.getType() == OperatorType.EXPR_VARIABLE;
    }
}
