package casio.calc.functions.common.predicates;

import casio.e.operator.OperatorType;
import casio.token.Token;

/**
 * Cursor rules shared by the tokens.
 */
public class TokenPredicates {

    private TokenPredicates() {
    }

    /**
     * True when the token is an empty block (the input placeholder): the cursor goes into the
     * placeholder, so it is not placed just before it.
     */
    public static boolean test(Token token) {
        return token != null && token.getType() == OperatorType.EMPTY_BLOCK;
    }
}
