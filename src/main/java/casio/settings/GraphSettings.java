package casio.settings;

import casio.graph.mode.GraphMode;

/**
 * Read-only graph view contract: the x and y window bounds, visibility of grid, axes and labels,
 * the trace, zoom and pan switches, and the graph mode.
 */
public interface GraphSettings {
    double getMinX();
    double getMaxX();
    double getMinY();
    double getMaxY();
    boolean isGridVisible();
    boolean isAxesVisible();
    boolean isLabelsVisible();
    boolean isTraceEnabled();
    GraphMode getGraphMode();
    boolean isZoomEnabled();
    boolean isPanEnabled();
}
