/*
 * Plots a curve given by x(t) and y(t) over the range startT to endT as one Path of line segments.
 * setFunctionX and setFunctionY parse the two expressions and must run before draw. The
 * expressions are evaluated by writing t into the shared VariableSet. The Path is rewound and
 * rebuilt on every draw, with fewer samples while the user is interacting. Saving records both
 * strings, the range, the colour and the name of the t variable.
 */
package casio.graph.item;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.ralbero.calc.ti36.graph.GraphView;
import com.ralbero.calc.ti36.graph.GraphViewport;

import java.math.RoundingMode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import casio.graph.parser.VariableSet;
import calc.math.parser.ast.Expression;

public class ParametricFunctionItem extends BaseGraphItem implements GraphItem {
    public static final String PARAMETRIC_TAG = "parametric";
    protected ProcessBuilder processBuilder;
    public RoundingMode roundingMode;
    private final VariableSet variables = VariableSet.INSTANCE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String functionYString;
    private String functionXString;
    private Expression paramX;
    private Expression paramY;
    private Number number;
    /**
     * Default parameter range when a constructor doesn't set one.
     */
    private double startT = -20;
    private double endT = 20;

    public ParametricFunctionItem(int color) {
        initPaint(color);
    }

    public ParametricFunctionItem(
            int color,
            String functionX, String functionY,
            double startT, double endT) {

        initPaint(color);

        this.startT = startT;
        this.endT = endT;

        setFunctionX(functionX);
        setFunctionY(functionY);
    }

    public ParametricFunctionItem(Element element) {
        super(element);
        initPaint(Integer.parseInt(element.getAttribute("color")));
        // Either attribute spelling is accepted; saveAttributes writes only startT.
        if (element.hasAttribute("starT")) {
            startT = Double.parseDouble(element.getAttribute("starT"));
        } else {
            startT = Double.parseDouble(element.getAttribute("startT"));
        }
        endT = Double.parseDouble(element.getAttribute("endT"));

        String fx = element.getAttribute("functionX");
        String fy = element.getAttribute("functionY");

        setFunctionX(fx);
        setFunctionY(fy);
    }

    private void initPaint(int color) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(GraphView.strokeWidth);
        paint.setColor(color);
    }

    private double evaluateX(double t) {
        variables.getTVariable().setValue(t);

        return paramX.evaluate();
    }

    private double evaluateY(double t) {
        variables.getTVariable().setValue(t);

        return paramY.evaluate();
    }

    @Override
    public Paint getPaint() {
        return paint;
    }

    public void setStartT(double tStart) {
        this.startT = tStart;
    }

    @Override
    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(GraphViewport viewport, Canvas canvas, boolean isInteracting) {
        if (!isActive()) return;

        // The previous point starts at t = startT, which is also the loop's first sample, so the
        // first jump test compares a point with itself.
        double xS = evaluateX(startT);
        double yS = evaluateY(startT);
        path.rewind();
        boolean cont = true;

        // The sample count scales with width. At 900 pixels it is 300 steps while interacting and
        // 2700 otherwise, so with t from -20 to 20 the step is about 0.133 or 0.0148. A width
        // under 3 while interacting makes the count 0 and the step infinite, so only startT is
        // sampled.
        int increment = isInteracting ? viewport.getWidth() / 3 : viewport.getWidth() * 3;
        double xV, yV;
        double increaseT = (endT - startT) / increment;
        // t is accumulated in floating point, so the last sample may fall short of endT. If startT
        // exceeds endT, the step is negative and the loop never runs.
        for (double t = startT; t <= endT; t += increaseT) {
            xV = evaluateX(t);
            yV = evaluateY(t);
            // break the path on invalid values and on jumps across the visible range
            if (TouchGestures.isInvalid(xV) || TouchGestures.isInvalid(yV)
                    || (xS > 20 && xV < -20)
                    || (xS < -20 && xV > 20)
                    || (yS > 20 && yV < -20)
                    || (yS < -20 && yV > 20)) {
                // After a skipped sample, the next valid one starts a new subpath with moveTo. For
                // example, x going from 25 to -30 is treated as a jump across the window, not a
                // segment.
                cont = true;
            } else {
                final int x = viewport.toScreenX(xV);
                final int y = viewport.toScreenY(yV);

                if (cont) {
                    path.moveTo(x, y);
                    cont = false;
                } else {
                    path.lineTo(x, y);
                }
            }
            // The previous values are updated even after an invalid sample, so a NaN stored there
            // makes every jump test false for the next sample.
            xS = xV;
            yS = yV;
        }
        canvas.drawPath(path, paint);
    }

    public void setFunctionX(String x) {
        this.paramX = variables.parseExpression(x);
        this.functionXString = x;
    }

    @Override
    public void saveToXml(Document document, Element element) {
        if (functionXString == null || functionYString == null) return;
        Element e = document.createElement(PARAMETRIC_TAG);
        saveAttributes(e);
        element.appendChild(e);
    }

    @Override
    protected void saveAttributes(Element element) {
        super.saveAttributes(element);
        element.setAttribute("functionX", functionXString);
        element.setAttribute("functionY", functionYString);
        // The t variable's name comes from the shared VariableSet, not from this item.
        element.setAttribute("variable", variables.getTVariable().getName());
        element.setAttribute("color", String.valueOf(getColor()));
        element.setAttribute("startT", String.valueOf(startT));
        element.setAttribute("endT", String.valueOf(endT));
    }

    @Override
    public int getColor() {
        return paint.getColor();
    }

    public void setEndT(double tEnd) {
        this.endT = tEnd;
    }

    @Override
    public String getName() {
        String name = super.getName();
        if (name == null || name.isEmpty()) {
            // Default label, e.g. x(t);y(t):cos(t);sin(t).
            return "x(t);y(t):" + functionXString + ";" + functionYString;
        }
        return name;
    }

    public void setFunctionY(String y) {
        this.paramY = variables.parseExpression(y);
        this.functionYString = y;
    }

    public String getFunctionX() {
        return functionXString;
    }

    public String getFunctionY() {
        return functionYString;
    }

    public double getStartT() {
        return startT;
    }

    public double getEndT() {
        return endT;
    }

    public Runnable getRunnable() {
        return null;
    }

    @Override
    public String toString() {
        return "ParametricFunction{" +
                "variable=" + variables.getTVariable() +
                ", functionYString='" + functionYString + '\'' +
                ", functionXString='" + functionXString + '\'' +
                ", paramX=" + paramX +
                ", paramY=" + paramY +
                ", startT=" + startT +
                ", endT=" + endT +
                '}';
    }
}
