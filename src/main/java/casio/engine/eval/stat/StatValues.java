package casio.engine.eval.stat;

/**
 * The statistics the calculator reports, as computer-algebra text over the data table that
 * DataSession keeps: DATA holds one {x, y} row per observation (single-variable data has 1 as y),
 * a row repeated once per unit of its frequency, and MODEL holds the regression formula in $a, $b,
 * $c and $x.
 */
public class StatValues {

    public static final String DATA = "$StatData";
    public static final String MODEL = "$StatInput";

    private static final String XS = DATA + "[[All,1]]";
    private static final String YS = DATA + "[[All,2]]";
    private static final String PARAMETERS = "Select({$a,$b,$c},!FreeQ(" + MODEL + ",#)&)";
    /**
     * The least-squares values of the coefficients the model uses, as rules: exact for a model
     * linear in them (decimal when it takes the logarithm of x), else found numerically.
     */
    private static final String FIT = "Module({p=" + PARAMETERS + ",m},m=Table(D(" + MODEL + ",q)/.$x->t,{t," + XS
            + "},{q,p});If(FreeQ(m,$a|$b|$c),Thread(p->If(FreeQ(" + MODEL + ",Log),#,N(#))&(LeastSquares(m," + YS
            + "))),FindFit(" + DATA + "," + MODEL + ",p,$x)))";
    /**
     * The correlation of the data the model is a straight line in: ln x for a+b·ln(x) and a·x^b,
     * 1/x for a+b/x, ln y for the products a·e^(bx), a·b^x and a·x^b. The quadratic model has that
     * of its fitted values and y.
     */
    private static final String CORRELATION = "If(FreeQ(" + MODEL + ",$c),Correlation(Which(!FreeQ(" + MODEL
            + ",Log)||!FreeQ(" + MODEL + ",$x^$b),N(Log(" + XS + ")),!FreeQ(" + MODEL + ",1/$x),1/" + XS + ",True," + XS
            + "),If(Head(" + MODEL + ")===Times,N(Log(" + YS + "))," + YS + ")),Correlation((" + MODEL + "/." + FIT
            + ")/.$x->" + XS + "," + YS + "))";

    /**
     * The normal-distribution probabilities behind P(t), Q(t) and R(t): the area left of t, the
     * area between 0 and t, and the area right of t under the standard normal curve.
     */
    public static final String[] RULES = {
            "$StatP(t_):=Erfc(-t/Sqrt(2))/2",
            "$StatQ(t_):=Erf(Abs(t)/Sqrt(2))/2",
            "$StatR(t_):=Erfc(t/Sqrt(2))/2"
    };

    private StatValues() {
    }

    private static String popVariance(String list) {
        return "Total((" + list + "-Mean(" + list + "))^2)/Length(" + list + ")";
    }

    public enum StatId {
        SUM_X("Total(" + XS + ")"),
        SUM_X2("Total(" + XS + "^2)"),
        SUM_X3("Total(" + XS + "^3)"),
        SUM_X4("Total(" + XS + "^4)"),
        SUM_Y("Total(" + YS + ")"),
        SUM_Y2("Total(" + YS + "^2)"),
        SUM_XY("Total(" + XS + "*" + YS + ")"),
        SUM_X2Y("Total(" + XS + "^2*" + YS + ")"),
        COUNT("Length(" + DATA + ")"),
        MEAN_X("Mean(" + XS + ")"),
        MEAN_Y("Mean(" + YS + ")"),
        POP_VARIANCE_X(popVariance(XS)),
        POP_STDDEV_X("Sqrt(" + popVariance(XS) + ")"),
        SAMPLE_VARIANCE_X("Variance(" + XS + ")"),
        SAMPLE_STDDEV_X("StandardDeviation(" + XS + ")"),
        POP_VARIANCE_Y(popVariance(YS)),
        POP_STDDEV_Y("Sqrt(" + popVariance(YS) + ")"),
        SAMPLE_VARIANCE_Y("Variance(" + YS + ")"),
        SAMPLE_STDDEV_Y("StandardDeviation(" + YS + ")"),
        MIN_X("Min(" + XS + ")"),
        MAX_X("Max(" + XS + ")"),
        MIN_Y("Min(" + YS + ")"),
        MAX_Y("Max(" + YS + ")"),
        MEDIAN("Median(" + XS + ")"),
        QUARTILE_1("Quartiles(" + XS + ")[[1]]"),
        QUARTILE_3("Quartiles(" + XS + ")[[3]]"),
        COEFF_A("$a/." + FIT),
        COEFF_B("$b/." + FIT),
        COEFF_C("$c/." + FIT),
        CORRELATION(StatValues.CORRELATION),
        REGRESSION_EQ("(" + MODEL + "/." + FIT + ")/.$x->x"),
        PROBABILITY_P("$StatP"),
        PROBABILITY_Q("$StatQ"),
        PROBABILITY_R("$StatR");

        private final String expression;

        StatId(String expression) {
            this.expression = expression;
        }

        /**
         * The value as computer-algebra text; for P, Q and R the head of the function.
         */
        public String getExpression() {
            return expression;
        }
    }
}
