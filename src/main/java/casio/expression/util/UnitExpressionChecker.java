package casio.expression.util;

import casio.e.a.result.SerializedCommand;
import casio.e.operator.OperatorType;
import casio.errors.parser.MisplacedCommaError;
import casio.errors.parser.MissingInputError;
import casio.errors.parser.UnbalancedBracketError;
import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.context.EvalContext;
import casio.symbolic.eval.task.TaskBase;
import casio.token.BlockToken;
import casio.token.Token;
import casio.token.TokenFactory;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Checks that one expression is complete before it is computed: every placeholder filled, every
 * bracket matched by one of its kind, and no comma at an edge of a group or beside another.
 */
public class UnitExpressionChecker {

    private UnitExpressionChecker() {
    }

    /**
     * Throws MissingInputError for empty placeholders, UnbalancedBracketError for an unmatched
     * bracket and MisplacedCommaError for a comma with nothing on one side.
     */
    public static void check(ExpressionList expression) {
        List<Token> empty = new ArrayList<>();
        Deque<Token> open = new ArrayDeque<>();
        for (int i = 0; i < expression.size(); i++) {
            Token token = expression.get(i);
            if (token.getType() == OperatorType.EMPTY_BLOCK) {
                empty.add(token);
            } else if (token instanceof BlockToken && ((BlockToken) token).isOpen()) {
                open.push(token);
            } else if (token instanceof BlockToken && ((BlockToken) token).isClosing()) {
                if (open.isEmpty() || !matches(open.peek().getType(), token.getType())) {
                    throw new UnbalancedBracketError(token);
                }
                open.pop();
            } else if (token instanceof TokenFactory.TermSeparatorToken) {
                Token before = i > 0 ? expression.get(i - 1) : null;
                Token after = i + 1 < expression.size() ? expression.get(i + 1) : null;
                if (before == null || after == null || before instanceof TokenFactory.TermSeparatorToken
                        || isOpen(before) || isClosing(after)) {
                    throw new MisplacedCommaError(token);
                }
            }
        }
        if (!open.isEmpty()) {
            throw new UnbalancedBracketError(open.peek());
        }
        if (!empty.isEmpty()) {
            throw new MissingInputError(empty.toArray(new Token[0]));
        }
    }

    public static void validate(ExpressionList expression) {
        check(expression);
    }

    /**
     * Checks the expression and that it converts to computer-algebra text in the context, without
     * computing it, then reports the expression itself to the callback, or the error.
     */
    public static void check(ExpressionList expression, EvalContext context, TaskBase.CalcResultCallback callback) {
        try {
            check(expression);
            FormulaParser.toExpressionString(expression, context);
            callback.onSuccess(new SerializedCommand(expression));
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    private static boolean isOpen(Token token) {
        return token instanceof BlockToken && ((BlockToken) token).isOpen();
    }

    private static boolean isClosing(Token token) {
        return token instanceof BlockToken && ((BlockToken) token).isClosing();
    }

    /**
     * Open and close types of one kind differ only in their suffix, such as B_ABS_OPEN and
     * B_ABS_CLOSE.
     */
    private static boolean matches(OperatorType open, OperatorType close) {
        return open.name().replace("_OPEN", "").equals(close.name().replace("_CLOSE", ""));
    }
}
