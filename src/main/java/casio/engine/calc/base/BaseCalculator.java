/*
 * Evaluates base-N expressions, given as token lists, as fixed-width two's-complement integers.
 * evaluateNumber builds a Parser over the tokens, runs precedence climbing from the lowest
 * precedence, and treats any token left unread as an error. The Parser's position field is the one
 * cursor, and every parse method advances it. Digit runs are joined and checked against the input
 * radix by parseDigits, and arithmetic, bitwise, shift and rotate results are reduced with wrap to
 * the bit count from the settings. evaluate is separate: it only rewrites digit runs from one
 * radix to another and computes nothing.
 */
package casio.engine.calc.base;

import casio.e.operator.Associativity;
import casio.e.operator.OperatorType;
import casio.e.operator.factory.BitFunctionFactory;
import casio.e.operator.factory.OperatorFactory;
import casio.e.e.symbol.FunctionNode;
import casio.engine.core.number.Radix;
import casio.errors.MathException;
import casio.errors.parser.MissingParenthesisError;
import casio.errors.parser.TokenParseError;
import casio.errors.parser.UnbalancedBracketError;
import casio.evaluator.config.output.BitSettings.BitSize;
import casio.expr.matrix.ExpressionList;
import casio.expr.operator.BaseOperator;
import casio.expr.operator.InfixOperatorToken;
import casio.expr.operator.PrefixOperator;
import casio.expr.token.command.SymbolSet;
import casio.expr.token.digit.DigitToken;
import casio.expr.token.digit.DigitTokens;
import casio.expr.token.digit.NumberToken;
import casio.token.Token;
import casio.token.TokenFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * The base-N engine: whole numbers of a fixed width in binary, octal, decimal or hexadecimal,
 * with arithmetic, the bitwise operators and the bit functions. Every intermediate value is
 * wrapped to the word size as two's complement, as the word would hold it.
 */
public class BaseCalculator {

    /**
     * The settings the engine reads: the word size.
     */
    public interface Settings {
        /**
         * Read once per evaluateNumber call; its bit count is the width every wrap and unsigned
         * call in the Parser uses.
         */
        BitSize getBitSize();
    }

    /**
     * Precedence of a product written without a sign, such as 2(3).
     */
    private static final int IMPLIED_PRECEDENCE = 155;

    /**
     * Rewrites every number of the expression from one base to another and keeps the rest, so
     * 12+5 in DECIMAL becomes C+5 in HEXADECIMAL.
     */
    public ExpressionList evaluate(ExpressionList expression, Radix inputBase, Radix outputBase) {
        // Tokens that are not digits are copied as they are, so operators and brackets keep their
        // places around the rewritten numbers.
        ExpressionList out = new ExpressionList();
        int i = 0;
        while (i < expression.size()) {
            Token token = expression.get(i);
            // A run of consecutive digit tokens is one number: the inner loop collects it, and end
            // stops at the first non-digit or at the list's end.
            if (isDigit(token)) {
                int end = i;
                StringBuilder digits = new StringBuilder();
                while (end < expression.size() && isDigit(expression.get(end))) {
                    digits.append(expression.get(end).getSymbol());
                    end++;
                }
                // The digits are checked against inputBase, with the first digit token as the
                // error position; no word size applies here, so the value is not wrapped.
                BigInteger value = parseDigits(digits.toString(), inputBase, token);
                // BigInteger.toString writes letter digits in lower case, while digit() matches
                // only upper case, so the text is upper-cased; Locale.US keeps locale casing rules
                // out. Example: 255 in HEXADECIMAL gives ff, then FF, then two F tokens.
                appendDigits(out, value.toString(outputBase.getBase()).toUpperCase(java.util.Locale.US));
                i = end;
            } else {
                out.add(token);
                i++;
            }
        }
        return out;
    }

    /**
     * Computes the expression, read in inputBase, and returns the value as a number shown in
     * outputBase with the word size of the settings.
     */
    public NumberToken evaluateNumber(ExpressionList expression, Radix inputBase, Radix outputBase,
                                      Settings settings) {
        int bits = settings.getBitSize().getBits();
        Parser parser = new Parser(expression, inputBase, bits);
        BigInteger value = parser.parseExpression(0);
        // Parsing stops at the first token it cannot use, so anything left over is an error rather
        // than being ignored.
        if (parser.position < expression.size()) {
            Token rest = expression.get(parser.position);
            // A close bracket left over has no open bracket before it, as in 2)+1.
            if (rest.getType() == OperatorType.B_PARENTHESES_CLOSE) {
                throw new MissingParenthesisError();
            }
            throw new TokenParseError("Unexpected token", rest);
        }
        return new NumberToken(value, outputBase.getBase(), bits);
    }

    private static boolean isDigit(Token token) {
        // The decimal separator is excluded because it is also a DigitToken, and base-N values are
        // whole.
        return token instanceof DigitToken && token.getType() != OperatorType.DECIMAL_SEPARATOR;
    }

    private static BigInteger parseDigits(String digits, Radix radix, Token first) {
        // Each character is checked first so the error can name the bad digit: 12 in BINARY fails
        // on 2 with Digit 2 is not a BINARY digit.
        for (int i = 0; i < digits.length(); i++) {
            if (!radix.accepts(digits.charAt(i))) {
                throw new TokenParseError("Digit " + digits.charAt(i) + " is not a " + radix.name() + " digit", first);
            }
        }
        return new BigInteger(digits, radix.getBase());
    }

    private static void appendDigits(ExpressionList out, String digits) {
        for (int i = 0; i < digits.length(); i++) {
            char c = digits.charAt(i);
            // A minus sign becomes the negative prefix operator; every other character becomes its
            // digit token.
            out.add(c == '-' ? casio.expr.operator.OperatorFactory.newNegative() : digit(c));
        }
    }

    private static DigitToken digit(char c) {
        // Any character not listed falls to the F token.
        switch (c) {
            case '0': return DigitTokens.zero();
            case '1': return DigitTokens.one();
            case '2': return DigitTokens.two();
            case '3': return DigitTokens.three();
            case '4': return DigitTokens.four();
            case '5': return DigitTokens.five();
            case '6': return DigitTokens.six();
            case '7': return DigitTokens.seven();
            case '8': return DigitTokens.eight();
            case '9': return DigitTokens.nine();
            case 'A': return DigitTokens.digitA();
            case 'B': return DigitTokens.digitB();
            case 'C': return DigitTokens.digitC();
            case 'D': return DigitTokens.digitD();
            case 'E': return DigitTokens.digitE();
            default: return DigitTokens.digitF();
        }
    }

    /**
     * Two's complement of value in the given number of bits.
     */
    static BigInteger wrap(BigInteger value, int bits) {
        // Worked example with bits 8: the modulus is 256; 200 mod 256 is 200, bit 7 is set, so the
        // result is 200-256 = -56. For -1, mod gives 255 (BigInteger.mod is never negative), and
        // the same step gives -1 back.
        BigInteger modulus = BigInteger.ONE.shiftLeft(bits);
        BigInteger v = value.mod(modulus);
        // The top bit of the word is the sign bit; results land in -2^(bits-1) to 2^(bits-1)-1.
        if (v.testBit(bits - 1)) {
            v = v.subtract(modulus);
        }
        return v;
    }

    private static BigInteger unsigned(BigInteger value, int bits) {
        // The same word read without sign, in 0 to 2^bits-1: -1 with 8 bits is 255.
        return value.mod(BigInteger.ONE.shiftLeft(bits));
    }

    /**
     * Precedence climbing over the tokens, using each operator token's own precedence.
     */
    private static class Parser {
        private final ExpressionList tokens;
        private final Radix radix;
        private final int bits;
        /**
         * evaluateNumber reads this cursor after parsing to find leftover tokens.
         */
        int position;

        Parser(ExpressionList tokens, Radix radix, int bits) {
            this.tokens = tokens;
            this.radix = radix;
            this.bits = bits;
        }

        private Token peek() {
            // Null marks the end of the tokens; the callers test for it instead of the size.
            return position < tokens.size() ? tokens.get(position) : null;
        }

        BigInteger parseExpression(int minPrecedence) {
            // An operand comes first; then the loop folds in each following operator whose
            // precedence is at least minPrecedence.
            BigInteger left = parseUnary();
            while (true) {
                Token token = peek();
                if (token == null) {
                    break;
                }
                int precedence;
                boolean implied = false;
                if (token instanceof InfixOperatorToken) {
                    precedence = token.getPrecedence();
                } else if (startsOperand(token)) {
                    precedence = IMPLIED_PRECEDENCE;
                    implied = true;
                } else {
                    break;
                }
                // An operator that binds looser than required ends this level and is left to a
                // caller that asked for a lower minimum.
                if (precedence < minPrecedence) {
                    break;
                }
                // An implied product has no operator token to consume; the operand token stays for
                // the recursive call to read.
                if (!implied) {
                    position++;
                }
                // For left-associative operators the right side needs a strictly higher
                // precedence, so 8-3-2 folds here as (8-3)-2 = 3. A right-associative operator
                // passes its own precedence, so its right side takes the next equal operator and
                // groups to the right.
                int next = token.getAssociativity() == Associativity.RIGHT_ASSOCIATIVE ? precedence : precedence + 1;
                BigInteger right = parseExpression(next);
                // Each fold is wrapped: with 8 bits, 100×2 gives 200, which wraps to -56 before
                // the next operator sees it.
                left = implied ? wrap(left.multiply(right), bits) : apply((InfixOperatorToken) token, left, right);
            }
            return left;
        }

        private boolean startsOperand(Token token) {
            // These are the tokens parsePrimary can read as a value; any other token, such as a
            // close bracket or a separator, ends the expression.
            return isDigit(token) || token instanceof NumberToken || token instanceof SymbolSet
                    || token instanceof FunctionNode || token.getType() == OperatorType.B_PARENTHESES_OPEN;
        }

        private BigInteger parseUnary() {
            Token token = peek();
            if (token == null) {
                throw new TokenParseError("Missing operand");
            }
            // A prefix operator takes its operand up to its own precedence, so operators binding
            // at least as tightly stay inside the operand.
            if (token instanceof PrefixOperator || token.getType() == OperatorType.OPERATOR_LOGIC_NOT) {
                position++;
                BigInteger operand = parseExpression(token.getPrecedence());
                if (token.getType() == OperatorType.OPERATOR_NEGATIVE) {
                    // Negation wraps too: with 8 bits, -(-128) is 128, which wraps back to -128.
                    return wrap(operand.negate(), bits);
                }
                String op = ((BaseOperator) token).getOperatorString();
                if (token.getType() == OperatorType.OPERATOR_LOGIC_NOT || OperatorFactory.SYMBOL_NOT.equals(op)) {
                    // BigInteger.not is -x-1, the bitwise complement in two's complement: not 0 is
                    // -1, all bits set.
                    return wrap(operand.not(), bits);
                }
                throw new TokenParseError("Not a base-N operator", token);
            }
            return parsePrimary();
        }

        private BigInteger parsePrimary() {
            Token token = peek();
            if (token == null) {
                throw new TokenParseError("Missing operand");
            }
            if (isDigit(token)) {
                StringBuilder digits = new StringBuilder();
                while (peek() != null && isDigit(peek())) {
                    digits.append(peek().getSymbol());
                    position++;
                }
                return wrap(parseDigits(digits.toString(), radix, token), bits);
            }
            if (token instanceof NumberToken) {
                position++;
                // toBigInteger drops any fractional part toward zero before wrapping.
                return wrap(((NumberToken) token).toBigDecimal().toBigInteger(), bits);
            }
            if (token instanceof FunctionNode) {
                position++;
                // A variable's stored tokens are parsed by a new Parser with the same radix and
                // width, so its cursor does not disturb this one; here only this token is
                // consumed.
                ExpressionList value = ((FunctionNode) token).getExpressions();
                if (value == null || value.isEmpty()) {
                    throw new TokenParseError("Variable has no value", token);
                }
                return new Parser(value, radix, bits).parseExpression(0);
            }
            if (token.getType() == OperatorType.B_PARENTHESES_OPEN) {
                position++;
                BigInteger value = parseExpression(0);
                expectClose(token);
                return value;
            }
            if (token instanceof SymbolSet) {
                position++;
                // A function name must be followed directly by an open bracket; its arguments are
                // expressions separated by term separators.
                Token open = peek();
                if (open == null || open.getType() != OperatorType.B_PARENTHESES_OPEN) {
                    throw new TokenParseError("Missing open parenthesis", token);
                }
                position++;
                List<BigInteger> args = new ArrayList<>();
                args.add(parseExpression(0));
                // peek returns null at the end, which is not a separator, so the loop also stops
                // there.
                while (peek() instanceof TokenFactory.TermSeparatorToken) {
                    position++;
                    args.add(parseExpression(0));
                }
                expectClose(open);
                return function((SymbolSet) token, args);
            }
            throw new TokenParseError("Not a base-N value", token);
        }

        private void expectClose(Token open) {
            Token close = peek();
            if (close == null || close.getType() != OperatorType.B_PARENTHESES_CLOSE) {
                throw new UnbalancedBracketError(open);
            }
            position++;
        }

        private BigInteger function(SymbolSet head, List<BigInteger> args) {
            BigInteger x = args.get(0);
            // A second argument is the count; with one argument it is 1, so a rotate with one
            // argument moves by one bit.
            int n = args.size() > 1 ? args.get(1).intValue() : 1;
            switch (head.getName()) {
                case BitFunctionFactory.ROTATE_LEFT:
                    return rotate(x, n);
                case BitFunctionFactory.ROTATE_RIGHT:
                    return rotate(x, -n);
                case BitFunctionFactory.BIT_COUNT:
                    // The count is taken on the unsigned word, so -1 with 8 bits is 255 and counts
                    // 8 ones.
                    return BigInteger.valueOf(unsigned(x, bits).bitCount());
                case BitFunctionFactory.BIT_LENGTH:
                    // Also on the unsigned word: 5 gives 3, and any negative value gives bits.
                    return BigInteger.valueOf(unsigned(x, bits).bitLength());
                case BitFunctionFactory.NEG:
                    return wrap(x.negate(), bits);
                default:
                    throw new TokenParseError("Not a base-N function", head);
            }
        }

        private BigInteger rotate(BigInteger x, int n) {
            // floorMod puts the count in 0 to bits-1, also for negative or oversized n: with 8
            // bits, -1 becomes 7 and 9 becomes 1.
            int shift = Math.floorMod(n, bits);
            BigInteger u = unsigned(x, bits);
            // Bits shifted past the top come back in at the bottom through the right shift, and
            // wrap drops the overflow. Example with 8 bits and x=1: a shift of 1 gives 2, and a
            // shift of 7 gives 128, which wraps to -128. With shift 0 the right shift by bits is
            // 0, since u is below 2^bits.
            BigInteger rotated = u.shiftLeft(shift).or(u.shiftRight(bits - shift));
            return wrap(rotated, bits);
        }

        private BigInteger apply(InfixOperatorToken op, BigInteger a, BigInteger b) {
            // Operators are matched by type first; a type with no case here falls through to the
            // match on the symbol below.
            switch (op.getType()) {
                case OPERATOR_PLUS:
                    return wrap(a.add(b), bits);
                case OPERATOR_SUBTRACT:
                    return wrap(a.subtract(b), bits);
                case OPERATOR_MUL:
                    return wrap(a.multiply(b), bits);
                case OPERATOR_DIV:
                case OPERATOR_FRACTION:
                case OPERATOR_QUOTIENT:
                    if (b.signum() == 0) {
                        throw new MathException("Division by zero");
                    }
                    // BigInteger.divide truncates toward zero: -7/2 is -3.
                    return wrap(a.divide(b), bits);
                case OPERATOR_MOD:
                    if (b.signum() == 0) {
                        throw new MathException("Division by zero");
                    }
                    // BigInteger.mod needs a positive modulus, hence abs, and its result is never
                    // negative: -7 mod 2 is 1, and 7 mod -2 is 1.
                    return wrap(a.mod(b.abs()), bits);
                case OPERATOR_POWER:
                    if (b.signum() < 0) {
                        throw new MathException("Negative exponent");
                    }
                    // modPow keeps the power below 2^bits instead of building the full number:
                    // with 8 bits, 2^8 gives 0 and 3^2 gives 9.
                    return wrap(a.modPow(b, BigInteger.ONE.shiftLeft(bits)), bits);
                case OPERATOR_LOGIC_AND:
                    return wrap(a.and(b), bits);
                case OPERATOR_LOGIC_OR:
                    return wrap(a.or(b), bits);
                case OPERATOR_LOGIC_XOR:
                    return wrap(a.xor(b), bits);
                default:
                    break;
            }
            String symbol = op.getOperatorString();
            // These operators are told apart by their operator string; an unknown one is an error.
            switch (symbol) {
                case OperatorFactory.SYMBOL_AND:
                    return wrap(a.and(b), bits);
                case OperatorFactory.SYMBOL_NAND:
                    // The negated forms complement the result: 0 NAND 0 is not 0, which is -1.
                    return wrap(a.and(b).not(), bits);
                case OperatorFactory.SYMBOL_OR:
                    return wrap(a.or(b), bits);
                case OperatorFactory.SYMBOL_NOR:
                    return wrap(a.or(b).not(), bits);
                case OperatorFactory.SYMBOL_XOR:
                    return wrap(a.xor(b), bits);
                case OperatorFactory.SYMBOL_XNOR:
                    return wrap(a.xor(b).not(), bits);
                case OperatorFactory.SYMBOL_SHIFT_LEFT:
                    // The count is capped at bits, because any larger left shift wraps to 0
                    // anyway: with 8 bits, 1 shifted by 1000 shifts by 8 and gives 0.
                    return wrap(a.shiftLeft(b.min(BigInteger.valueOf(bits)).intValue()), bits);
                case OperatorFactory.SYMBOL_SHIFT_RIGHT:
                    // An arithmetic shift on the signed value keeps the sign: -8 shifted right by
                    // 1 is -4.
                    return wrap(a.shiftRight(b.intValue()), bits);
                case OperatorFactory.SYMBOL_SHIFT_RIGHT_UNSIGNED:
                    // The unsigned word is shifted, so zeros come in at the top: with 8 bits, -8
                    // is 248, and 248 shifted right by 1 is 124.
                    return wrap(unsigned(a, bits).shiftRight(b.intValue()), bits);
                default:
                    throw new TokenParseError("Not a base-N operator", op);
            }
        }
    }
}
