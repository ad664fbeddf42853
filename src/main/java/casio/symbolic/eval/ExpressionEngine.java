package casio.symbolic.eval;

import casio.calculator.solver.model.SolutionList;
import casio.e.a.result.ComplexNumericResult;
import casio.e.a.result.DecimalResult;
import casio.e.a.result.FormatResult;
import casio.e.a.result.FractionResult;
import casio.e.a.result.MatrixResult;
import casio.e.a.result.SerializedCommand;
import casio.e.a.result.VectorResult;
import casio.e.e.matrix.AbstractMatrixToken;
import casio.e.e.symbol.FunctionNode;
import casio.e.operator.OperatorType;
import casio.errors.ExpressionError;
import casio.errors.parser.ParseFileError;
import casio.errors.parser.WrappedParseError;
import casio.evaluator.config.mode.ComplexMode;
import casio.calc.functions.ExprFormatter;
import casio.expr.matrix.ExpressionList;
import casio.expr.operator.OperatorFactory;
import casio.expression.util.FormulaParser;
import casio.expression.util.TokenListUtils;
import casio.symbolic.eval.context.EvalContext;
import casio.symbolic.eval.result.UnsolvableResult;
import casio.token.BlockToken;
import casio.token.Token;
import casio.token.TokenFactory;

import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.interfaces.ISymbol;
import org.matheclipse.parser.client.SyntaxError;
import org.matheclipse.parser.client.math.MathException;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IComplex;
import org.matheclipse.core.interfaces.IComplexNum;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IFraction;
import org.matheclipse.core.interfaces.INum;

import java.util.ArrayList;
import java.util.List;

/**
 * The calculator's one computer-algebra engine. It holds a single evaluator, in which the rules of
 * RuleLibrary and the DMS rule are defined once at start, and in which stored symbols live. Token
 * lists go in as the text FormulaParser writes and come back as a FormatResult.
 */
public class ExpressionEngine implements ExpressionStore {
    private static ExpressionEngine instance;

    private final ExprEvaluator evaluator;

    private ExpressionEngine() {
        evaluator = new ExprEvaluator();
        for (String rule : RuleLibrary.defaultRules()) {
            evaluateString(rule);
        }
        evaluateString(DmsConverter.toDmsRule);
    }

    public static synchronized ExpressionEngine getInstance() {
        if (instance == null) {
            instance = new ExpressionEngine();
        }
        return instance;
    }

    // ---- expressions ----

    /**
     * Reads text without evaluating it. A syntax error comes out as WrappedParseError, any other
     * failure of the algebra system as ExpressionError.
     */
    @Override
    public synchronized IExpr parse(String input) {
        try {
            return evaluator.parse(input);
        } catch (SyntaxError e) {
            throw new WrappedParseError(e);
        } catch (MathException e) {
            throw new ExpressionError(e);
        }
    }

    @Override
    public synchronized IExpr evaluateValue(IExpr value) {
        try {
            return evaluator.eval(value);
        } catch (SyntaxError e) {
            throw new WrappedParseError(e);
        } catch (MathException e) {
            throw new ExpressionError(e);
        }
    }

    @Override
    public IExpr evaluateString(String what) {
        return evaluateValue(parse(what));
    }

    /**
     * Evaluates in the context: numerically when it asks for decimals.
     */
    @Override
    public IExpr evaluateIn(IExpr value, EvalContext ctx) {
        return evaluateValue(ctx.isExact() ? value : F.N(value));
    }

    public IExpr evaluate(String what) {
        return evaluateString(what);
    }

    public IExpr evaluate(IExpr value) {
        return evaluateValue(value);
    }

    public IExpr evaluateExpr(IExpr value) {
        return evaluateValue(value);
    }

    public IExpr run(IExpr value) {
        return evaluateValue(value);
    }

    @Override
    public IExpr simplify(IExpr input) {
        return evaluateValue(F.Simplify(input));
    }

    /**
     * The engine's symbol of that name.
     */
    @Override
    public synchronized ISymbol lookup(String symbol) {
        return (ISymbol) evaluator.parse(symbol);
    }

    @Override
    public synchronized void store(String symbol, IExpr value) {
        lookup(symbol).assignValue(value);
    }

    @Override
    public synchronized void bindSymbol(ISymbol symbol, IExpr value) {
        symbol.assignValue(value);
    }

    /**
     * The engine's own evaluator, for printers and numeric evaluation of its expressions.
     */
    public ExprEvaluator getParser() {
        return evaluator;
    }

    /**
     * A fresh evaluator without the calculator's rules, for work that must not touch the shared
     * one.
     */
    public ExprEvaluator createEvaluator() {
        return new ExprEvaluator();
    }

    // ---- token lists ----

    public static FormatResult evaluate(ExpressionList tokens, EvalContext ctx) {
        return format(tokens, ctx, false);
    }

    public static FormatResult compute(ExpressionList tokens, EvalContext ctx) {
        return format(tokens, ctx, false);
    }

    public static FormatResult evaluateResult(ExpressionList tokens, EvalContext ctx) {
        return format(tokens, ctx, false);
    }

    public static FormatResult evaluateToResult(ExpressionList tokens, EvalContext ctx) {
        return format(tokens, ctx, false);
    }

    public static FormatResult toFormatResult(ExpressionList tokens, EvalContext ctx) {
        return format(tokens, ctx, false);
    }

    /**
     * The tokens of the value.
     */
    public static ExpressionList evaluateToList(ExpressionList tokens, EvalContext ctx) {
        return format(tokens, ctx, false).getDefault();
    }

    /**
     * Evaluates a token list. A trailing ►Dec, ►Frac, ►Polar or ►a+bi mark picks the form of the
     * result; "value → variable" also stores the value. With approximate set the result is
     * decimal whatever the context says.
     */
    public static FormatResult format(ExpressionList tokens, EvalContext ctx, boolean approximate) {
        if (tokens.isEmpty()) {
            throw new ParseFileError();
        }
        Token last = tokens.last();
        if (last instanceof TokenFactory.DecToken) {
            ctx = ctx.withExact(false);
        } else if (last instanceof TokenFactory.FracToken) {
            ctx = ctx.withExact(true);
        } else if (last instanceof TokenFactory.PolarToken) {
            ctx = ctx.withMode(ComplexMode.POLAR_COORDINATES);
        } else if (last instanceof TokenFactory.ComplexToken) {
            ctx = ctx.withMode(ComplexMode.COMPLEX);
        }
        int store = storeIndex(tokens);
        if (store >= 0) {
            FormatResult result = format(tokens.sublist(0, store), ctx, approximate);
            ((FunctionNode) tokens.get(store + 1)).setValue(result.getDefault());
            return result;
        }
        return evaluate(tokens, FormulaParser.format(tokens, ctx), ctx, approximate);
    }

    /**
     * The index of a top-level store arrow followed by a variable and nothing else, or -1.
     */
    private static int storeIndex(ExpressionList tokens) {
        int depth = 0;
        for (int i = 0; i < tokens.size(); i++) {
            Token t = tokens.get(i);
            if (t instanceof BlockToken) {
                depth += ((BlockToken) t).isOpen() ? 1 : ((BlockToken) t).isClosing() ? -1 : 0;
            } else if (depth == 0 && t.getType() == OperatorType.OPERATOR_STORE && i > 0
                    && i == tokens.size() - 2 && tokens.get(i + 1) instanceof FunctionNode) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Evaluates text already written for the tokens; a solver's list of solutions becomes a
     * VectorResult.
     */
    public static FormatResult evaluate(ExpressionList tokens, String text, EvalContext ctx, boolean approximate) {
        boolean decimal = approximate || !ctx.isExact();
        IExpr value = getInstance().evaluateString(decimal ? "N(" + text + ")" : text);
        if (TokenListUtils.hasSolvableSubexpr(tokens) && value.isList()) {
            // A solver's list of solutions: the result line draws the whole list, the roots view
            // each solution's value.
            FormatResult solutions = solve(tokens, FormulaParser.parseList((IAST) value), (IAST) value, ctx, false);
            return solutions instanceof SolutionList
                    ? new VectorResult(((SolutionList) solutions).getVectors(), FormulaParser.parse(value)) : solutions;
        }
        return toFormatResult(tokens, value, ctx);
    }

    private static boolean isComplexNumber(IExpr e) {
        return e instanceof IComplex || e instanceof IComplexNum;
    }

    /**
     * The result form of a value: a fraction, a decimal, a complex decimal, a matrix, or the value
     * as tokens (in the a+bi form expanded when it holds i). 1/0 and 0/0 (complex infinity,
     * indeterminate) are errors, and so is a complex number when the context has complex numbers
     * off, and a sum or product of lists whose sizes do not fit.
     */
    public static FormatResult toFormatResult(ExpressionList source, IExpr value, EvalContext ctx) {
        if (value.isComplexInfinity()) {
            throw new ExpressionError("Infinite expression " + FormulaParser.toText(source));
        }
        if (value.isIndeterminate()) {
            throw new ExpressionError("Indeterminate expression " + FormulaParser.toText(source));
        }
        if (isComplexNumber(value)) {
            if (!ctx.isComplex()) {
                throw new ExpressionError("Result is not a real number");
            }
            if (ctx.getComplexFormat() == ComplexMode.POLAR_COORDINATES) {
                return new SerializedCommand(source, polar(value, ctx));
            }
            if (value instanceof IComplexNum) {
                return new ComplexNumericResult(source, value.re().evalDouble(), value.im().evalDouble());
            }
        } else if (ctx.isComplex() && ctx.getComplexFormat() == ComplexMode.COMPLEX
                && value.has(ExpressionEngine::isComplexNumber, false)) {
            // In the a+bi form an exact value that holds i is expanded (2*E^(I*Pi/3) gives 1+I*Sqrt(3)).
            value = getInstance().evaluateString("Expand(" + FormulaParser.toText(value) + ")");
        }
        if (value instanceof IFraction) {
            return new FractionResult((IFraction) value);
        }
        if (value instanceof INum) {
            return new DecimalResult(((INum) value).doubleValue());
        }
        ExpressionList tokens = FormulaParser.parse(value);
        if (value.isList() && tokens.size() == 1 && tokens.get(0) instanceof AbstractMatrixToken) {
            return new MatrixResult((AbstractMatrixToken) tokens.get(0), (IAST) value);
        }
        if ((value.isTimes() || value.isPlus() || value.isAST(F.Dot)) && ((IAST) value).exists(x -> x.isList())) {
            // The algebra system leaves a sum or product of lists of unequal sizes as it is.
            throw new ExpressionError("Dimension mismatch");
        }
        return new SerializedCommand(source, tokens);
    }

    /**
     * A complex number as r∠θ, with θ in the context's angle unit.
     */
    private static ExpressionList polar(IExpr value, EvalContext ctx) {
        String z = "(" + FormulaParser.toText(value) + ")";
        boolean exact = ctx.isExact() && !(value instanceof IComplexNum);
        String r = "Abs" + z;
        String theta = ExprFormatter.fromRadians("Arg" + z, ctx);
        ExpressionEngine engine = getInstance();
        ExpressionList out = new ExpressionList();
        out.addAll(FormulaParser.parse(engine.evaluateString(exact ? r : "N(" + r + ")")));
        out.add(OperatorFactory.polar());
        out.addAll(FormulaParser.parse(engine.evaluateString(exact ? theta : "N(" + theta + ")")));
        return out;
    }

    /**
     * The solutions of a system: one result per solution (each rule list as tokens, decimal when
     * approximate), with the solution values for the roots view. No solution gives an
     * UnsolvableResult.
     */
    public static FormatResult solve(ExpressionList input, List<ExpressionList> outputs, IAST solutions,
                                     EvalContext ctx, boolean approximate) {
        if (outputs.isEmpty()) {
            return new UnsolvableResult(input, false);
        }
        ArrayList<FormatResult> results = new ArrayList<>();
        ArrayList<IExpr> values = new ArrayList<>();
        for (int i = 0; i < outputs.size(); i++) {
            IExpr solution = solutions.get(i + 1);
            ExpressionList tokens = outputs.get(i);
            if (approximate) {
                tokens = FormulaParser.parse(getInstance().evaluateValue(F.N(solution)));
            }
            results.add(new SerializedCommand(input, tokens));
            values.add(root(solution));
        }
        return new SolutionList(results, values);
    }

    /**
     * What the roots view shows of a solution: the value of its one unknown ({x->-2.0} gives -2,
     * a whole decimal written as the display writes it), else the solution's rules.
     */
    private static IExpr root(IExpr solution) {
        if (!solution.isList() || solution.argSize() != 1 || !solution.first().isRuleAST()) {
            return solution;
        }
        IExpr value = solution.first().second();
        return value instanceof INum && value.isNumIntValue() ? ((INum) value).integerPart() : value;
    }
}
