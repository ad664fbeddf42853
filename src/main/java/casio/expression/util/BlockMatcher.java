package casio.expression.util;

import casio.e.operator.OperatorType;
import casio.errors.parser.UnbalancedBracketError;
import casio.expr.matrix.ExpressionList;
import casio.token.Token;

/**
 * Finds the bracket group that ends at a closing bracket.
 */
public class BlockMatcher {

    private BlockMatcher() {
    }

    /**
     * Scans left from the closing bracket at closeIndex to its matching open bracket, counting
     * nested pairs of the same kind. Returns the tokens from the open bracket to the closing one,
     * both included; an unmatched closing bracket raises UnbalancedBracketError.
     */
    public static ExpressionList find(ExpressionList tokens, int closeIndex, OperatorType openType,
                                      OperatorType closeType) {
        int depth = 0;
        for (int i = closeIndex; i >= 0; i--) {
            Token t = tokens.get(i);
            if (t.getType() == closeType) {
                depth++;
            } else if (t.getType() == openType) {
                depth--;
                if (depth == 0) {
                    return tokens.sublist(i, closeIndex + 1);
                }
            }
        }
        throw new UnbalancedBracketError(tokens.get(closeIndex));
    }
}
