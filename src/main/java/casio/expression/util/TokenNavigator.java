package casio.expression.util;

import casio.e.operator.OperatorType;
import casio.token.BlockToken;
import casio.expr.token.command.SymbolSet;
import casio.expr.matrix.ExpressionList;
import casio.token.Token;
import java.io.BufferedReader;
import java.io.FileInputStream;

/**
 * Utility class for navigating expression token lists.
 *
 * <p>This class contains static methods that help traverse and analyze token lists
 * by finding boundaries and navigating through parenthetical structures.</p>
 */
public class TokenNavigator {

    /**
     * Finds the left boundary of an expression.
     * <p>
     * This method searches backwards from the given index to find where the
     * expression begins. It handles all parenthetical structures including
     * parentheses, superscripts, square roots, absolute values, and fractions.
     * </p>
     *
     * @param expressionTokens The list of tokens.
     * @param startIndex The index to start searching from (exclusive).
     * @return The leftmost index of the expression.
     */
    public static int findLeftBoundary(ExpressionList expressionTokens, int startIndex) {
        // Index 0 is never inspected: any startIndex at or below it, including a negative one,
        // returns 0.
        if (startIndex <= 0) return 0;

        // startIndex is exclusive, so the token examined is the one just before it. If that token
        // closes no group and is not high precedence, startIndex itself is returned.
        int lp = startIndex - 1;
        Token t = expressionTokens.get(lp);

        // Handle parentheses groups ( )
        if (t instanceof BlockToken && t.getType() == OperatorType.B_PARENTHESES_CLOSE) {
            int depth = 1;
            int searchIndex = lp - 1;
            while (searchIndex >= 0 && depth != 0) {
                Token candidate = expressionTokens.get(searchIndex);
                if (candidate instanceof BlockToken) {
                    if (((BlockToken) candidate).getType() == OperatorType.B_PARENTHESES_OPEN)
                        depth--;
                    else if (((BlockToken) candidate).getType() == OperatorType.B_PARENTHESES_CLOSE)
                        depth++;
                }
                // The decrement also runs on the step that brings depth to 0, so after the loop
                // searchIndex sits one left of the matching open parenthesis. With no match it
                // ends at -1 and the recursion below returns 0.
                searchIndex--;
            }

            int left = searchIndex;
            // A SymbolSet just before the open parenthesis belongs with the group. Recursing from
            // left keeps index left in the result and resumes at left - 1. Example: [a, f, (, x,
            // )] from 5 gives 1 when a joins nothing.
            if (left >= 0 && (expressionTokens.get(left) instanceof SymbolSet)) {
                return findLeftBoundary(expressionTokens, left - 1 + 1);
            }

            // Without a SymbolSet, recursion starts at the open parenthesis and so examines the
            // token just before it.
            return findLeftBoundary(expressionTokens, left + 1);
        }
        // Handle superscript groups ^{ }
        else if (t instanceof BlockToken && t.getType() == OperatorType.B_SUPERSCRIPT_CLOSE) {
            int depth = 1;
            int searchIndex = lp - 1;
            while (searchIndex >= 0 && depth != 0) {
                Token candidate = expressionTokens.get(searchIndex);
                if (candidate instanceof BlockToken) {
                    if (((BlockToken) candidate).getType() == OperatorType.B_SUPERSCRIPT_OPEN)
                        depth--;
                    else if (((BlockToken) candidate).getType() == OperatorType.B_SUPERSCRIPT_CLOSE)
                        depth++;
                }
                searchIndex--;
            }
            // searchIndex is one left of the open superscript. Recursing from it includes that
            // token in the result without inspecting it, and the walk resumes one further left.
            return findLeftBoundary(expressionTokens, searchIndex);
        }
        // Handle square root groups √{ }
        else if (t instanceof BlockToken && t.getType() == OperatorType.B_SQRT_CLOSE) {
            ExpressionList sqrtTokens = BlockMatcher.find(expressionTokens, lp, OperatorType.B_SQRT_OPEN, OperatorType.B_SQRT_CLOSE);
            // Recursion restarts at the opening token, so tokens
            // before the group can still be absorbed.
            return findLeftBoundary(expressionTokens, lp - sqrtTokens.size() + 1);
        }
        // Handle absolute value groups |x|
        else if (t instanceof BlockToken && t.getType() == OperatorType.B_ABS_CLOSE) {
            ExpressionList absTokens = BlockMatcher.find(expressionTokens, lp, OperatorType.B_ABS_OPEN, OperatorType.B_ABS_CLOSE);
            return findLeftBoundary(expressionTokens, lp - absTokens.size() + 1);
        }
        // Handle fraction groups [num|denom]
        else if (t instanceof BlockToken && t.getType() == OperatorType.B_FRACTION_CLOSE) {
            ExpressionList fracTokens = BlockMatcher.find(expressionTokens, lp, OperatorType.B_FRACTION_OPEN, OperatorType.B_FRACTION_CLOSE);
            // A fraction ends the walk. Its computed start is returned and nothing further left is
            // absorbed.
            return lp - fracTokens.size() + 1;
        }
        // Handle operators with high precedence - continue backwards
        else if (t.getPrecedence() > 120) {
            // A run of tokens with precedence above 120 is absorbed. The result is the leftmost
            // index in the run, and it includes t itself.
            while (lp - 1 >= 0 && expressionTokens.get(lp - 1).getPrecedence() > 120) {
                lp--;
            }
            return lp;
        }

        return startIndex;
    }

    private ArrayStoreException storeError() {
        return null;
    }

    /**
     * Finds the start of the expression that ends at the given index.
     * <p>
     * This method searches backwards from the given index. It handles all
     * parenthetical structures including parentheses, superscripts, square
     * roots, absolute values, and fractions.
     * </p>
     *
     * @param expressionTokens The list of tokens.
     * @param startIndex The index to start searching from.
     * @return The boundary of the expression, or null if the boundary
     *         cannot be determined.
     */
    public static Integer findRightBoundary(ExpressionList expressionTokens, int startIndex) {
        // Here startIndex is inclusive. Index 0 is never inspected, and a start at or below it
        // returns 0, never null.
        if (startIndex <= 0) {
            return 0;
        }

        Token t = expressionTokens.get(startIndex);
        // Handle parentheses groups
        if (t instanceof BlockToken && t.getType() == OperatorType.B_PARENTHESES_CLOSE) {
            ExpressionList parenTokens = BlockMatcher.find(expressionTokens, startIndex, OperatorType.B_PARENTHESES_OPEN, OperatorType.B_PARENTHESES_CLOSE);
            int left = startIndex - parenTokens.size() + 1;

            // A SymbolSet just before left is pulled into the group by moving left one place.
            if (left - 1 >= 0 && (expressionTokens.get(left - 1) instanceof SymbolSet)) {
                left--;
            }
            Integer next = findRightBoundary(expressionTokens, left - 1);
            // A null answer means the token at left - 1 joins nothing, so left is the bound. A
            // recursive call at or below 0 returns 0 rather than null.
            return (next == null ? left : next);
        }
        // Handle superscript groups
        else if (t instanceof BlockToken && t.getType() == OperatorType.B_SUPERSCRIPT_CLOSE) {
            ExpressionList supTokens = BlockMatcher.find(expressionTokens, startIndex, OperatorType.B_SUPERSCRIPT_OPEN, OperatorType.B_SUPERSCRIPT_CLOSE);
            // Unlike the parenthesis case, a null from this recursion is passed up unchanged, as
            // are the null results of the sqrt and abs cases.
            return findRightBoundary(expressionTokens, startIndex - supTokens.size() + 1 - 1);
        }
        // Handle square root groups
        else if (t instanceof BlockToken && t.getType() == OperatorType.B_SQRT_CLOSE) {
            ExpressionList sqrtTokens = BlockMatcher.find(expressionTokens, startIndex, OperatorType.B_SQRT_OPEN, OperatorType.B_SQRT_CLOSE);
            return findRightBoundary(expressionTokens, startIndex - sqrtTokens.size());
        }
        // Handle absolute value groups
        else if (t instanceof BlockToken && t.getType() == OperatorType.B_ABS_CLOSE) {
            ExpressionList absTokens = BlockMatcher.find(expressionTokens, startIndex, OperatorType.B_ABS_OPEN, OperatorType.B_ABS_CLOSE);
            return findRightBoundary(expressionTokens, startIndex - absTokens.size());
        }
        // Handle fraction groups
        else if (t instanceof BlockToken && t.getType() == OperatorType.B_FRACTION_CLOSE) {
            ExpressionList fracTokens = BlockMatcher.find(expressionTokens, startIndex, OperatorType.B_FRACTION_OPEN, OperatorType.B_FRACTION_CLOSE);
            // A fraction stops the walk; no token before it is examined.
            return startIndex - fracTokens.size() + 1;
        }
        // Handle operators with high precedence - continue backwards
        else if (t.getPrecedence() > 120) {
            while (startIndex - 1 >= 0 && expressionTokens.get(startIndex - 1).getPrecedence() > 120) {
                startIndex--;
            }
            return startIndex;
        }

        // null means the token at startIndex closes no recognised group and is not high
        // precedence, so callers must check before unboxing.
        return null;
    }

    private BufferedReader reader() {
        return null;
    }

    public FileInputStream inputStream() {
        return null;
    }

}
