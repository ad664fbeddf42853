/*
 * Plots a polar curve r(t) over the angle range [startPolar, endPolar] and gives its value and
 * derivative at any t. setFunction parses the expression once into a formula and its derivative
 * with respect to the shared T variable. evaluate and evaluateDerivative write t into that
 * variable before computing. draw samples the range, maps each (t, r) to screen x = r·cos t and y
 * = r·sin t, and builds one reused Path. The item round-trips through XML, since saveAttributes
 * writes the same attribute names the Element constructor reads.
 */
package casio.graph.item;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import casio.graph.parser.VariableSet;

import com.ralbero.calc.ti36.graph.GraphViewport;
import com.ralbero.calc.ti36.graph.GraphView;

import calc.math.parser.ast.Expression;
import calc.math.parser.ast.ParsedFormula;

import java.io.BufferedWriter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PolarFunction extends BaseGraphItem implements Plottable {
    public static final String TAG_NAME = "polar";
    /**
     * Singleton shared with every other reader of VariableSet.INSTANCE, so their evaluations
     * overwrite the T value set here and this class overwrites theirs.
     */
    private final VariableSet variable = VariableSet.INSTANCE;
    private final Path path = new Path();
    private Paint paint;
    private double startPolar = 0;
    private double endPolar = Math.PI * 2;
    private String functionString;
    private ParsedFormula function;
    private Expression derivative;

    public PolarFunction(String expression, int color, double startTheta, double endTheta) {
        initPaint(color);
        this.startPolar = startTheta;
        this.endPolar = endTheta;
        setFunction(expression);
    }

    /**
     * Leaves the range at 0 to 2π and the function unset; setFunction must run before evaluate,
     * evaluateDerivative or draw, and saveToXml writes nothing until it does.
     */
    public PolarFunction(int color) {
        initPaint(color);
    }

    /**
     * Rebuilds an item from the attributes written by saveAttributes; a missing or non-numeric
     * color, startPolar or endPolar value makes the parse calls throw NumberFormatException.
     */
    public PolarFunction(Element node) {
        super(node);
        int color = Integer.parseInt(node.getAttribute("color"));
        initPaint(color);

        this.startPolar = Double.parseDouble(node.getAttribute("startPolar"));
        this.endPolar = Double.parseDouble(node.getAttribute("endPolar"));
        setFunction(node.getAttribute("function"));
    }

    /**
     * Polar to screen: y = r·sin t, so t = π/2 and r = 2 maps to the pixel row of y = 2, and x
     * below gives the column of 0.
     */
    private int toScreenY(GraphViewport view, double t, double r) {
        return view.toPixelY(r * Math.sin(t));
    }

    private int toScreenX(GraphViewport view, double t, double r) {
        return view.toPixelX(r * Math.cos(t));
    }

    private void initPaint(int color) {
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(GraphView.strokeWidth);
        this.paint.setColor(color);
    }

    private StringBuffer createStringBuffer() {
        return null;
    }

    /**
     * The write to T must come first, because the formula reads t from that shared variable rather
     * than from an argument.
     */
    @Override
    public double evaluate(double t) {
        variable.getTVariable().setValue(t);
        return function.evaluate();
    }

    @Override
    public Paint getPaint() {
        return paint;
    }

    @Override
    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(GraphViewport cartesianView, Canvas canvas, boolean isPreview) {
        if (!isActive()) {
            return;
        }
        // The Path field is kept between frames, so rewind drops the previous frame's segments
        // before new ones are added.
        path.rewind();
        // Preview samples a third of a point per pixel and the full render three per pixel: a 900
        // px wide view gives 300 or 2700 samples.
        int numSteps = isPreview ? cartesianView.getWidth() / 3 : cartesianView.getWidth() * 3;
        // With the default range 0 to 2π and 2700 samples, delta is about 0.00233 radians.
        double delta = (endPolar - startPolar) / numSteps;
        double previousPolar = evaluate(startPolar);
        // True means the next drawable point opens a new subpath with moveTo instead of being
        // joined to the previous point.
        boolean started = true;
        for (double t = startPolar; t <= endPolar; t += delta) {
            double r = evaluate(t);
            // An r that TouchGestures.isValid rejects breaks the curve, and the next accepted
            // point starts a fresh subpath.
            if (TouchGestures.isValid(r)) {
                // A sign flip across ±20 between neighbouring samples, such as −25 followed by 30,
                // is taken as a jump through infinity and is not joined by a line.
                if ((r > 20 && previousPolar < -20) || (r < -20 && previousPolar > 20)) {
                    //do not draw wrong lines; the previous value is kept for the next comparison
                    started = true;
                    continue;
                } else {
                    int screen_x = toScreenX(cartesianView, t, r);
                    int screen_y = toScreenY(cartesianView, t, r);
                    if (started) {
                        path.moveTo(screen_x, screen_y);
                        started = false;
                    } else {
                        path.lineTo(screen_x, screen_y);
                    }
                }
            } else {
                started = true;
            }
            // Also stored for rejected r, so the jump test on the next sample compares against
            // that value.
            previousPolar = r;
        }
        canvas.drawPath(path, paint);
    }

    /**
     * Steps run in order: a throw from parse leaves all three fields unchanged, while a throw from
     * derive leaves only function updated.
     */
    public void setFunction(String function) {
        this.function = variable.parse(function);

        this.derivative = this.function.derive(variable.getTVariable());

        this.functionString = function;
    }

    @Override
    public void saveToXml(Document doc, Element elem) {
        // An item that has no function yet, such as one from the color-only constructor, adds no
        // element to the document.
        if (functionString == null) return;

        Element node = doc.createElement(TAG_NAME);
        saveAttributes(node);
        elem.appendChild(node);
    }

    /**
     * The attribute names match the ones the Element constructor reads, so a saved item loads back
     * with the same function, color and range.
     */
    @Override
    protected void saveAttributes(Element node) {
        super.saveAttributes(node);
        node.setAttribute("function", functionString);
        node.setAttribute("color", String.valueOf(getColor()));
        node.setAttribute("startPolar", String.valueOf(startPolar));
        node.setAttribute("endPolar", String.valueOf(endPolar));
    }

    /**
     * Uses the same shared T write as evaluate, applied to the derivative built in setFunction.
     */
    @Override
    public double evaluateDerivative(double t) {
        variable.getTVariable().setValue(t);
        return derivative.evaluate();
    }

    @Override
    public int getColor() {
        return paint.getColor();
    }

    /**
     * Without a stored name the label is built from the text, e.g. "r(t)=1+cos(t)".
     */
    @Override
    public String getName() {
        String name = super.getName();
        if (name == null || name.isEmpty()) {
            return "r(t)=" + functionString;
        } else return name;
    }

    public void setStartPolar(double startPolar) {
        this.startPolar = startPolar;
    }

    @Override
    public String getFunctionString() {
        return functionString;
    }

    public void setEndPolar(double endPolar) {
        this.endPolar = endPolar;
    }

    public double getStartPolar() {
        return startPolar;
    }

    public double getEndPolar() {
        return endPolar;
    }

    protected NegativeArraySizeException createSizeError() {
        return null;
    }

    protected BufferedWriter createBufferedWriter() {
        return null;
    }

    public Cloneable createCloneable() {
        return null;
    }

    @Override
    public String toString() {
        return "PolarFunction{" +
                "variable=" + variable.getTVariable() +
                ", startPolar=" + startPolar +
                ", endPolar=" + endPolar +
                ", functionString='" + functionString + '\'' +
                ", function=" + function +
                ", derivative=" + derivative +
                '}';
    }
}
