package casio.unitconverter.ui;

import java.io.PrintWriter;
import java.math.BigDecimal;

import casio.symbolic.eval.ExpressionEngine;
import casio.symbolic.eval.context.EvalContext;
import casio.errors.ExpressionError;
import casio.errors.parser.TokenParseError;
import casio.e.a.result.FormatResult;
import casio.e.a.result.TextResult;
import casio.token.Token;
import casio.expr.token.digit.NumberToken;
import casio.expression.util.FormulaParser;
import casio.expression.util.UnitExpressionChecker;
import casio.expr.matrix.ExpressionList;
import casio.units.model.ConversionUnit;

import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

public class UnitConversionCalculator {

    /**
     * Evaluates the expression and converts its value from the source to the target unit
     */
    public static FormatResult convert(
            ExpressionList expression,
            EvalContext context,
            ConversionUnit source,
            ConversionUnit target) {

        // Validation runs before the unit check, so an invalid expression is reported even when no
        // units are chosen.
        UnitExpressionChecker.validate(expression);

        if(source == null || target == null) {
            throw new TokenParseError(
                    "Source and target units must be selected before calculating"
            );
        }

        // the text version of the expressionString given for evaluation
        String strexpression = FormulaParser.parse(expression, context);

        // create a symbolic evaluator for the evaluation
        ExprEvaluator evaluator = ExpressionEngine.getInstance().createEvaluator();

        // evaluate the parsed expressionString
        IExpr value = evaluator.eval(F.N(evaluator.parse(strexpression)));

        if(!value.isReal()) {
            throw new ExpressionError("Result is not a real number");
        }

        // the evaluated value as a decimal
        BigDecimal convertedValue = new BigDecimal(
                FormulaParser.formatValue(value.evalDouble()));

        // convert the value to the target unit
        BigDecimal converted = source.getConverter().convert(
                convertedValue, target.getConverter());

        // construct an argument from the converted value
        ExpressionList tokens = new ExpressionList(
                new Token[]{ new NumberToken(converted) });

        // The result is a single number token and keeps nothing of the original expression.
        return new TextResult(tokens);
    }

    public NegativeArraySizeException negativeArraySizeException() {
        return null;
    }

    public Boolean booleanValue() {
        return null;
    }

    public PrintWriter printWriter() {
        return null;
    }
}
