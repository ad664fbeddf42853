package casio.expr.token.command;

import casio.e.operator.OperatorType;
import casio.engine.eval.stat.StatValues.StatId;
import casio.expr.matrix.ArgMap;
import casio.token.Token;

/**
 * Builds function heads (SymbolSet). Each call returns a new token; the name is the
 * computer-algebra head, so "Det" gives Det( ... ).
 */
public class CommandFactory {

    private CommandFactory() {
    }

    public static SymbolSet create(String name) {
        return new SymbolSet(name);
    }

    public static SymbolSet createFunction(String name) {
        return new SymbolSet(name, OperatorType.FUNCTION);
    }

    public static SymbolSet createCommand(String name) {
        return create(name);
    }

    public static SymbolSet command(String name) {
        return create(name);
    }

    public static SymbolSet function(String name) {
        return createFunction(name);
    }

    public static SymbolSet createSymbolSet(String name) {
        return create(name);
    }

    public static SymbolSet createToken(String name) {
        return create(name);
    }

    /**
     * A statistics function shown by its label and computed by the head its StatId names.
     */
    public static SymbolSet create(String label, StatId id) {
        return new SymbolSet(label, id.getExpression(), OperatorType.FUNCTION);
    }

    /**
     * Rebuilds a function head saved by SymbolSet.saveTo; any other map gives null.
     */
    public static Token createToken(OperatorType type, ArgMap map) {
        if (Token.FUNCTION.equals(map.getString(Token.TOKEN_CLASS))) {
            return new SymbolSet(map);
        }
        return null;
    }

    /**
     * The head of a rule, Rule(lhs, rhs).
     */
    public static SymbolSet createSymbols() {
        return create("Rule");
    }

    /**
     * The head that gathers its arguments into a list.
     */
    public static SymbolSet openCommand() {
        return create("List");
    }

    public static SymbolSet expand() {
        return create("Expand");
    }

    public static SymbolSet derivative() {
        return create("D");
    }

    public static SymbolSet integral() {
        return create("Integrate");
    }

    public static SymbolSet argument() {
        return create("Arg");
    }

    public static SymbolSet conjugate() {
        return create("Conjugate");
    }

    public static SymbolSet imaginary() {
        return create("Im");
    }

    public static SymbolSet real() {
        return create("Re");
    }

    /**
     * The evaluator handlers wrap the whole input: N(...) for a decimal result, Rationalize(...)
     * for an exact one and Simplify(...) for a symbolic one.
     */
    public static SymbolSet numericHandler() {
        return create("N");
    }

    public static SymbolSet exactHandler() {
        return create("Rationalize");
    }

    public static SymbolSet symbolicHandler() {
        return create("Simplify");
    }
}
