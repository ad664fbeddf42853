/*
 * Turns the statistics table into stored symbolic data, then derives summary statistics,
 * regression coefficients and scatter plots from it. Evaluate, buildScatterPlot and the create
 * methods each run calculate first. Calculate reads the single-variable or paired table for the
 * current regression type and drops incomplete rows. It expands each row by its integer frequency
 * into a list of pairs and assigns that list to the data store symbol. The parsed regression
 * formula, or F.NIL, goes to the result store. Statistic symbols are then evaluated one at a time
 * through ExpressionEngine, after that refresh.
 */
package casio.calculator.statistics;

import casio.calculator.regression.ExtendedRegressionFormula;
import casio.calculator.regression.FullRegressionFormula;
import casio.calculator.regression.RegressionFormula;
import casio.calculator.regression.RegressionType;
import casio.expr.matrix.ArrayExpression;
import casio.expr.matrix.ExpressionList;
import casio.graph.item.CartesianFunction;
import casio.graph.item.GraphItem;
import casio.graph.item.PointItem;
import casio.graph.item.WindowBoundsItem;
import casio.graph.theme.LightTheme;
import casio.symbolic.eval.ExpressionEngine;
import casio.symbolic.eval.Evaluator;
import casio.symbolic.eval.ListReader;
import casio.symbolic.eval.context.EvalContext;
import casio.symbolic.eval.context.OutputType;
import casio.errors.parser.TokenParseError;
import casio.e.a.result.FormatResult;
import casio.e.a.result.ListResult;
import casio.symbolic.eval.session.DataSession;
import casio.e.e.matrix.AbstractMatrixToken;
import casio.e.e.matrix.MatrixFactory;
import casio.e.e.stat.StatSymbols;
import casio.e.e.stat.StatTokens;
import casio.engine.eval.stat.StatValues.StatId;
import casio.token.Token;
import casio.expression.util.FormulaParser;
import casio.expression.util.UnitExpressionChecker;
import com.soltavik.common.security.DebugLog;

import java.util.ArrayList;
import java.util.List;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IInteger;
import org.matheclipse.core.interfaces.ISymbol;

public class StatEvaluator implements Evaluator {
    private static final String TAG = "StatEvaluator";

    /**
     * Created by getInstance on first use and reused afterwards; the class keeps no per-call
     * fields, so every caller shares this one object.
     */
    private static StatEvaluator instance;

    /**
     * Private, so instances come only from getInstance.
     */
    private StatEvaluator() {
    }

    /**
     * Removes the rows that have an empty cell
     *
     * @param arrayExpr - expression
     * @return a copy without those rows
     */
    private ArrayExpression removeEmptyRows(ArrayExpression arrayExpr) {
        // Rows are removed from the copy, so the caller's matrix keeps its rows.
        arrayExpr = arrayExpr.copy();
        for (int row = 0; row < arrayExpr.getRows(); row++) {
            boolean rowEmpty = false;
            //check row
            ExpressionList[] rowData = arrayExpr.getRow(row);
            // One empty cell anywhere marks the row, so a paired row with an x but no y is dropped
            // whole.
            for (ExpressionList col : rowData) {
                if (col.isEmpty()) {
                    rowEmpty = true;
                    break;
                }
            }
            // Example: rows [1,2], [ ,3], [4,5]. Row 1 is removed and the index steps back, so
            // [4,5], now at index 1, is checked next, leaving two rows.
            if (rowEmpty) {
                arrayExpr.removeRow(row--); // the next row moves up into this index
            }
        }
        return arrayExpr;
    }

    public static StatEvaluator getInstance() {
        if (instance == null) {
            instance = new StatEvaluator();
        }
        return instance;
    }

    /**
     * Wraps a single statistic symbol in a one-element list so it goes through the same engine
     * call as a full expression list.
     */
    private static FormatResult evaluateOne(Token token, EvalContext context) {
        return evaluateAll(new ExpressionList(new Token[]{token}), context);
    }

    /**
     * Evaluates an expression list
     */
    private static FormatResult evaluateAll(ExpressionList expressionList, EvalContext context) {
        return ExpressionEngine.evaluate(expressionList, context);
    }

    /**
     * Keeps the data that is passed to the DataStore symbol
     */
    private void storeResults(EvalContext context) {
        final ExpressionEngine calcEngine = ExpressionEngine.getInstance();
        IAST data;//data is the matrix [[1,3]; [5,5]] just elements in matrix
        RegressionType regressionType = context.getRegressionType();

        AbstractMatrixToken input;
        // Single-variable types read the single-variable table, which buildOneVarData reads as x
        // plus an optional frequency; every other type reads the paired table.
        if (regressionType.isSingleVariable()) {
            input = StatTokens.newSingleVarToken();
        } else {
            input = StatTokens.newPairedVarToken();
        }

        ArrayExpression arrayExpr = input.getMatrix();
        arrayExpr = removeEmptyRows(arrayExpr);

        // The cleaned matrix is wrapped back into a token because both build methods take a token
        // and read its matrix.
        input = MatrixFactory.wrap(arrayExpr);

        if (regressionType.isSingleVariable()) {
            data = buildOneVarData(input, context);
            if (DebugLog.DEBUG) {
                DebugLog.log(TAG, (Object) ("data = " + data));
            }
        } else {
            data = buildTwoVarData(input, context);
            if (DebugLog.DEBUG) {
                DebugLog.log(TAG, (Object) ("data = " + data));
            }
        }

        //data store
        DataSession.dataStore().assignValue(data);

        //result store
        ISymbol resultStore = DataSession.resultStore();
        // The result store gets a value on every run: the parsed formula of the regression type,
        // or F.NIL when the type has none. A formula left from an earlier run is therefore always
        // replaced.
        if (regressionType.getFormula() != null) {
            IExpr function = calcEngine.parse(regressionType.getFormula());
            resultStore.assignValue(function);
        } else {
            resultStore.assignValue(F.NIL);
        }
    }

    @Override
    public FormatResult evaluate(ExpressionList expressionList, EvalContext context) {
        // Calculate rebuilds both stores from the current table before the list is evaluated, so
        // the expression sees the table as it is now.
        calculate(context);
        return ExpressionEngine.evaluate(expressionList, context);
    }

    /**
     * Create one var data
     */
    IAST buildOneVarData(AbstractMatrixToken data, EvalContext context) {
        ExpressionEngine calcEngine = ExpressionEngine.getInstance();
        ArrayExpression arrayExpr = data.getMatrix();
        IAST result = F.List();
        // Each row adds frequency copies of {x, 1}; the constant 1 gives one-variable entries the
        // same two-element shape that buildTwoVarData produces.
        for (int r = 0; r < arrayExpr.rowCount(); r++) {  // row
            ExpressionList[] rowData = arrayExpr.getRow(r);
            UnitExpressionChecker.check(rowData[0]);
            String x = FormulaParser.toExpressionString(rowData[0], context);
            final String frequency;
            // Without a frequency column every row counts once; with one, cell 1 of the row holds
            // the count.
            if (context.hasFrequency()) {
                UnitExpressionChecker.check(rowData[1]);
                frequency = FormulaParser.toExpressionString(rowData[1], context);
            } else {
                frequency = "1";
            }
            IExpr xval = calcEngine.parse(x);
            // The frequency is simplified before the integer test, so an entry such as 2+1 counts
            // as 3, while 2.5 fails the test and raises the "integer value" error.
            IExpr frval = calcEngine.simplify(calcEngine.parse(frequency));
            if (frval.isInteger()) {
                final IInteger frIntVal = (IInteger) frval;
                // Counts up to and including 1000 pass and 1001 is rejected. Zero or negative
                // integers pass this check, but the loop below then adds nothing, so such a row is
                // left out of the data.
                if (frIntVal.longValue() > 1000) {
                    throw new TokenParseError("Frequency must be lower than 1000");
                }
                for (int i = 0; i < frIntVal.intValue(); i++) {
                    // The list returned by appendClone is reassigned each time. Example: x = 4
                    // with frequency 3 appends {4, 1} three times.
                    result = result.appendClone(F.List(xval, F.C1));
                }
            } else {
                throw new TokenParseError("Frequency must be integer value");
            }
        }
        result.argSize();
        return result;
    }


    /**
     * The one step that evaluate, buildScatterPlot and the create methods use to rebuild the data
     * and result stores from the current table.
     */
    void calculate(EvalContext context) {
        storeResults(context);
    }

    /**
     * The statistics results need at least one full row: an empty table is the "statistics data
     * is empty" error (kind 3).
     */
    private void requireData(EvalContext context) {
        AbstractMatrixToken input = context.getRegressionType().isSingleVariable()
                ? StatTokens.newSingleVarToken() : StatTokens.newPairedVarToken();
        // Because removeEmptyRows drops every row with a blank cell, a table whose rows are all
        // only partly filled also counts as empty here.
        if (removeEmptyRows(input.getMatrix()).getRows() == 0) {
            throw new TokenParseError(TokenParseError.KIND_THREE, "Statistics data is empty");
        }
    }

    ListResult buildScatterPlot(EvalContext context) {
        // Decimal output is set on context.copy(), so the caller's context keeps its own output
        // type.
        context = context.copy();
        context.setOutputType(OutputType.DECIMAL);
        calculate(context);

        IExpr dataValues = ListReader.read(DataSession.dataStore());

        List<GraphItem> items = new ArrayList<>();
        // The window starts as x in [-3, 3] and y in [-5, 5] and only grows to take in the points,
        // so a few close points still get at least that view.
        double minX = -3, minY = -5, maxX = 3, maxY = 5;
        // Symja lists keep their head at index 0, so points start at index 1. Each element is an
        // {x, y} pair from the data builders, with y equal to 1 for one-variable data.
        for (int i = 1; i < dataValues.size(); i++) {
            final IExpr value = dataValues.getAt(i);
            double dX = value.getAt(1).evalDouble();
            double dY = value.getAt(2).evalDouble();
            PointItem pointItem = new PointItem(dX, dY, LightTheme.COLORS[0]);
            items.add(pointItem);
            minX = Math.min(minX, dX);
            maxX = Math.max(maxX, dX);
            minY = Math.min(minY, dY);
            maxY = Math.max(maxY, dY);
        }
        // Both axes are padded by a tenth of the x span. Example: x from -3 to 7 gives span 10 and
        // padding 1, so the window is x -4..8 and y minY-1..maxY+1. The x range is at least 6
        // wide, so the padding is at least 0.6.
        double lengthXY = (maxX - minX) / 10;
        WindowBoundsItem graphBounds = new WindowBoundsItem(
                minX - lengthXY,
                maxX + lengthXY,
                minY - lengthXY,
                maxY + lengthXY);
        // The bounds item is placed first, ahead of the points, and the curve is added last.
        items.add(0, graphBounds);


        // The curve is the fitted equation in x, turned into a function string.
        IExpr equation = ExpressionEngine.getInstance().evaluateString(StatId.REGRESSION_EQ.getExpression());
        String funcName = FormulaParser.toText(equation);
        CartesianFunction function = new CartesianFunction(funcName, LightTheme.COLORS[1]);
        items.add(function);

        return new ListResult(items);
    }

    /**
     * Create two var stat
     *
     * @param data - matrix 2 column
     * @return list of [x, y] rows, each repeated by its frequency
     */
    IAST buildTwoVarData(AbstractMatrixToken data, EvalContext context) {
        ExpressionEngine calcEngine = ExpressionEngine.getInstance();
        ArrayExpression arrayExpr = data.getMatrix();
        IAST result = F.List();
        for (int r = 0; r < arrayExpr.rowCount(); r++) {
            ExpressionList[] rowData = arrayExpr.getRow(r);
            String x = FormulaParser.toExpressionString(rowData[0], context);
            String y = FormulaParser.toExpressionString(rowData[1], context);
            String frequency;
            // The frequency comes from cell 2 only when the context has frequency and the row has
            // a third cell; otherwise the row counts once. Example: row [1, 2, 2] appends {1, 2}
            // twice.
            if (context.hasFrequency() && rowData.length > 2) {
                frequency = FormulaParser.toExpressionString(rowData[2], context);
            } else {
                frequency = "1";
            }
            IExpr xval = calcEngine.parse(x);
            IExpr yval = calcEngine.parse(y);
            IExpr frval = calcEngine.simplify(calcEngine.parse(frequency));
            // Same frequency rules as buildOneVarData: simplified first, integer only, at most
            // 1000, and zero or negative adds no pair.
            if (frval.isInteger()) {
                final IInteger frIntVal = (IInteger) frval;
                if (frIntVal.longValue() > 1000) {
                    throw new TokenParseError("Frequency must be lower than 1000");
                }
                for (int i = 0; i < frIntVal.intValue(); i++) {
                    result = result.appendClone(F.List(xval, yval));
                }
            } else {
                throw new TokenParseError("Frequency must be integer value");
            }
        }
        result.argSize();
        return result;
    }

    /**
     * one-variable statistics
     */
    ExtendedRegressionFormula createOneVarStats(EvalContext context) {
        // RequireData runs before calculate, so an empty table raises the kind-three error before
        // anything is stored.
        requireData(context);
        calculate(context);

        // Thirteen statistics. The results list is filled in this order and passed with the
        // tokens, so result i belongs to token i; reordering the tokens reorders the output.
        ExpressionList tokens = new ExpressionList(
                StatSymbols.meanX(),
                StatSymbols.sumX(),
                StatSymbols.sumX2(),
                StatSymbols.popVarianceX(),
                StatSymbols.popStdDevX(),
                StatSymbols.sampleVarianceX(),
                StatSymbols.sampleStdDevX(),
                StatSymbols.sampleCount(),
                StatSymbols.minX(),
                StatSymbols.quartile1(),
                StatSymbols.median(),
                StatSymbols.quartile3(),
                StatSymbols.maxX());

        List<FormatResult> results = new ArrayList<>();
        for (Token token : tokens) {
            FormatResult result = evaluateOne(token, context);
            results.add(result);
        }
        return new ExtendedRegressionFormula(tokens, results);
    }

    FullRegressionFormula createTwoVarStats(EvalContext context) {
        requireData(context);
        calculate(context);

        // Twenty-three symbols: x statistics, y statistics, cross and higher-power sums, then the
        // extremes. Results stay index-aligned with this list, as in createOneVarStats.
        ExpressionList tokens = new ExpressionList(
                StatSymbols.meanX(),
                StatSymbols.sumX(),
                StatSymbols.sumX2(),
                StatSymbols.popVarianceX(),
                StatSymbols.popStdDevX(),
                StatSymbols.sampleVarianceX(),
                StatSymbols.sampleStdDevX(),
                StatSymbols.sampleCount(),
                StatSymbols.meanY(),
                StatSymbols.sumY(),
                StatSymbols.sumY2(),
                StatSymbols.popStdDevY(),
                StatSymbols.popVarianceY(),
                StatSymbols.sampleVarianceY(),
                StatSymbols.sampleStdDevY(),
                StatSymbols.sumXY(),
                StatSymbols.sumX3(),
                StatSymbols.sumX2Y(),
                StatSymbols.sumX4(),
                StatSymbols.minX(),
                StatSymbols.maxX(),
                StatSymbols.minY(),
                StatSymbols.maxY());

        List<FormatResult> results = new ArrayList<>();
        for (Token token : tokens) {
            FormatResult result = evaluateOne(token, context);
            results.add(result);
        }
        return new FullRegressionFormula(tokens, results);
    }

    RegressionFormula createRegression(EvalContext context) {
        requireData(context);
        calculate(context);
        RegressionType regType = context.getRegressionType();

        ExpressionList tokens = new ExpressionList(
                StatSymbols.coefficientA(),
                StatSymbols.coefficientB());
        // Only quadratic regression adds a third coefficient, so the list is A, B, correlation for
        // other types and A, B, C, correlation for quadratic.
        if (regType == RegressionType.QUADRATIC_REG) {
            tokens.add(StatSymbols.coefficientC());
        }
        tokens.add(StatSymbols.correlation());

        List<FormatResult> results = new ArrayList<>();
        for (Token token : tokens) {
            FormatResult result = evaluateOne(token, context);
            results.add(result);
        }
        return new RegressionFormula(tokens, results, regType);
    }

}
