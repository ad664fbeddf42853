package casio.expr.token.command;

import casio.e.operator.OperatorType;
import casio.expr.matrix.ArgMap;
import casio.token.Token;

/**
 * A function head such as Det or Sin, written before the bracket that holds its arguments. The
 * symbol is what the display shows; the name is the computer-algebra head it stands for, which is
 * the symbol unless a statistics function gives its own.
 */
public class SymbolSet extends Token {

    private static final String NAME_KEY = "name";

    private final String name;

    public SymbolSet(String name) {
        this(name, OperatorType.FUNCTION);
    }

    public SymbolSet(String name, OperatorType type) {
        this(name, name, type);
    }

    public SymbolSet(String symbol, String name, OperatorType type) {
        super(symbol, type);
        this.name = name;
    }

    public SymbolSet(ArgMap map) {
        super(map);
        // Older maps without a name fall back to the symbol.
        this.name = map.hasKey(NAME_KEY) ? map.getString(NAME_KEY) : map.getString(Token.SYMBOL);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean isFunctionLike() {
        return true;
    }

    @Override
    public void saveTo(ArgMap map) {
        super.saveTo(map);
        map.put(NAME_KEY, name);
        // CommandFactory.createToken rebuilds a function head only from maps with this tag.
        map.put(Token.TOKEN_CLASS, Token.FUNCTION);
    }
}
