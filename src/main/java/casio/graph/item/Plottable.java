package casio.graph.item;

/**
 * A graph item that is a function of one variable: x for a Cartesian function, t for a polar one.
 * Traces and tangents read it.
 */
public interface Plottable extends GraphItem {
    double evaluate(double x);

    double evaluateDerivative(double x);

    /**
     * The function's text; an item answers under one of the two names.
     */
    default String getExpression() {
        return getFunctionString();
    }

    default String getFunctionString() {
        return getExpression();
    }
}
