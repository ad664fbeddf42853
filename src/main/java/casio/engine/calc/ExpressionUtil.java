package casio.engine.calc;

import casio.e.operator.OperatorType;
import casio.errors.parser.MissingInputError;
import casio.errors.parser.TokenParseError;
import casio.expr.matrix.ExpressionList;
import casio.token.Token;

/**
 * Checks on a base-N expression before it is computed.
 */
public class ExpressionUtil {

    private ExpressionUtil() {
    }

    /**
     * Refuses an empty expression and a decimal point: base-N numbers are whole.
     */
    public static void validate(ExpressionList expression) {
        if (expression.isEmpty()) {
            throw new MissingInputError(new Token[0]);
        }
        for (Token token : expression) {
            if (token.getType() == OperatorType.DECIMAL_SEPARATOR) {
                throw new TokenParseError("Base-N numbers are whole numbers", token);
            }
        }
    }
}
