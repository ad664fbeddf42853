/*
 * Reads a calculator token list into a tree of NodeVisitor nodes and writes that tree as
 * computer-algebra text. create first checks that every bracket is matched, then a Reader walks
 * the tokens by precedence climbing: expression loops over postfix, infix and juxtaposed operands,
 * unary handles prefix operators, primary builds leaves, bracket groups and function calls, and
 * digits joins single digit keys into one number. Operators become ClickAction nodes, and the
 * other nodes are the private leaf, Group and Call classes below. Call turns angles between the
 * context's unit and radians. resolve is a separate pass that substitutes variable values into a
 * list before reading.
 */
package casio.calc.functions;

import casio.calc.functions.nodes.ConstVarNodeFormatter;
import casio.calc.functions.nodes.NodeVisitor;
import casio.e.e.matrix.AbstractMatrixToken;
import casio.e.e.symbol.AtomNode;
import casio.e.e.symbol.FunctionNode;
import casio.e.operator.OperatorType;
import casio.engine.eval.tree.nodes.ClickAction;
import casio.errors.parser.LoopedVariableError;
import casio.errors.parser.MisplacedCommaError;
import casio.errors.parser.MissingInputError;
import casio.errors.parser.MissingParenthesisError;
import casio.errors.parser.TokenParseError;
import casio.errors.parser.UnbalancedBracketError;
import casio.expr.matrix.ExpressionList;
import casio.expr.operator.InfixOperatorToken;
import casio.expr.operator.OperatorFactory;
import casio.expr.operator.PostfixOperator;
import casio.expr.operator.PrefixOperator;
import casio.expr.token.command.SymbolSet;
import casio.expr.token.digit.DigitToken;
import casio.expr.token.digit.NumberToken;
import casio.expression.util.TokenListUtils;
import casio.symbolic.eval.context.EvalContext;
import casio.token.BlockToken;
import casio.token.BlockTokens;
import casio.token.ConstantToken;
import casio.token.Token;
import casio.token.TokenFactory;

import com.soltavik.function.Predicate;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Stack;

/**
 * The expression tree of a token list. It reads the list by operator precedence and
 * associativity, with juxtaposed operands multiplied (2π, 2√2, 3(4+5)), brackets as groups and
 * function heads applied to the bracket after them, and writes it as computer-algebra text.
 */
public class ExprFormatter {
    /**
     * Call converts only the first argument of these names into radians with toRadians.
     */
    private static final Set<String> TRIG = new HashSet<>(Arrays.asList("Sin", "Cos", "Tan", "Cot", "Sec", "Csc"));
    /**
     * Call converts the text of the whole call for these names back into the context's unit with
     * fromRadians.
     */
    private static final Set<String> INVERSE_TRIG = new HashSet<>(Arrays.asList("ArcSin", "ArcCos", "ArcTan",
            "ArcCot", "ArcSec", "ArcCsc"));

    /**
     * The top node of the tree; format, toText and precedence all hand over to it.
     */
    private final NodeVisitor<? extends Token> root;

    private ExprFormatter(NodeVisitor<? extends Token> root) {
        this.root = root;
    }

    /**
     * Reads the list into a tree. Bracket errors are found before anything else: a close without
     * its open gives MissingParenthesisError, an open without its close (or closed by another kind)
     * UnbalancedBracketError.
     */
    public static ExprFormatter create(ExpressionList list, EvalContext context) {
        // The check covers the whole list before any reading, so a stray or mismatched bracket
        // anywhere is reported as a bracket error even when the reader would stop earlier on
        // another token.
        checkBrackets(list);
        // One Reader covers the whole list, from 0 to its size; readAll throws if any token is
        // left over.
        return new ExprFormatter(new Reader(list, 0, list.size()).readAll());
    }

    public static ExprFormatter format(ExpressionList list, EvalContext context) {
        return create(list, context);
    }

    /**
     * A detached copy of the list for display, so later edits of the input leave it unchanged.
     */
    public static ExpressionList format(ExpressionList list) {
        return TokenListUtils.cloneTokens(list);
    }

    /**
     * Replaces every variable the filter accepts by its value in brackets, and the variables in
     * that value too. Constants and variables without a value stay.
     */
    public static ExpressionList resolve(ExpressionList list, Predicate<FunctionNode> filter) {
        // The stack starts empty and holds the keys of the variables whose values are being
        // expanded at the moment.
        return resolve(list, filter, new Stack<String>());
    }

    private static ExpressionList resolve(ExpressionList list, Predicate<FunctionNode> filter, Stack<String> path) {
        ExpressionList out = new ExpressionList();
        for (Token token : list) {
            // AtomNode tokens are never offered to the filter, so constants always stay as they
            // are.
            if (token instanceof FunctionNode && !(token instanceof AtomNode) && filter.test((FunctionNode) token)) {
                FunctionNode variable = (FunctionNode) token;
                ExpressionList value = variable.getExpressions();
                // A variable whose value is null or empty is copied unchanged.
                if (value != null && !value.isEmpty()) {
                    // A key that is already on the path means the value leads back to itself: with
                    // A = B+1 and B = 2A, expanding A pushes A, expanding B pushes B, then A is
                    // met again and LoopedVariableError is thrown rather than recursing forever.
                    if (path.contains(variable.getKey())) {
                        throw new LoopedVariableError(variable);
                    }
                    // The key is pushed before recursing and popped afterwards, so two uses side
                    // by side, as in A+A, are not mistaken for a loop; the brackets keep the value
                    // whole, so 2A with A = 1+2 becomes 2(1+2).
                    path.push(variable.getKey());
                    out.add(BlockTokens.openBracket());
                    out.addAll(resolve(value, filter, path));
                    out.add(BlockTokens.closeBracket());
                    path.pop();
                    continue;
                }
            }
            out.add(token);
        }
        return out;
    }

    public String format(EvalContext context) {
        return root.format(context);
    }

    public String toText(EvalContext context) {
        return root.format(context);
    }

    public int precedence() {
        return root.precedence();
    }

    // ---- angles ----

    private static String angleUnit(EvalContext context) {
        // A null context or a null unit counts as radians; the unit's enum name is matched as a
        // string in the switches below.
        return context == null || context.getAngleUnit() == null ? "RADIAN" : context.getAngleUnit().name();
    }

    /**
     * An angle in the context's unit as radians, for a trigonometric function.
     */
    public static String toRadians(String angle, EvalContext context) {
        // In degrees "30" becomes "(30)*Degree"; in gradians a full turn of 400 equals 2π, so the
        // factor is Pi/200; radians pass through unchanged.
        switch (angleUnit(context)) {
            case "DEGREE":
                return "(" + angle + ")*Degree";
            case "GRADIAN":
                return "(" + angle + ")*Pi/200";
            default:
                return angle;
        }
    }

    /**
     * Radians, as an inverse trigonometric function gives them, in the context's unit.
     */
    public static String fromRadians(String angle, EvalContext context) {
        // The reverse of toRadians: in degrees the radians are divided by Degree, and in gradians
        // they are multiplied by 200/Pi.
        switch (angleUnit(context)) {
            case "DEGREE":
                return "(" + angle + ")/Degree";
            case "GRADIAN":
                return "(" + angle + ")*200/Pi";
            default:
                return angle;
        }
    }

    /**
     * An angle given in degrees (with the ° ' " marks) in the context's unit.
     */
    public static String fromDegrees(String angle, EvalContext context) {
        // In gradians 90 degrees times 10/9 gives 100; in radians the degrees are multiplied by
        // Degree.
        switch (angleUnit(context)) {
            case "DEGREE":
                return "(" + angle + ")";
            case "GRADIAN":
                return "((" + angle + ")*10/9)";
            default:
                return "((" + angle + ")*Degree)";
        }
    }

    // ---- brackets ----

    private static boolean isOpen(Token t) {
        return t instanceof BlockToken && ((BlockToken) t).isOpen();
    }

    private static boolean isClose(Token t) {
        return t instanceof BlockToken && ((BlockToken) t).isClosing();
    }

    /**
     * The close type is named from the open type by swapping its trailing OPEN for CLOSE, so
     * B_ABS_OPEN pairs with B_ABS_CLOSE; this depends on the open type names ending in OPEN.
     */
    private static boolean matches(Token open, Token close) {
        String o = open.getType().name();
        return close.getType().name().equals(o.substring(0, o.length() - "OPEN".length()) + "CLOSE");
    }

    /**
     * Each close is checked against the most recent unmatched open: in "( | )" the ) is popped
     * against the |, the kinds differ, and UnbalancedBracketError names the |.
     */
    private static void checkBrackets(ExpressionList list) {
        Stack<Token> opens = new Stack<>();
        for (Token t : list) {
            if (isOpen(t)) {
                opens.push(t);
            } else if (isClose(t)) {
                if (opens.isEmpty()) throw new MissingParenthesisError();
                Token open = opens.pop();
                if (!matches(open, t)) throw new UnbalancedBracketError(open);
            }
        }
        // Of the opens that are still unmatched, the innermost one (top of the stack) is reported.
        if (!opens.isEmpty()) throw new UnbalancedBracketError(opens.peek());
    }

    // ---- numbers ----

    private static boolean isExact(EvalContext context) {
        // With no context, numbers are never written as ratios.
        return context != null && context.isExact();
    }

    /**
     * A decimal number as text the algebra system reads. In an exact context a decimal fraction is
     * written as a ratio (0.25 → (25/100)) unless the number asks to stay decimal; an exponent is
     * written out, since the algebra system reads "1E5" as 1·e−5... otherwise.
     */
    static String numberText(BigDecimal value, boolean rationalize, EvalContext context) {
        // Only a number with fractional digits, with the rationalize flag set, and in an exact
        // context becomes a ratio.
        if (value.scale() > 0 && rationalize && isExact(context)) {
            // The trailing zeros are stripped first: 0.250 gives (25/100), 2.50 gives (25/10), and
            // 3.00 has scale 0 after stripping, so it becomes "3".
            BigDecimal stripped = value.stripTrailingZeros();
            if (stripped.scale() <= 0) return stripped.toBigInteger().toString();
            return "(" + stripped.unscaledValue() + "/" + BigInteger.TEN.pow(stripped.scale()) + ")";
        }
        // A negative scale, as in 1E+5, is written as the whole number 100000; every other number
        // is written in plain digits with no exponent.
        return value.scale() < 0 ? value.toBigInteger().toString() : value.toPlainString();
    }

    private static final class NumberLeaf extends NodeVisitor<Token> {
        private final BigDecimal value;
        private final boolean rationalize;
        /** The repeating digits of a recurring decimal, or null. */
        private final String repeat;

        NumberLeaf(Token token, BigDecimal value, boolean rationalize, String repeat) {
            super(token);
            this.value = value;
            this.rationalize = rationalize;
            this.repeat = repeat;
        }

        @Override
        public String format(EvalContext context) {
            // Trace for 0.1(6): value 0.1 has scale 1, so the denominator is 10·9 = 90 and the
            // text is (0.1+6/90), with 0.1 written as (1/10) in an exact context. For 2(3) the
            // scale is 0, so the denominator is 9 and the value 2+3/9.
            if (repeat != null) {
                // 0.1(6) = 0.1 + 6/(10·(10^1−1)) = 1/6
                BigInteger digits = new BigInteger(repeat);
                // The scale is clamped at 0 because BigInteger.pow throws on a negative exponent.
                BigInteger denominator = BigInteger.TEN.pow(Math.max(value.scale(), 0))
                        .multiply(BigInteger.TEN.pow(repeat.length()).subtract(BigInteger.ONE));
                return "(" + numberText(value, true, context) + "+" + digits + "/" + denominator + ")";
            }
            return numberText(value, rationalize, context);
        }

        @Override
        public int precedence() {
            // A negative number reads like a negation.
            return value.signum() < 0 ? 160 : Integer.MAX_VALUE;
        }

        @Override
        public boolean hasPositiveOperand(EvalContext context) {
            // Zero and negative numbers do not count as positive.
            return value.signum() > 0;
        }
    }

    /**
     * A variable or constant: written by ConstVarNodeFormatter in a context, by its name without
     * one.
     */
    private static final class VariableLeaf extends NodeVisitor<FunctionNode> {
        private final ConstVarNodeFormatter formatter;

        VariableLeaf(FunctionNode node) {
            super(node);
            // One formatter is built per leaf and serves format and both operand questions.
            formatter = new ConstVarNodeFormatter(node);
        }

        @Override
        public String format(EvalContext context) {
            if (context == null) {
                // Without a context, a constant is written as its display text and any other
                // variable as its toString.
                return node instanceof AtomNode ? node.getDisplayText() : node.toString();
            }
            return formatter.format(context);
        }

        @Override
        public boolean hasMatrixOperand(EvalContext context) {
            // Without a context, a variable is never taken for a matrix.
            return context != null && formatter.hasMatrixOperand(context);
        }

        @Override
        public boolean hasPositiveOperand(EvalContext context) {
            return context != null && formatter.hasPositiveOperand(context);
        }
    }

    private static final class MatrixLeaf extends NodeVisitor<AbstractMatrixToken> {
        MatrixLeaf(AbstractMatrixToken node) {
            super(node);
        }

        @Override
        public String format(EvalContext context) {
            // Without a context the matrix is written as its toString.
            return context == null ? node.toString() : node.format(context);
        }

        @Override
        public boolean hasMatrixOperand(EvalContext context) {
            // A matrix leaf always holds a matrix.
            return true;
        }
    }

    /**
     * A token written as its text, such as a string or an unknown name.
     */
    private static final class TextLeaf extends NodeVisitor<Token> {
        TextLeaf(Token node) {
            super(node);
        }

        @Override
        public String format(EvalContext context) {
            // The symbol is written as it stands, with no conversion.
            return node.getSymbol();
        }
    }

    /**
     * A bracketed group: parentheses and invisible groups stay brackets, |x| is Abs and a root
     * block is Sqrt.
     */
    private static final class Group extends NodeVisitor<Token> {
        /**
         * The one expression between the brackets; group(false) either throws or returns exactly
         * one part.
         */
        private final NodeVisitor<? extends Token> inner;

        Group(Token open, NodeVisitor<? extends Token> inner) {
            super(open);
            this.inner = inner;
        }

        @Override
        public String format(EvalContext context) {
            // The type of the opening bracket picks the function; every other kind, such as the
            // fraction and superscript brackets, becomes plain parentheses.
            switch (node.getType()) {
                case B_ABS_OPEN:
                    return "Abs(" + inner.format(context) + ")";
                case B_SQRT_OPEN:
                    return "Sqrt(" + inner.format(context) + ")";
                default:
                    return "(" + inner.format(context) + ")";
            }
        }

        @Override
        public boolean hasMatrixOperand(EvalContext context) {
            return inner.hasMatrixOperand(context);
        }

        @Override
        public boolean hasPositiveOperand(EvalContext context) {
            return inner.hasPositiveOperand(context);
        }
    }

    /**
     * A function head with its arguments. In degrees or gradians the argument of a trigonometric
     * function is turned into radians, and the result of an inverse one back.
     */
    private static final class Call extends NodeVisitor<SymbolSet> {
        private final ArrayList<NodeVisitor<? extends Token>> arguments;

        Call(SymbolSet head, ArrayList<NodeVisitor<? extends Token>> arguments) {
            super(head);
            this.arguments = arguments;
        }

        @Override
        public String format(EvalContext context) {
            // The name is both the head text and the key into TRIG and INVERSE_TRIG.
            String name = node.getName();
            StringBuilder b = new StringBuilder(name).append('(');
            for (int i = 0; i < arguments.size(); i++) {
                if (i > 0) b.append(',');
                String argument = arguments.get(i).format(context);
                // In degrees Sin with argument 30 gives "Sin((30)*Degree)"; the remaining
                // arguments are written unchanged.
                b.append(i == 0 && TRIG.contains(name) ? toRadians(argument, context) : argument);
            }
            b.append(')');
            // In degrees ArcSin(1/2) gives "((ArcSin(1/2))/Degree)"; in radians the outer brackets
            // are still added, giving "(ArcSin(1/2))".
            return INVERSE_TRIG.contains(name) ? "(" + fromRadians(b.toString(), context) + ")" : b.toString();
        }
    }

    // ---- reading ----

    private static boolean isPostfix(Token t) {
        // Besides PostfixOperator tokens, the degree, minute and second marks count as postfix.
        if (t instanceof PostfixOperator) return true;
        switch (t.getType()) {
            case DEGREE:
            case MINUTE:
            case SECOND:
                return true;
            default:
                return false;
        }
    }

    private static boolean isInfix(Token t) {
        // The colon between statements is read like an infix operator.
        return t instanceof InfixOperatorToken || t instanceof TokenFactory.ColonToken;
    }

    private static boolean isSeparator(Token t) {
        return t.getType() == OperatorType.TERM_SEPARATOR;
    }

    private static int precedenceOf(Token t) {
        // The angle marks carry no precedence of their own; they bind like the other postfix
        // operators.
        return t instanceof PostfixOperator || !isPostfix(t) ? t.getPrecedence() : 180;
    }

    /**
     * True for a node holding degrees, minutes or seconds, or the sum of such parts: 1°2'3" reads
     * as 1° + 2' + 3".
     */
    private static boolean isAngleParts(NodeVisitor<? extends Token> n, boolean minutesOrSeconds) {
        // Only ClickAction nodes, that is operator nodes, can hold angle parts; getOperand(1)
        // below is the right operand.
        if (!(n instanceof ClickAction)) return false;
        ClickAction a = (ClickAction) n;
        switch (a.getNode().getType()) {
            case DEGREE:
                return !minutesOrSeconds;
            case MINUTE:
            case SECOND:
                return true;
            case OPERATOR_PLUS:
                // A plus counts only with an empty symbol, as the invisible one built in
                // expression has, so a typed + never joins angle parts. Given 2' and 3" as single
                // operands, 1°2'3" builds plus(plus(1°, 2'), 3"): the inner sum passes because its
                // right side is a minute part.
                return !minutesOrSeconds && a.getNode().getSymbol().isEmpty() && isAngleParts(a.getOperand(1), true);
            default:
                return false;
        }
    }

    private static final class Reader {
        /**
         * All Readers of one parse share this list; each one works only on its window from pos up
         * to end.
         */
        private final ExpressionList tokens;
        private final int end;
        private int pos;

        Reader(ExpressionList tokens, int from, int to) {
            this.tokens = tokens;
            this.pos = from;
            this.end = to;
            // Directives at the start of the window are passed over at once.
            skipDirectives();
        }

        /**
         * The conversion marks (►Frac, ►Dec, ►Polar, ►a+bi) choose how a result is shown, not what
         * it is, so they are not read.
         */
        private void skipDirectives() {
            while (pos < end && tokens.get(pos) instanceof ConstantToken) pos++;
        }

        private Token peek() {
            // Skipping here on every peek means that conversion marks anywhere in the window are
            // never seen by the parser.
            skipDirectives();
            return pos < end ? tokens.get(pos) : null;
        }

        private Token next() {
            Token t = peek();
            // pos moves on even when peek returned null; callers call next only after a peek that
            // was not null.
            pos++;
            return t;
        }

        NodeVisitor<? extends Token> readAll() {
            if (peek() == null) {
                // An empty window, or one holding only directives, reports the whole list as
                // missing input.
                throw new MissingInputError(tokens.toArray(new Token[0]));
            }
            // The lowest precedence lets every operator carry on the expression.
            NodeVisitor<? extends Token> n = expression(Integer.MIN_VALUE);
            Token rest = peek();
            // Whatever stopped the top-level loop is reported: a stray close, a separator outside
            // an argument list, or any other token.
            if (rest != null) {
                if (isClose(rest)) throw new MissingParenthesisError();
                if (isSeparator(rest)) throw new MisplacedCommaError(rest);
                throw new TokenParseError(rest);
            }
            return n;
        }

        private boolean startsOperand(Token t) {
            // Any token that is not an operator, close or separator starts a juxtaposed operand,
            // which triggers the implicit product in expression.
            return t != null && !isInfix(t) && !isPostfix(t) && !isClose(t) && !isSeparator(t);
        }

        /**
         * Precedence climbing: min is the lowest precedence this call may still take; a lower
         * operator ends the call and is left for the caller.
         */
        private NodeVisitor<? extends Token> expression(int min) {
            NodeVisitor<? extends Token> left = unary();
            while (true) {
                Token t = peek();
                if (t == null) break;
                // A postfix operator applies to the whole of what has been read at this level.
                if (isPostfix(t) && precedenceOf(t) >= min) {
                    next();
                    left = new ClickAction(t, left);
                } else if (isInfix(t) && t.getPrecedence() >= min) {
                    next();
                    int p = t.getPrecedence();
                    boolean right = t.getAssociativity() == casio.e.operator.Associativity.RIGHT_ASSOCIATIVE;
                    // A right-associative operator reads its right side at its own precedence, so
                    // a^b^c groups as a^(b^c); otherwise p+1 stops the inner call at an equal
                    // operator, so 8−3−2 becomes (8−3)−2.
                    NodeVisitor<? extends Token> r = expression(right ? p : p + 1);
                    left = new ClickAction(t, left, r);
                } else if (startsOperand(t)) {
                    // Juxtaposition uses the precedence of the implicit multiplication token; when
                    // the caller's minimum is above it, the loop ends and the operand is left for
                    // an outer level.
                    InfixOperatorToken times = OperatorFactory.implicitMultiply();
                    if (times.getPrecedence() < min) break;
                    NodeVisitor<? extends Token> r = expression(times.getPrecedence() + 1);
                    if (isAngleParts(left, false) && isAngleParts(r, true)) {
                        // An unseen plus: it joins the parts of one angle.
                        left = new ClickAction(new InfixOperatorToken("", "+", OperatorType.OPERATOR_PLUS, 110,
                                casio.e.operator.Associativity.NONE), left, r);
                    } else {
                        left = new ClickAction(times, left, r);
                    }
                } else {
                    break;
                }
            }
            return left;
        }

        private NodeVisitor<? extends Token> unary() {
            Token t = peek();
            if (t == null) {
                // An operator with nothing after it.
                throw new TokenParseError(tokens.isEmpty() ? new Token[0] : new Token[]{tokens.get(Math.min(pos, end) - 1)});
            }
            if (t instanceof PrefixOperator) {
                next();
                // The operand takes everything that binds at least as tightly as the prefix
                // operator itself.
                return new ClickAction(t, expression(t.getPrecedence()));
            }
            return primary();
        }

        /**
         * The index of the close that matches the open at pos.
         */
        private int closeOf(int open) {
            // Brackets of every kind are counted together; checkBrackets has already matched their
            // kinds, so depth alone finds the partner.
            int depth = 0;
            for (int i = open; i < end; i++) {
                Token t = tokens.get(i);
                if (isOpen(t)) depth++;
                else if (isClose(t) && --depth == 0) return i;
            }
            // No matching close inside this window.
            throw new UnbalancedBracketError(tokens.get(open));
        }

        /**
         * Reads the group opening at pos; with arguments set, its top-level separators split it
         * into function arguments, otherwise a separator there is misplaced.
         */
        private ArrayList<NodeVisitor<? extends Token>> group(boolean arguments) {
            int open = pos;
            int close = closeOf(open);
            ArrayList<NodeVisitor<? extends Token>> parts = new ArrayList<>();
            int start = open + 1;
            int depth = 0;
            // The depth counts only brackets inside the group, so 0 means its top level; the close
            // itself ends the last part before the depth test matters.
            for (int i = open + 1; i <= close; i++) {
                Token t = tokens.get(i);
                if (isOpen(t)) depth++;
                else if (isClose(t)) depth--;
                if (i == close || (depth == 0 && isSeparator(t))) {
                    // A top-level separator in a plain bracket, as in (1,2), is misplaced.
                    if (i < close && !arguments) throw new MisplacedCommaError(t);
                    // A part is read when it has tokens; in argument mode an empty part is read
                    // too and throws from readPart, except for a call with no arguments at all:
                    // f() gives no parts, while f(,2) and f(1,) throw.
                    if (start < i || arguments && (parts.size() > 0 || i < close)) {
                        // A new Reader over just this part's window must consume all of it, so any
                        // leftover token inside the part is reported.
                        parts.add(new Reader(tokens, start, i).readPart());
                    }
                    start = i + 1;
                }
            }
            // The outer reader goes on after the close.
            pos = close + 1;
            if (!arguments && parts.isEmpty()) {
                // An empty plain group, as in (), is reported at its open bracket.
                throw new MissingInputError(new Token[]{tokens.get(open)});
            }
            return parts;
        }

        private NodeVisitor<? extends Token> readPart() {
            if (peek() == null) {
                // The token just before the empty window, the open bracket or the separator, is
                // reported; the max guards index 0.
                throw new MissingInputError(new Token[]{tokens.get(Math.max(pos - 1, 0))});
            }
            return readAll();
        }

        private NodeVisitor<? extends Token> primary() {
            Token t = peek();
            // A placeholder that was never filled in.
            if (t.getType() == OperatorType.EMPTY_BLOCK) {
                throw new MissingInputError(new Token[]{t});
            }
            if (t instanceof DigitToken) {
                return digits("");
            }
            if (t instanceof NumberToken) {
                next();
                NumberToken n = (NumberToken) t;
                // Digits typed after a number (a re-edited matrix cell) go on with it, as shown.
                if (peek() instanceof DigitToken) return digits(n.toBigDecimal().toPlainString());
                return new NumberLeaf(n, n.toBigDecimal(), n.isRationalize(), null);
            }
            if (isOpen(t)) {
                Token open = t;
                // The group reads as exactly one part and becomes the bracket node's only child.
                return new Group(open, group(false).get(0));
            }
            if (t instanceof SymbolSet) {
                next();
                Token after = peek();
                ArrayList<NodeVisitor<? extends Token>> arguments;
                // Abs and root brackets after a head are not argument lists; they are read as the
                // operand below instead.
                if (after != null && isOpen(after) && after.getType() != OperatorType.B_ABS_OPEN
                        && after.getType() != OperatorType.B_SQRT_OPEN) {
                    arguments = group(true);
                } else {
                    // A head without brackets takes the operand after it: sin 30 = sin(30).
                    arguments = new ArrayList<>();
                    // The operand is read at the power's precedence, so power operators join it
                    // and anything that binds more loosely, such as a following +, does not.
                    arguments.add(expression(OperatorFactory.power().getPrecedence()));
                }
                return new Call((SymbolSet) t, arguments);
            }
            if (t instanceof AbstractMatrixToken) {
                next();
                return new MatrixLeaf((AbstractMatrixToken) t);
            }
            if (t instanceof FunctionNode) {
                next();
                return new VariableLeaf((FunctionNode) t);
            }
            if (isClose(t)) {
                throw new MissingParenthesisError();
            }
            if (isSeparator(t)) {
                throw new MisplacedCommaError(t);
            }
            // An operator where an operand was due, as in a leading ×.
            if (isInfix(t) || isPostfix(t)) {
                throw new TokenParseError(t);
            }
            // Any other token becomes a text leaf.
            next();
            return new TextLeaf(t);
        }

        /**
         * A run of digit keys with at most one decimal point, and a recurring block after it.
         */
        private NodeVisitor<? extends Token> digits(String number) {
            // The first token is kept as the position for the errors below.
            Token first = peek();
            StringBuilder text = new StringBuilder(number);
            while (peek() instanceof DigitToken) {
                Token d = next();
                // A second decimal point, as in 1.2.3, is an error.
                if (d.getType() == OperatorType.DECIMAL_SEPARATOR && text.indexOf(".") >= 0) {
                    throw new TokenParseError(d);
                }
                // The separator is written as "." whatever its display text, so BigDecimal can
                // read it.
                text.append(d.getType() == OperatorType.DECIMAL_SEPARATOR ? "." : d.getDisplayText());
            }
            String repeat = null;
            Token after = peek();
            // A repeat bracket is part of the number only when it comes straight after the digits.
            if (after != null && after.getType() == OperatorType.B_REPEAT_DECIMAL_OPEN) {
                int close = closeOf(pos);
                StringBuilder r = new StringBuilder();
                for (int i = pos + 1; i < close; i++) {
                    Token d = tokens.get(i);
                    // Only digit keys are allowed inside the repeat; a decimal point there is an
                    // error.
                    if (!(d instanceof DigitToken) || d.getType() == OperatorType.DECIMAL_SEPARATOR) {
                        throw new TokenParseError(d);
                    }
                    r.append(d.getDisplayText());
                }
                if (r.length() == 0) throw new MissingInputError(new Token[]{after});
                repeat = r.toString();
                pos = close + 1;
            }
            String s = text.toString();
            // A lone decimal point has no digits.
            if (s.equals(".")) throw new TokenParseError(first);
            try {
                // A leading point gets a 0, so .5 becomes 0.5; typed digits always allow a ratio.
                return new NumberLeaf(first, new BigDecimal(s.startsWith(".") ? "0" + s : s), true, repeat);
            } catch (NumberFormatException e) {
                // Digits of another base (A-F) are not a decimal number.
                throw new TokenParseError(first);
            }
        }
    }
}
