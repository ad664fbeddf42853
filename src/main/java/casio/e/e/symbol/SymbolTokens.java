package casio.e.e.symbol;

import casio.e.operator.OperatorType;
import casio.expr.matrix.ArgMap;
import casio.token.Token;

/**
 * Rebuilds variable tokens from saved data.
 */
public class SymbolTokens {

    private SymbolTokens() {
    }

    /**
     * EXPR_VARIABLE and ANONYMOUS_VARIABLE maps give their variable; any other type gives null.
     */
    public static Token createToken(OperatorType type, ArgMap map) {
        switch (type) {
            case EXPR_VARIABLE:
                return new ExpressionVariable(map);
            case ANONYMOUS_VARIABLE:
                return new ListVariable(map);
            default:
                return null;
        }
    }
}
