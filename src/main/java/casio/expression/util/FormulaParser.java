/*
 * Translates between the calculator's token lists and computer-algebra text in both directions,
 * and saves or restores token lists and arrays as JSON text through an ArgMap. Tokens become text
 * through ExprFormatter, with or without an EvalContext. Text comes back by parsing it into an
 * expression tree, which read and write walk recursively. write appends a node's tokens and
 * returns how tightly they bind, and read brackets them when that is looser than the place
 * demands. product and factors lay out multiplication and fractions for this walk.
 */
package casio.expression.util;

import casio.calc.functions.ExprFormatter;
import casio.calc.functions.RuleBuilder;
import casio.e.e.matrix.MatrixFactory;
import casio.calc.tokens.vector.VectorFactory;
import casio.e.e.symbol.BooleanLabels;
import casio.e.e.symbol.Opcode;
import casio.errors.parser.TokenParseError;
import casio.expr.io.JsonTokenReader;
import casio.expr.io.JsonTokenWriter;
import casio.expr.matrix.ArgMap;
import casio.expr.matrix.ArrayExpression;
import casio.expr.matrix.ExpressionList;
import casio.expr.matrix.json.ExpressionJsonWriter;
import casio.expr.operator.OperatorFactory;
import casio.expr.operator.OperatorTokens;
import casio.expr.token.command.CommandFactory;
import casio.expr.token.command.SymbolSet;
import casio.expr.token.digit.NumberToken;
import casio.symbolic.eval.ExpressionEngine;
import casio.symbolic.eval.context.EvalContext;
import casio.e.operator.OperatorType;
import casio.token.BlockToken;
import casio.token.BlockTokens;
import casio.token.Token;
import casio.token.TokenFactory;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IComplex;
import org.matheclipse.core.interfaces.IComplexNum;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IFraction;
import org.matheclipse.core.interfaces.IInteger;
import org.matheclipse.core.interfaces.INum;
import org.matheclipse.core.interfaces.ISymbol;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Converts between token lists and the text of the computer-algebra system, both ways, and
 * between token lists and their saved JSON form.
 */
public class FormulaParser {

    private FormulaParser() {
    }

    // ---- tokens to text ----

    /**
     * The list as computer-algebra text for evaluation in the context: stored variable values
     * filled in, angles in the context's unit, decimals as ratios in exact mode.
     */
    public static String format(ExpressionList tokens, EvalContext context) {
        return ExprFormatter.create(tokens, context).format(context);
    }

    /**
     * toFunctionString, toExpressionString, toFormula and parse(tokens, context) each return
     * exactly what format(tokens, context) returns.
     */
    public static String toFunctionString(ExpressionList tokens, EvalContext context) {
        return format(tokens, context);
    }

    public static String toExpressionString(ExpressionList tokens, EvalContext context) {
        return format(tokens, context);
    }

    public static String toFormula(ExpressionList tokens, EvalContext context) {
        return format(tokens, context);
    }

    public static String parse(ExpressionList tokens, EvalContext context) {
        return format(tokens, context);
    }

    /**
     * The list as plain computer-algebra text, without a context: variables and constants by their
     * names, numbers as written.
     */
    public static String toText(ExpressionList tokens) {
        // Null is passed as the context both when the formatter is created and to toText.
        // format(tokens), serialize and formatNumber below return this same text.
        return ExprFormatter.create(tokens, null).toText(null);
    }

    public static String format(ExpressionList tokens) {
        return toText(tokens);
    }

    public static String serialize(ExpressionList tokens) {
        return toText(tokens);
    }

    public static String formatNumber(ExpressionList tokens) {
        return toText(tokens);
    }

    /**
     * An expression as one line of input text.
     */
    public static String toText(IExpr expression) {
        // Every newline in the printed form is removed, so an expression printed over several
        // lines still comes back as one line.
        return expression.toString().replace("\n", "");
    }

    public static String format(IExpr expression) {
        return toText(expression);
    }

    public static String exprToString(ISymbol symbol) {
        return symbol.toString();
    }

    /**
     * A double as text BigDecimal reads.
     */
    public static String formatValue(double value) {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 gives "0.1" rather than the long
        // binary expansion that new BigDecimal(0.1) would give, and 1e-10 gives "1.0E-10", which
        // BigDecimal's string constructor reads back.
        return BigDecimal.valueOf(value).toString();
    }

    // ---- JSON ----

    public static String formatList(ExpressionList tokens) {
        // JsonTokenWriter fills a fresh map with the tokens, and ExpressionJsonWriter turns that
        // map into JSON text; parseJson undoes both steps.
        ArgMap map = new ArgMap();
        new JsonTokenWriter().write(tokens, map);
        return new ExpressionJsonWriter(map).toString();
    }

    public static String formatArray(ArrayExpression array) {
        ArgMap map = new ArgMap();
        array.writeTo(map);
        return new ExpressionJsonWriter(map).toString();
    }

    private static ArgMap readJson(String json) {
        try {
            return new ExpressionJsonWriter(json).tokenize();
        } catch (Exception e) {
            // Any failure while reading the text, not only a JSON error, becomes a TokenParseError
            // that carries the underlying message.
            throw new TokenParseError("Not a saved expression: " + e.getMessage());
        }
    }

    /**
     * Reads a token list saved by formatList (JsonTokenWriter's map as JSON text).
     */
    public static ExpressionList parseJson(String json) {
        return new JsonTokenReader().parse(readJson(json));
    }

    public static ExpressionList parseList(String json) {
        return parseJson(json);
    }

    public static ArrayExpression parseArray(String json) {
        return new ArrayExpression(readJson(json));
    }

    // ---- text to tokens ----

    /**
     * Reads computer-algebra text, unevaluated, into display tokens.
     */
    public static ExpressionList parse(String text) {
        return parse(ExpressionEngine.getInstance().parse(text));
    }

    /**
     * An expression of the algebra system as display tokens: fractions built up, square roots as
     * roots, juxtaposed factors where a number leads, constants and variables as their tokens.
     */
    public static ExpressionList parse(IExpr expression) {
        return new ExpressionList(read(expression, 0));
    }

    /**
     * The elements of a list, each as tokens: {x->1, x->2} gives [x→1], [x→2].
     */
    public static List<ExpressionList> parseList(IAST list) {
        ArrayList<ExpressionList> out = new ArrayList<>();
        // IAST arguments start at index 1, because index 0 holds the head.
        for (int i = 1; i <= list.argSize(); i++) {
            out.add(parse(list.get(i)));
        }
        return out;
    }

    /**
     * Binding strengths returned by write, where higher binds tighter. Infix operators use their
     * own lower values: rule 31, or 40, and 50, equality 90, order comparisons 100. Factorial uses
     * 180, above POWER.
     */
    private static final int SUM = 110;
    private static final int PRODUCT = 120;
    private static final int NEGATION = 160;
    private static final int POWER = 170;
    /**
     * ATOM covers single tokens, calls, roots, vectors, matrices and fractions; no minimum exceeds
     * it, so these are never bracketed.
     */
    private static final int ATOM = Integer.MAX_VALUE;

    /**
     * The tokens of e, bracketed when e binds looser than the place it goes (min).
     */
    private static List<Token> read(IExpr e, int min) {
        ArrayList<Token> out = new ArrayList<>();
        // write always starts on this fresh list, so inside write an empty list means nothing has
        // been written yet for e.
        int p = write(e, out);
        // For example, x+1 (strength 110) read as a factor with minimum 121 becomes (x+1). A
        // minimum of 0 never brackets, because every strength is at least 31, and
        // Integer.MIN_VALUE is used where brackets or a fraction bar already enclose the part.
        if (p < min) {
            out.add(0, BlockTokens.openBracket());
            out.add(BlockTokens.closeBracket());
        }
        return out;
    }

    private static ExpressionList list(List<Token> tokens) {
        return new ExpressionList(tokens);
    }

    /**
     * Counts as negative a negative number, a pure imaginary with a negative imaginary part, or a
     * product led by a negative number, so that -2i and -3x can both be written after a minus.
     */
    private static boolean isNegative(IExpr e) {
        if (e.isNumber()) {
            // A pure imaginary number is negative as its imaginary part is (-2i).
            if (e instanceof IComplex || e instanceof IComplexNum) return e.re().isZero() && isNegative(e.im());
            return e.isNegative();
        }
        return e.isTimes() && e.first().isNumber() && isNegative(e.first());
    }

    /**
     * Appends the tokens of e and returns how tightly they bind.
     */
    private static int write(IExpr e, List<Token> out) {
        // The sign is always its own token and the number token holds only the magnitude: -5 gives
        // minus, then 5, with strength NEGATION.
        if (e instanceof IInteger) {
            IInteger n = (IInteger) e;
            if (n.isNegative()) {
                out.add(OperatorFactory.newNegative());
                out.add(new NumberToken(n.negate().toBigNumerator()));
                return NEGATION;
            }
            out.add(new NumberToken(n.toBigNumerator()));
            return ATOM;
        }
        // A fraction puts its sign in front, then hands the numerator and denominator lists to
        // RuleBuilder.buildDerivativeList. For example, -3/4 gives minus, then 3 over 4, with
        // strength NEGATION.
        if (e instanceof IFraction) {
            IFraction f = (IFraction) e;
            int p = ATOM;
            if (f.isNegative()) {
                out.add(OperatorFactory.newNegative());
                f = f.negate();
                p = NEGATION;
            }
            out.addAll(RuleBuilder.buildDerivativeList(
                    new ExpressionList(new NumberToken(f.toBigNumerator())),
                    new ExpressionList(new NumberToken(f.toBigDenominator()))));
            return p;
        }
        if (e instanceof INum) {
            // The double is used only to test the sign; numberText supplies the digits.
            double d = ((INum) e).doubleValue();
            if (d < 0) {
                out.add(OperatorFactory.newNegative());
                out.add(new NumberToken(numberText(e, -d)));
                return NEGATION;
            }
            out.add(new NumberToken(numberText(e, d)));
            return ATOM;
        }
        if (e instanceof IComplex || e instanceof IComplexNum) {
            IExpr re = e.re();
            IExpr im = e.im();
            if (re.isZero() && im.isOne()) {
                out.add(BooleanLabels.imaginary());
                return ATOM;
            }
            // Other complex numbers are built as the unevaluated sum re + im·i and written in
            // complex mode, which skips a zero real part. For example, -i becomes Plus(0,
            // Times(-1, I)) and, through product, ends as minus then i.
            return write(F.Plus(re, F.Times(im, F.CI)), out, true);
        }
        if (e instanceof ISymbol) {
            out.add(symbol((ISymbol) e));
            return ATOM;
        }
        if (e instanceof IAST) {
            return write(e, out, false);
        }
        // Any expression that is not a number, symbol or compound expression is shown as a
        // constant label of its printed text.
        out.add(BooleanLabels.constant(e.toString()));
        return ATOM;
    }

    /**
     * Drops a leading minus, which the caller has already written, and normalizes the printed
     * digits through BigDecimal. If BigDecimal cannot read the printed form, the magnitude passed
     * in as a double is used instead.
     */
    private static String numberText(IExpr e, double magnitude) {
        String s = e.toString();
        if (s.startsWith("-")) s = s.substring(1);
        try {
            return new BigDecimal(s).toString();
        } catch (NumberFormatException x) {
            return BigDecimal.valueOf(magnitude).toString();
        }
    }

    private static Token symbol(ISymbol s) {
        switch (s.toString()) {
            case "Pi":
                return BooleanLabels.pi();
            case "E":
                return BooleanLabels.euler();
            case "I":
                return BooleanLabels.imaginary();
            case "Infinity":
                return BooleanLabels.infinity();
            case "ComplexInfinity":
                return BooleanLabels.complexInfinity();
            case "Indeterminate":
                return BooleanLabels.indeterminate();
            case "True":
                return BooleanLabels.trueConstant();
            case "False":
                return BooleanLabels.falseConstant();
            default:
                break;
        }
        String name = s.toString();
        // Other one-letter names, and longer names listed in Opcode.VARIABLE_NAMES, go to
        // Opcode.forName. Any other name becomes a constant label, so an unknown symbol still
        // displays.
        if (name.length() == 1 || Arrays.asList(Opcode.VARIABLE_NAMES).contains(name)) {
            return Opcode.forName(name);
        }
        return BooleanLabels.constant(name);
    }

    private static void call(String head, IAST ast, List<Token> out) {
        out.add(CommandFactory.create(head));
        out.add(BlockTokens.openBracket());
        for (int i = 1; i < ast.size(); i++) {
            if (i > 1) out.add(TokenFactory.createTermSeparator());
            // Arguments are read with the lowest minimum because the call's own brackets enclose
            // them, so f(x+1) gets no extra pair.
            out.addAll(read(ast.get(i), Integer.MIN_VALUE));
        }
        out.add(BlockTokens.closeBracket());
    }

    private static int infix(IAST ast, Token operator, int p, List<Token> out) {
        for (int i = 1; i < ast.size(); i++) {
            if (i > 1) out.add(operator.copyToken());
            // An operand that binds no tighter than the operator is bracketed: under < (100,
            // minimum 101) an equation (90) becomes bracketed, while x+1 (110) stays bare. A copy
            // of the operator token goes between each pair of operands.
            out.addAll(read(ast.get(i), p + 1));
        }
        return p;
    }

    private static int write(IExpr e, List<Token> out, boolean complex) {
        IAST ast = (IAST) e;
        if (e.isPlus()) {
            for (int i = 1; i < ast.size(); i++) {
                IExpr term = ast.get(i);
                // Only the complex-number case sets this flag, so 0 + 3i loses its zero real part.
                if (complex && term.isZero()) continue;
                if (out.isEmpty()) {
                    // The first term is read at SUM, so a leading negation (160) or product (120)
                    // stays bare; later terms are read at SUM+1, so a nested sum gets brackets.
                    out.addAll(read(term, SUM));
                } else if (isNegative(term)) {
                    out.add(OperatorFactory.minus());
                    out.addAll(read(term.negate(), SUM + 1));
                } else {
                    out.add(OperatorFactory.plus());
                    out.addAll(read(term, SUM + 1));
                }
            }
            // A 0 is written only when every term was a skipped zero, so the output is never
            // empty.
            if (out.isEmpty()) out.add(new NumberToken(0));
            return SUM;
        }
        if (e.isTimes()) {
            return product(ast, out);
        }
        if (e.isPower()) {
            IExpr base = ast.arg1();
            IExpr exponent = ast.arg2();
            if (exponent.isNumber() && isNegative(exponent)) {
                // x^-n as the fraction 1/x^n
                IExpr positive = exponent.negate();
                // An exponent that negates to 1 is dropped, so x^-1 gives 1 over x rather than 1
                // over x^1.
                out.addAll(RuleBuilder.buildDerivativeList(new ExpressionList(new NumberToken(1)),
                        list(read(positive.isOne() ? base : F.Power(base, positive), Integer.MIN_VALUE))));
                return ATOM;
            }
            // Only an exponent exactly equal to 1/2 is drawn as a root; other fractional exponents
            // stay powers.
            if (exponent.equals(F.C1D2)) {
                out.add(new SymbolSet("√", "Sqrt", OperatorType.FUN_SQRT));
                out.add(BlockTokens.openBracket());
                out.addAll(read(base, Integer.MIN_VALUE));
                out.add(BlockTokens.closeBracket());
                return ATOM;
            }
            // The base is read at POWER+1, so a negation or a power as base is bracketed:
            // Power(-2, x) gives (-2)^x. The exponent sits in superscript brackets and is never
            // bracketed itself.
            out.addAll(read(base, POWER + 1));
            out.add(OperatorFactory.power());
            out.add(new BlockToken("(", OperatorType.B_SUPERSCRIPT_OPEN));
            out.addAll(read(exponent, Integer.MIN_VALUE));
            out.add(new BlockToken(")", OperatorType.B_SUPERSCRIPT_CLOSE));
            return POWER;
        }
        if (e.isList()) {
            // Only the list's direct elements are checked for rules, and a list with a rule there
            // never takes the matrix case.
            boolean rules = ast.exists(IExpr::isRuleAST);
            if (!rules && e.isMatrix() != null) {
                int[] dims = e.isMatrix();
                ArrayExpression matrix = new ArrayExpression(dims[0], dims[1]);
                for (int r = 0; r < dims[0]; r++) {
                    for (int c = 0; c < dims[1]; c++) {
                        // isMatrix gives rows then columns, and both indices get +1 because IAST
                        // arguments start at 1.
                        matrix.setCell(r, c, list(read(((IAST) ast.get(r + 1)).get(c + 1), Integer.MIN_VALUE)));
                    }
                }
                out.add(MatrixFactory.wrap(matrix));
                return ATOM;
            }
            if (rules || e.isVector() != 0) {
                // A solver's rules ({x->-2}) and any other non-empty list (nested lists too, as a
                // continued fraction's) are a vector, a one-row matrix of its elements. Rules are
                // looked at first: isVector marks a flat list for the TeX printer's pmatrix.
                ExpressionList[][] cells = new ExpressionList[1][ast.argSize()];
                for (int c = 0; c < cells[0].length; c++) {
                    cells[0][c] = list(read(ast.get(c + 1), Integer.MIN_VALUE));
                }
                out.add(VectorFactory.createVector(cells));
                return ATOM;
            }
            // A list with no rule, no matrix shape and isVector of 0 is written as a List( ... )
            // call.
            call("List", ast, out);
            return ATOM;
        }
        // DirectedInfinity with only its head is complex infinity. With one argument, the
        // direction, it gives ∞, or a minus then ∞ when that direction is negative.
        if (ast.isAST(F.DirectedInfinity, 1)) {
            out.add(BooleanLabels.complexInfinity());
            return ATOM;
        }
        if (ast.isAST(F.DirectedInfinity, 2)) {
            if (isNegative(ast.arg1())) {
                out.add(OperatorFactory.newNegative());
                out.add(BooleanLabels.infinity());
                return NEGATION;
            }
            out.add(BooleanLabels.infinity());
            return ATOM;
        }
        // A rule binds loosest, so in x -> a+b the sum (110) stays bare against minimum 32.
        if (ast.isRuleAST()) return infix(ast, OperatorFactory.rule(), 31, out);
        if (ast.isAST(F.Equal)) return infix(ast, OperatorTokens.newEqual(), 90, out);
        if (ast.isAST(F.Unequal)) return infix(ast, OperatorTokens.newNotEqual(), 90, out);
        if (ast.isAST(F.Less)) return infix(ast, OperatorTokens.newLess(), 100, out);
        if (ast.isAST(F.LessEqual)) return infix(ast, OperatorTokens.newLessEqual(), 100, out);
        if (ast.isAST(F.Greater)) return infix(ast, OperatorTokens.newGreater(), 100, out);
        if (ast.isAST(F.GreaterEqual)) return infix(ast, OperatorTokens.newGreaterEqual(), 100, out);
        if (ast.isAST(F.And)) return infix(ast, OperatorTokens.andOperator(), 50, out);
        if (ast.isAST(F.Or)) return infix(ast, OperatorTokens.orOperator(), 40, out);
        if (ast.isAST(F.Not, 2)) {
            out.add(OperatorTokens.newLogicalNot());
            // The operand is read at NEGATION, so a comparison or sum under not is bracketed:
            // Not(x<1) gives the not token then (x<1).
            out.addAll(read(ast.arg1(), NEGATION));
            return NEGATION;
        }
        if (ast.isAST(F.Factorial, 2)) {
            // The operand is read at ATOM, so anything but a single unit is bracketed, as in
            // (n+1)! and (2n)!. Its strength of 180 is above POWER+1, so n! as a base stays bare.
            out.addAll(read(ast.arg1(), ATOM));
            out.add(OperatorFactory.factorial());
            return 180;
        }
        // Any other head becomes a call named by its printed form, with ATOM strength because the
        // call brackets its own arguments.
        IExpr head = ast.head();
        call(head.toString(), ast, out);
        return ATOM;
    }

    /**
     * A product: a negative number in front becomes a minus, factors with a negative power or a
     * fraction's denominator go under a fraction bar, and a leading number stands next to what
     * follows (2x, 2√2, 3π).
     */
    private static int product(IAST ast, List<Token> out) {
        // All factors are sorted into numerator and denominator lists before anything is written,
        // so the sign, the fraction bar and the place of i can be decided over the whole product.
        ArrayList<IExpr> numerator = new ArrayList<>();
        ArrayList<IExpr> denominator = new ArrayList<>();
        boolean negative = false;
        boolean imaginary = false;
        for (int i = 1; i < ast.size(); i++) {
            IExpr f = ast.get(i);
            // Only the first factor can supply the sign, and a leading -1 leaves just the minus:
            // Times(-1, x) gives minus then x.
            if (i == 1 && f.isNumber() && isNegative(f)) {
                negative = true;
                f = f.negate();
                if (f.isOne()) continue;
            }
            // A pure imaginary factor such as 3i sets the flag and is replaced by its imaginary
            // part, which is kept as a number or dropped when it is 1.
            if (f instanceof IComplex && f.re().isZero()) {
                imaginary = true;
                f = f.im();
            }
            // A rational factor splits across the bar and loses a numerator of 1: Times(2/3, x)
            // gives 2, x over 3, drawn as 2x over 3.
            if (f instanceof IFraction) {
                IFraction q = (IFraction) f;
                if (!q.numerator().isOne()) numerator.add(q.numerator());
                denominator.add(q.denominator());
            } else if (f.isPower() && f.exponent().isNumber() && isNegative(f.exponent())) {
                IExpr positive = f.exponent().negate();
                denominator.add(positive.isOne() ? f.base() : F.Power(f.base(), positive));
            } else if (!f.isOne()) {
                numerator.add(f);
            }
        }
        // The imaginary unit, which the algebra system sorts first, is written last (6i, 2√(3)i).
        if (imaginary) numerator.add(F.CI);
        // The minus precedes the whole product or fraction and gives strength NEGATION, so as a
        // power base the product is bracketed.
        if (negative) out.add(OperatorFactory.newNegative());
        if (!denominator.isEmpty()) {
            ArrayList<Token> top = new ArrayList<>();
            // With nothing above the bar, as in x^-1·y^-1, the numerator is written as 1.
            if (numerator.isEmpty()) top.add(new NumberToken(1));
            else factors(numerator, top);
            ArrayList<Token> bottom = new ArrayList<>();
            factors(denominator, bottom);
            out.addAll(RuleBuilder.buildDerivativeList(list(top), list(bottom)));
            return negative ? NEGATION : ATOM;
        }
        // A 1 is written if every factor was dropped, so the output is never empty.
        if (numerator.isEmpty()) out.add(new NumberToken(1));
        else factors(numerator, out);
        return negative ? NEGATION : PRODUCT;
    }

    private static void factors(List<IExpr> factors, List<Token> out) {
        for (int i = 0; i < factors.size(); i++) {
            IExpr f = factors.get(i);
            // A multiply sign goes between factors, except that a number followed by a non-number
            // stands side by side (2x, 2√2), and none goes before i: [3, i] gives 3i. Two numbers,
            // or two non-numbers such as x and y, keep the sign.
            if (i > 0 && !(factors.get(i - 1).isNumber() && !f.isNumber()) && !f.equals(F.CI)) {
                out.add(OperatorFactory.multiply());
            }
            // Each factor is read at PRODUCT+1, so a sum is bracketed: Times(2, x+1) gives 2(x+1)
            // with no sign, since 2 is a number and x+1 is not.
            out.addAll(read(f, PRODUCT + 1));
        }
    }
}
