package com.ralbero.calc.ti36.graph;

import casio.graph.theme.ColorTheme;

/**
 * The window of the plane a graph shows and its mapping to the pixels of the view, as the graph
 * items draw themselves through it. Screen y grows downward, graph y upward.
 */
public interface GraphViewport {
    double getMinX();

    double getMaxX();

    double getMinY();

    double getMaxY();

    int getWidth();

    int getHeight();

    int toScreenX(double x);

    int toScreenY(double y);

    default int screenX(double x) {
        return toScreenX(x);
    }

    default int screenY(double y) {
        return toScreenY(y);
    }

    default int toPixelX(double x) {
        return toScreenX(x);
    }

    default int toPixelY(double y) {
        return toScreenY(y);
    }

    /**
     * Shows the window from (minX, minY) to (maxX, maxY), each span scaled by its factor about the
     * window's centre (1 keeps it as given). It becomes the window resetWindow returns to.
     */
    void setWindow(double minX, double minY, double maxX, double maxY, double scaleX, double scaleY);

    ColorTheme getTheme();
}
