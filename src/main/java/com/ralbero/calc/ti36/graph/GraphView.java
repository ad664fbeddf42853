package com.ralbero.calc.ti36.graph;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import casio.graph.item.CartesianFunction;
import casio.graph.item.ClickAction;
import casio.graph.item.DerivativeMarker;
import casio.graph.item.GraphItem;
import casio.graph.item.Plottable;
import casio.graph.item.PolarFunction;
import casio.graph.item.RootMarkers;
import casio.graph.item.TouchGestures;
import casio.graph.item.TracePoint;
import casio.graph.mode.GraphMode;
import casio.graph.theme.ColorTheme;
import casio.graph.theme.DarkTheme;
import casio.k.function.grid.CartesianGrid;
import casio.k.function.grid.GridBase;
import casio.k.function.grid.PolarGrid;
import casio.settings.GraphSettings;

import com.soltavik.common.security.DpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Plots graph items over a Cartesian or polar grid. One finger pans the window, two fingers zoom
 * it (along one axis when the fingers lie along it); in trace or tangent mode a touch instead
 * picks the nearest function and moves its marker. Roots and intersections of the Cartesian
 * functions can be marked.
 */
public class GraphView extends View implements GraphViewport, ClickAction {
    /**
     * Stroke width of the curves and radius unit of the dots, in pixels.
     */
    public static final float strokeWidth = 2.5f * DpUtils.density;
    public static final float STROKE_WIDTH = strokeWidth;
    /**
     * Size of the grid labels and of the values the markers write, in pixels.
     */
    public static final float textSize = 14 * DpUtils.density;
    public static final float TEXT_SIZE = textSize;

    private static final double DEFAULT_MIN = -10;
    private static final double DEFAULT_MAX = 10;
    /**
     * Fingers closer than this along an axis zoom only the other axis.
     */
    private static final float AXIS_ZOOM_SLOP = 40 * DpUtils.density;

    private final List<GraphItem> items = new ArrayList<>();
    private final List<RootMarkers> roots = new ArrayList<>();
    private final List<RootMarkers> intersections = new ArrayList<>();
    private GraphSettings settings;
    private ColorTheme theme = new DarkTheme();
    private GridBase grid;

    private double minX = DEFAULT_MIN, maxX = DEFAULT_MAX, minY = DEFAULT_MIN, maxY = DEFAULT_MAX;
    private double homeMinX = DEFAULT_MIN, homeMaxX = DEFAULT_MAX, homeMinY = DEFAULT_MIN, homeMaxY = DEFAULT_MAX;
    private boolean windowChanged;

    private boolean showRoots;
    private boolean showIntersections;
    private boolean traceMode;
    private boolean tangentMode;
    private TracePoint trace;
    private DerivativeMarker tangent;

    private boolean interacting;
    private boolean zooming;
    private float lastX, lastY;
    private double zoomDistance, zoomXDistance, zoomYDistance;
    private double zoomMinX, zoomMaxX, zoomMinY, zoomMaxY, zoomFocusX, zoomFocusY;

    public GraphView(Context context) {
        super(context);
        setGrid(new CartesianGrid(true, true, true));
    }

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGrid(new CartesianGrid(true, true, true));
    }

    public GraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGrid(new CartesianGrid(true, true, true));
    }

    private void setGrid(GridBase grid) {
        this.grid = grid;
        grid.setOwner(this);
    }

    /**
     * Takes the coordinate system, colours, grid and window of the settings; the window becomes
     * the one resetWindow returns to.
     */
    public void setSettings(GraphSettings settings) {
        this.settings = settings;
        GraphMode mode = settings.getGraphMode();
        theme = mode;
        boolean gridLines = settings.isGridVisible();
        boolean axes = settings.isAxesVisible();
        boolean labels = settings.isLabelsVisible();
        setGrid(mode == GraphMode.POLAR
                ? new PolarGrid(gridLines, axes, labels)
                : new CartesianGrid(gridLines, axes, labels));
        setWindow(settings.getMinX(), settings.getMinY(), settings.getMaxX(), settings.getMaxY(), 1, 1);
    }

    public void addItem(GraphItem item) {
        items.add(item);
        item.setOwner(this);
        updateMarkers();
        invalidate();
    }

    /**
     * Removes every item with its markers; roots, intersections, trace and tangent are off again.
     */
    public void clearItems() {
        items.clear();
        showRoots = false;
        showIntersections = false;
        traceMode = false;
        tangentMode = false;
        trace = null;
        tangent = null;
        updateMarkers();
        invalidate();
    }

    @Override
    public void redraw() {
        invalidate();
    }

    public void resetWindow() {
        minX = homeMinX;
        maxX = homeMaxX;
        minY = homeMinY;
        maxY = homeMaxY;
        invalidate();
    }

    @Override
    public void setWindow(double minX, double minY, double maxX, double maxY, double scaleX, double scaleY) {
        double centerX = (minX + maxX) / 2, halfX = (maxX - minX) / 2 * scaleX;
        double centerY = (minY + maxY) / 2, halfY = (maxY - minY) / 2 * scaleY;
        homeMinX = centerX - halfX;
        homeMaxX = centerX + halfX;
        homeMinY = centerY - halfY;
        homeMaxY = centerY + halfY;
        // An item may set the window while the graph is being drawn; drawGraph then draws again.
        windowChanged = true;
        resetWindow();
    }

    /**
     * Marks the roots of every active Cartesian function, or removes the marks. False when they
     * were asked for and there is no such function.
     */
    public boolean showRoots(boolean show) {
        showRoots = show;
        updateMarkers();
        invalidate();
        return !show || !roots.isEmpty();
    }

    public boolean isShowRoots() {
        return showRoots && !roots.isEmpty();
    }

    /**
     * Marks where each two active Cartesian functions meet, or removes the marks. False when they
     * were asked for and there are not two such functions.
     */
    public boolean showIntersections(boolean show) {
        showIntersections = show;
        updateMarkers();
        invalidate();
        return !show || !intersections.isEmpty();
    }

    public boolean isShowIntersections() {
        return showIntersections && !intersections.isEmpty();
    }

    private void updateMarkers() {
        roots.clear();
        intersections.clear();
        List<CartesianFunction> functions = new ArrayList<>();
        for (GraphItem item : items) {
            if (item instanceof CartesianFunction && item.isActive()) {
                functions.add((CartesianFunction) item);
            }
        }
        for (int i = 0; i < functions.size(); i++) {
            if (showRoots) {
                roots.add(newMarker(functions.get(i), null));
            }
            for (int j = i + 1; showIntersections && j < functions.size(); j++) {
                intersections.add(newMarker(functions.get(i), functions.get(j)));
            }
        }
    }

    private RootMarkers newMarker(CartesianFunction primary, CartesianFunction secondary) {
        RootMarkers marker = new RootMarkers(primary, secondary);
        marker.setOwner(this);
        return marker;
    }

    /**
     * Turns trace mode on or off and answers the mode reached: it stays off when no function can
     * be traced.
     */
    public boolean setTraceMode(boolean on) {
        traceMode = on && nearestFunction(false, -1, -1) != null;
        if (!traceMode) trace = null;
        invalidate();
        return traceMode;
    }

    public boolean isTraceMode() {
        return traceMode;
    }

    /**
     * Turns tangent mode on or off and answers the mode reached: it stays off without a Cartesian
     * function.
     */
    public boolean setTangentMode(boolean on) {
        tangentMode = on && nearestFunction(true, -1, -1) != null;
        if (!tangentMode) tangent = null;
        invalidate();
        return tangentMode;
    }

    public boolean isTangentMode() {
        return tangentMode;
    }

    /**
     * The active function (only Cartesian ones when asked) whose curve passes nearest the pixel,
     * or the first such function when no pixel is given (negative) or none is near.
     */
    private Plottable nearestFunction(boolean cartesianOnly, float px, float py) {
        Plottable nearest = null;
        double best = Double.POSITIVE_INFINITY;
        for (GraphItem item : items) {
            if (!(item instanceof Plottable) || !item.isActive()) continue;
            if (cartesianOnly && !(item instanceof CartesianFunction)) continue;
            Plottable function = (Plottable) item;
            if (nearest == null) nearest = function;
            if (px < 0) break;
            double distance;
            if (function instanceof PolarFunction) {
                // the point of the curve at the touched angle, as TracePoint follows it
                double x = toGraphX(px);
                double y = toGraphY(py);
                double t = x > 0 ? Math.atan(y / x) : Math.atan(y / x) + Math.PI;
                double r = function.evaluate(t);
                distance = Math.hypot(toScreenX(r * Math.cos(t)) - px, toScreenY(r * Math.sin(t)) - py);
            } else {
                distance = Math.abs(toScreenY(function.evaluate(toGraphX(px))) - py);
            }
            if (distance < best) {
                best = distance;
                nearest = function;
            }
        }
        return nearest;
    }

    /**
     * A touch in trace or tangent mode: a new touch picks the function, every touch moves the
     * markers.
     */
    private void touchFunction(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (traceMode) {
                Plottable function = nearestFunction(false, event.getX(), event.getY());
                if (trace == null || trace.getFunction() != function) {
                    trace = new TracePoint(function);
                    trace.setOwner(this);
                }
            }
            if (tangentMode) {
                Plottable function = nearestFunction(true, event.getX(), event.getY());
                if (tangent == null || tangent.getPlottable() != function) {
                    tangent = new DerivativeMarker(function);
                    tangent.setOwner(this);
                }
            }
        }
        if (trace != null) trace.onTouch(this, event);
        if (tangent != null) tangent.onTouch(this, event);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (traceMode || tangentMode) {
            touchFunction(event);
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                interacting = true;
                zooming = false;
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2 && isZoomEnabled()) {
                    startZoom(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (zooming) {
                    zoom(event);
                } else if (isPanEnabled()) {
                    pan(event.getX() - lastX, event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // the finger left on the screen pans on from where it is
                zooming = false;
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                interacting = false;
                zooming = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean isZoomEnabled() {
        return settings == null || settings.isZoomEnabled();
    }

    private boolean isPanEnabled() {
        return settings == null || settings.isPanEnabled();
    }

    private void pan(float dx, float dy) {
        double shiftX = dx * (maxX - minX) / getWidth();
        double shiftY = dy * (maxY - minY) / getHeight();
        minX -= shiftX;
        maxX -= shiftX;
        minY += shiftY;
        maxY += shiftY;
        invalidate();
    }

    private void startZoom(MotionEvent event) {
        zoomDistance = TouchGestures.pointerDistance(event);
        zoomXDistance = TouchGestures.pointerXDistance(event);
        zoomYDistance = TouchGestures.pointerYDistance(event);
        zoomMinX = minX;
        zoomMaxX = maxX;
        zoomMinY = minY;
        zoomMaxY = maxY;
        zoomFocusX = toGraphX((event.getX(0) + event.getX(1)) / 2);
        zoomFocusY = toGraphY((event.getY(0) + event.getY(1)) / 2);
        zooming = zoomDistance > 0;
    }

    /**
     * Scales the window about the point between the fingers by how far they moved apart.
     */
    private void zoom(MotionEvent event) {
        if (event.getPointerCount() < 2) return;
        double distance = TouchGestures.pointerDistance(event);
        if (distance <= 0) return;
        double factorX = zoomDistance / distance;
        double factorY = factorX;
        if (zoomXDistance < AXIS_ZOOM_SLOP) {
            factorX = 1;
            factorY = zoomYDistance / Math.max(1, TouchGestures.pointerYDistance(event));
        } else if (zoomYDistance < AXIS_ZOOM_SLOP) {
            factorX = zoomXDistance / Math.max(1, TouchGestures.pointerXDistance(event));
            factorY = 1;
        }
        minX = zoomFocusX - (zoomFocusX - zoomMinX) * factorX;
        maxX = zoomFocusX + (zoomMaxX - zoomFocusX) * factorX;
        minY = zoomFocusY - (zoomFocusY - zoomMinY) * factorY;
        maxY = zoomFocusY + (zoomMaxY - zoomFocusY) * factorY;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawGraph(canvas, interacting);
    }

    /**
     * The graph as a picture of the view's size, drawn in full.
     */
    public Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()),
                Bitmap.Config.ARGB_8888);
        drawGraph(new Canvas(bitmap), false);
        return bitmap;
    }

    /**
     * Background, grid, items, then the markers over them. When an item set a new window on the
     * way, the graph is drawn once more in it.
     */
    private void drawGraph(Canvas canvas, boolean approximate) {
        for (int pass = 0; pass < 2; pass++) {
            windowChanged = false;
            canvas.drawColor(theme.getBackground());
            grid.draw(this, canvas, approximate);
            for (GraphItem item : items) {
                item.draw(this, canvas, approximate);
            }
            for (RootMarkers marker : roots) {
                marker.draw(this, canvas, approximate);
            }
            for (RootMarkers marker : intersections) {
                marker.draw(this, canvas, approximate);
            }
            if (trace != null) trace.draw(this, canvas, approximate);
            if (tangent != null) tangent.draw(this, canvas, approximate);
            if (!windowChanged) break;
        }
    }

    @Override
    public double getMinX() {
        return minX;
    }

    @Override
    public double getMaxX() {
        return maxX;
    }

    @Override
    public double getMinY() {
        return minY;
    }

    @Override
    public double getMaxY() {
        return maxY;
    }

    @Override
    public int toScreenX(double x) {
        // a double casts to int saturating, so far-off points stay far off
        return (int) Math.floor((x - minX) * getWidth() / (maxX - minX) + 0.5);
    }

    @Override
    public int toScreenY(double y) {
        return (int) Math.floor((maxY - y) * getHeight() / (maxY - minY) + 0.5);
    }

    public double toGraphX(double screenX) {
        return minX + screenX * (maxX - minX) / getWidth();
    }

    public double toGraphY(double screenY) {
        return maxY - screenY * (maxY - minY) / getHeight();
    }

    public double toMathX(double screenX) {
        return toGraphX(screenX);
    }

    @Override
    public ColorTheme getTheme() {
        return theme;
    }
}
