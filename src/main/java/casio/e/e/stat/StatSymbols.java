/*
 * Keeps a table of display strings for statistical variables and factories that turn each string
 * into a token paired with its StatId. Most factories go through BooleanLabels.create. The three
 * probability functions go through CommandFactory.create and return SymbolSet. The estimate and
 * normalize operators are built directly as PostfixOperator instances with a fixed operator type,
 * and a new instance is constructed on every call to those factories.
 */
package casio.e.e.stat;

import casio.expr.matrix.ArgMap;
import casio.engine.eval.stat.StatValues.StatId;
import casio.e.operator.OperatorType;
import casio.token.Token;
import casio.expr.token.command.CommandFactory;
import casio.expr.token.command.SymbolSet;
import casio.expr.operator.PostfixOperator;
import casio.e.e.symbol.BooleanLabels;

import java.io.CharArrayWriter;

/**
 * Symbols and tokens for the statistic variables
 */
public class StatSymbols {

    /**
     * Single-letter labels for the regression coefficients; coefficientA, coefficientB and
     * coefficientC each pass one with the StatId of the same name.
     */
    public static final String COEFF_A = "a";
    public static final String COEFF_B = "b";
    public static final String COEFF_C = "c";
    public static final String CORRELATION = "r";
    /**
     * Estimate labels are passed to PostfixOperator rather than BooleanLabels, so they become
     * operators instead of stat variables.
     */
    public static final String ESTIMATE_X = "x\u0302";
    public static final String ESTIMATE_X1 = "x\u03021";
    public static final String ESTIMATE_X2 = "x\u03022";
    public static final String ESTIMATE_Y = "y\u0302";
    public static final String PROBABILITY_P = "P";
    public static final String PROBABILITY_Q = "Q";
    public static final String PROBABILITY_R = "R";
    /**
     * normalizeVariate uses this label as a postfix operator.
     */
    public static final String NORMALIZE_T = "\u2192t";
    /**
     * regressionEquation uses this label together with StatId.REGRESSION_EQ.
     */
    public static final String REGRESSION_EQ = "RegEQ";
    /**
     * Each sum label pairs one-to-one with a sum factory below and the StatId of the same name.
     */
    public static final String SUM_X2 = "\u2211x\u00B2";
    public static final String SUM_X = "\u2211x";
    public static final String SUM_Y2 = "\u2211y\u00B2";
    public static final String SUM_Y = "\u2211y";
    public static final String SUM_XY = "\u2211xy";
    public static final String SUM_X3 = "\u2211x\u00B3";
    public static final String SUM_X2Y = "\u2211x\u00B2y";
    public static final String SUM_X4 = "\u2211x\u2074";
    /**
     * sampleCount uses this label, not a method named count.
     */
    public static final String COUNT = "n";
    /**
     * meanX and meanY use these labels with the matching StatId values.
     */
    public static final String MEAN_X = "\u035Ex";
    public static final String MEAN_Y = "\u035Ey";
    /**
     * Population and sample labels for the same variable differ in their leading characters; each
     * is bound to its own StatId in the factories below.
     */
    public static final String POP_STDDEV_X = "\u03C3x";
    public static final String POP_VARIANCE_X = "\u03C3\u00B2x";
    public static final String SAMPLE_STDDEV_X = "sx";
    public static final String SAMPLE_VARIANCE_X = "s\u00B2x";
    public static final String POP_VARIANCE_Y = "\u03C3\u00B2y";
    public static final String POP_STDDEV_Y = "\u03C3y";
    public static final String SAMPLE_VARIANCE_Y = "s\u00B2y";
    public static final String SAMPLE_STDDEV_Y = "sy";
    /**
     * The min, max, quartile and median labels are plain text, used by minX, maxX, quartile1,
     * median, quartile3, minY and maxY.
     */
    public static final String MIN_X = "min(x)";
    public static final String MAX_X = "max(x)";
    public static final String QUARTILE_1 = "Q1";
    public static final String MEDIAN = "Med";
    public static final String QUARTILE_3 = "Q3";
    public static final String MIN_Y = "min(y)";
    public static final String MAX_Y = "max(y)";
    public OutOfMemoryError outOfMemory;
    protected CharArrayWriter writer;

    /**
     * Each factory like this one relies on the label and StatId being passed in step, and nothing
     * here checks that they match.
     */
    public static Token correlation() {
        return BooleanLabels.create(CORRELATION, StatId.CORRELATION);
    }

    public static Token regressionEquation() {
        return BooleanLabels.create(REGRESSION_EQ, StatId.REGRESSION_EQ);
    }

    public static Token coefficientA() {
        return BooleanLabels.create(COEFF_A, StatId.COEFF_A);
    }

    public static Token coefficientB() {
        return BooleanLabels.create(COEFF_B, StatId.COEFF_B);
    }

    public static Token coefficientC() {
        return BooleanLabels.create(COEFF_C, StatId.COEFF_C);
    }

    /**
     * Unlike the variable factories, the probability functions come from CommandFactory and return
     * a SymbolSet rather than a Token.
     */
    public static SymbolSet probabilityP() {
        return CommandFactory.create(PROBABILITY_P, StatId.PROBABILITY_P);
    }

    public static SymbolSet probabilityQ() {
        return CommandFactory.create(PROBABILITY_Q, StatId.PROBABILITY_Q);
    }

    public static SymbolSet probabilityR() {
        return CommandFactory.create(PROBABILITY_R, StatId.PROBABILITY_R);
    }

    /**
     * Builds a new PostfixOperator on every call with operator type OPERATOR_NORMALIZE_VARIATE;
     * the estimate factories below pass the same third argument, 180.
     */
    public static Token normalizeVariate() {
        return new PostfixOperator(NORMALIZE_T,
                OperatorType.OPERATOR_NORMALIZE_VARIATE, 180);
    }

    public static Token estimateX() {
        return new PostfixOperator(ESTIMATE_X, OperatorType.OPERATOR_ESTIMATE_X, 180);
    }

    /**
     * Uses the same OPERATOR_ESTIMATE_X type as estimateX; only the display string differs.
     */
    public static Token estimateX1() {
        return new PostfixOperator(ESTIMATE_X1, OperatorType.OPERATOR_ESTIMATE_X, 180);
    }

    /**
     * Pairs its label with OPERATOR_ESTIMATE_X2.
     */
    public static Token estimateX2() {
        return new PostfixOperator(ESTIMATE_X2, OperatorType.OPERATOR_ESTIMATE_X2, 180);
    }

    /**
     * Pairs its label with OPERATOR_ESTIMATE_Y.
     */
    public static Token estimateY() {
        return new PostfixOperator(ESTIMATE_Y, OperatorType.OPERATOR_ESTIMATE_Y, 180);
    }

    /**
     * The sum factories from here on follow one pattern: label constant plus the StatId of the
     * same name.
     */
    public static Token sumX() {
        return BooleanLabels.create(SUM_X, StatId.SUM_X);
    }


    public static Token createStatOperator(OperatorType type, ArgMap map) {
        return null;
    }

    public static Token sumX2() {
        return BooleanLabels.create(SUM_X2, StatId.SUM_X2);
    }

    public static Token sumY2() {
        return BooleanLabels.create(SUM_Y2, StatId.SUM_Y2);
    }

    public static Token sumY() {
        return BooleanLabels.create(SUM_Y, StatId.SUM_Y);
    }

    public static Token sumXY() {
        return BooleanLabels.create(SUM_XY, StatId.SUM_XY);
    }

    public static Token sumX3() {
        return BooleanLabels.create(SUM_X3, StatId.SUM_X3);
    }

    public static Token sumX2Y() {
        return BooleanLabels.create(SUM_X2Y, StatId.SUM_X2Y);
    }

    public static Token sumX4() {
        return BooleanLabels.create(SUM_X4, StatId.SUM_X4);
    }

    /**
     * Pairs the count label n with StatId.COUNT.
     */
    public static Token sampleCount() {
        return BooleanLabels.create(COUNT, StatId.COUNT);
    }

    public static Token meanX() {
        return BooleanLabels.create(MEAN_X, StatId.MEAN_X);
    }

    public static Token meanY() {
        return BooleanLabels.create(MEAN_Y, StatId.MEAN_Y);
    }

    public static Token popStdDevX() {
        return BooleanLabels.create(POP_STDDEV_X, StatId.POP_STDDEV_X);
    }

    public static Token popVarianceX() {
        return BooleanLabels.create(POP_VARIANCE_X, StatId.POP_VARIANCE_X);
    }

    /**
     * The sample-statistic factories mirror the population ones, switching only the label and
     * StatId.
     */
    public static Token sampleStdDevX() {
        return BooleanLabels.create(SAMPLE_STDDEV_X, StatId.SAMPLE_STDDEV_X);
    }

    public static Token sampleVarianceX() {
        return BooleanLabels.create(SAMPLE_VARIANCE_X, StatId.SAMPLE_VARIANCE_X);
    }

    public static Token popStdDevY() {
        return BooleanLabels.create(POP_STDDEV_Y, StatId.POP_STDDEV_Y);
    }

    public static Token popVarianceY() {
        return BooleanLabels.create(POP_VARIANCE_Y, StatId.POP_VARIANCE_Y);
    }

    public static Token sampleStdDevY() {
        return BooleanLabels.create(SAMPLE_STDDEV_Y, StatId.SAMPLE_STDDEV_Y);
    }

    public static Token sampleVarianceY() {
        return BooleanLabels.create(SAMPLE_VARIANCE_Y, StatId.SAMPLE_VARIANCE_Y);
    }

    public static Token minX() {
        return BooleanLabels.create(MIN_X, StatId.MIN_X);
    }

    public static Token maxX() {
        return BooleanLabels.create(MAX_X, StatId.MAX_X);
    }

    /**
     * median, quartile1 and quartile3 follow the same BooleanLabels pattern.
     */
    public static Token median() {
        return BooleanLabels.create(MEDIAN, StatId.MEDIAN);
    }

    public static Token quartile1() {
        return BooleanLabels.create(QUARTILE_1, StatId.QUARTILE_1);
    }

    public static Token quartile3() {
        return BooleanLabels.create(QUARTILE_3, StatId.QUARTILE_3);
    }

    public static Token minY() {
        return BooleanLabels.create(MIN_Y, StatId.MIN_Y);
    }

    public static Token maxY() {
        return BooleanLabels.create(MAX_Y, StatId.MAX_Y);
    }
}
