package casio.graph.item;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import casio.graph.parser.VariableSet;

import com.soltavik.common.security.DebugLog;
import com.ralbero.calc.ti36.graph.GraphView;
import com.ralbero.calc.ti36.graph.GraphViewport;

import e.a.a.a.d_2;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class represents an arbitrary real function i.e. {@code f(x) = 2 * sin(x) + 3}
 */
public class CartesianFunction extends BaseGraphItem implements Plottable {
    public static final String ELEMENT_NAME = "cartesian";
    private static final String TAG = "CartesianFunction";

    /**
     * One instance for all functions: evaluate and evaluateDerivative both hand their x to this
     * shared x variable before evaluating.
     */
    private final VariableSet variables = VariableSet.INSTANCE;
    private d_2 function; // represents the function
    private d_2 derivative; // represents the derivative of the function

    public StringBuilder builder;
    public Comparable sortKey;
    private String expression; // the textual representation of the function

    private Paint strokePaint; // paint used to draw the function curve
    private final Path path = new Path(); // path used to draw the curve

    public CartesianFunction(String functionString, int color) {
        this(color);
        this.expression = functionString;
        // Parsing and differentiating happen here, so any exception thrown while parsing leaves
        // the constructor.
        function = variables.a(functionString); // convert the string to a function
        derivative = function.b(variables.getXVariable()); // differentiate the function
    }

    public CartesianFunction(Element functionNode) {
        super(functionNode);
        // The color attribute must be an integer; parseInt throws on a missing or malformed value.
        initPaint(Integer.parseInt(functionNode.getAttribute("color")));
        setExpression(functionNode.getAttribute("function"));
    }

    /**
     * Creates a new function letting the functionString to be assigned later.
     */
    public CartesianFunction(int color) {
        // function and derivative stay null here; setExpression must run before evaluate, draw or
        // findRoots.
        initPaint(color);
    }

    /**
     * initialize stroke paint
     *
     * @param color - the graphic color to use
     */
    private void initPaint(int color) {
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(GraphView.STROKE_WIDTH);
        strokePaint.setColor(color);
    }

    /**
     * This method is used by the derivative markers to plot the derivative
     * of this {@link CartesianFunction}
     *
     * @return the derivative at the specified x value
     */
    @Override
    public double evaluateDerivative(double x) {
        variables.getXVariable().a(x);
        return derivative.b();
    }

    /**
     * This method is used by the root markers to plot the roots of f(x) - g(x).
     * It is also used to draw the curve
     */
    @Override
    public double evaluate(double x) {
        variables.getXVariable().a(x);
        return function.b();
    }

    @Override
    public void saveToXml(Document document, Element rootElement) {
        // A function with no expression set is left out of the saved document.
        if (expression == null) return;

        Element functionElement = document.createElement(ELEMENT_NAME);
        saveAttributes(functionElement);
        rootElement.appendChild(functionElement);
    }

    @Override
    public Paint getPaint() {
        return strokePaint;
    }

    @Override
    public void setColor(int color) {
        strokePaint.setColor(color);
        requestRedraw();
    }

    @Override
    public void draw(GraphViewport viewport, Canvas canvas, boolean approximate) {
        if (!isActive()) return;

        // Seeds the jump test with the value at the left edge, pixel 0; the loop starts sampling
        // at pixel 1.
        double previousY = evaluate(viewport.getMinX());
        double minx = viewport.getMinX();
        double maxx = viewport.getMaxX();
        int width = viewport.getWidth();
        boolean first = true;

        path.rewind();

        // Approximate drawing evaluates every third pixel, about a third of the work.
        int PIXEL_SKIP;
        if (approximate) {
            PIXEL_SKIP = 3;
        } else {
            PIXEL_SKIP = 1;
        }

        for (int i = 0; i < width; i += PIXEL_SKIP) {
            // Samples run from pixel 1 to width, so the last lands on maxx. Example: minx -10,
            // maxx 10, width 400 gives x 0 at pixel 200.
            double xPixel = i + 1;
            // convert x pixel value to x value
            double xValue = minx + xPixel * (maxx - minx) / width;

            // A jump from above 15 to below -15, or back, between neighbouring samples is taken as
            // a discontinuity and not joined; 15 is in y units at any zoom.
            double yValue = evaluate(xValue);

            // check the validity of output
            if (TouchGestures.isInvalid(yValue)
                    || previousY > 15 && yValue < -15
                    || previousY < -15 && yValue > 15) {
                first = true; // break the curve here
            } else {
                int yPixel = viewport.screenY(yValue);
                if (first) {
                    // start a new segment of the curve
                    path.moveTo((float) xPixel, yPixel);
                    first = false;
                } else {
                    // draw a line from the previous pixel to the current
                    // pixel only if path has started
                    path.lineTo((float) xPixel, yPixel);
                }
            }
            // Updated even for invalid samples, so the next jump test compares against that value;
            // comparisons with NaN are false.
            previousY = yValue;
        }
        canvas.drawPath(path, strokePaint);
    }

    public void setExpression(String functionString) {
        function = variables.a(functionString);
        derivative = function.b(variables.getXVariable());
        expression = functionString;
    }

    /**
     * This method finds the roots within the given bounds for this function and adds them to {@code roots}
     * It just uses a bisection algorithm
     *
     * @param roots  - array of all the roots of the function
     * @param min    - left boundary for root checking
     * @param max    - right boundary for root checking
     * @param depth  - recursion depth
     * @param limitA - depth below which both halves are searched without a sign test
     * @param limitB - depth at which a root is taken as precise enough
     */
    void findRoots(List<Double> roots, double min, double max, double depth,
                   int limitA, int limitB) {
        // The check runs before adding, so at most 41 roots are collected.
        if (roots.size() > 40) { // return if the max number of results is reached
            if (DebugLog.enabled) {
                DebugLog.log(TAG, "findRoot: maximum number of roots");
            }
            return;
        }
        double mid = (min + max) / 2.0; // find the middle value
        double fmin = evaluate(min);
        double fmax = evaluate(max);

        // Below limitA the range is split without a sign test into up to 2^limitA pieces; limitA 9
        // gives 512 pieces.
        if (depth < limitA) { // depth at start is always zero
            // try the left side and then the right side of the middle point
            if (!TouchGestures.isInvalid(fmin)) {
                findRoots(roots, min, mid, depth + 1,  limitA, limitB);
            }

            // When f(max) is not valid the whole right half is dropped.
            if (!TouchGestures.isValid(fmax)) {
                return;
            }
            // continue with the right half
            min = mid;
            depth++;
        } else {
            // a sign change means a root lies between min and max
            if (Math.signum(fmin) != Math.signum(fmax)) {
                if (depth < limitB) {
                    // the root is not yet precise enough, recurse the function
                    if (!TouchGestures.isInvalid(fmin)) {
                        findRoots(roots, min, mid, depth + 1, limitA, limitB);
                    }
                    if (!TouchGestures.isValid(fmax)) {
                        return;
                    }
                    // Equals mid up to rounding; the search continues on the right half.
                    min = max - (max - mid);
                    depth++;
                } else {
                    // the root is sufficiently precise
                    Double root;
                    // Only an endpoint within 1e-5 of zero is accepted, so a sign change across a
                    // pole, as 1/x has at 0, adds nothing.
                    if (TouchGestures.isValid(fmin) && Math.abs(fmin) <= 1e-5) {
                        root = min;
                    } else if (TouchGestures.isValid(fmax) && Math.abs(fmax) <= 1e-5) {
                        root = max;
                    } else {
                        return;
                    }
                    roots.add(root);
                    return;
                }
            } else {
                return; // no sign change so return
            }
        }
        // Handles the right half with the updated min and depth.
        findRoots(roots, min, max, depth, limitA, limitB);
    }

    @Override
    protected void saveAttributes(Element functionElement) {
        super.saveAttributes(functionElement);
        // These are the attributes the Element constructor reads back; color is stored as an
        // integer.
        functionElement.setAttribute("function", expression);
        functionElement.setAttribute("color", String.valueOf(getColor()));
    }

    @Override
    public String toString() {
        return "CartesianFunction{" +
                "function=" + function +
                ", derivative=" + derivative +
                ", functionString='" + expression + '\'' +
                '}';
    }

    @Override
    public int getColor() {
        return strokePaint.getColor();
    }

    @Override
    public String getName() {
        String name = super.getName();
        if (name == null || name.isEmpty()) {
            // Unnamed functions show as y(x)= plus the expression, e.g. "y(x)=sin(x)".
            return "y(x)=" + expression;
        } else {
            return name;
        }
    }

    @Override
    public String getExpression() {
        return expression;
    }

    protected IllegalAccessError createError() {
        return null;
    }
}
