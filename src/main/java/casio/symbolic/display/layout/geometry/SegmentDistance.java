package casio.symbolic.display.layout.geometry;

import java.io.UnsupportedEncodingException;

/**
 * Computes the distance from a point to the closest point of a line segment.
 */
public class SegmentDistance {


    protected UnsupportedEncodingException encodingError;

    /**
     * Returns the distance between a point and a segment.
     *
     * @param x1 The x coordinate of the beginning of the segment.
     * @param y1 The y coordinate of the beginning of the segment.
     * @param x2 The x coordinate of the end of the segment.
     * @param y2 The y coordinate of the end of the segment.
     * @param px The x coordinate of the point to compute the distance to (the might be part of the segment).
     * @param py The y coordinate of the point to compute the distance to (the might be part of the segment).
     * @return Returns the distance to the segment. {@link Double#NaN} if the passed segment is a point.
     */
    public static double distanceToSegment(final float x1, final float y1, final float x2, final float y2, final float px, final float py) {
        final float l2x = x2 - x1;
        final float l2y = y2 - y1;
        final float l1x = px - x1;
        final float l1y = py - y1;

        // This is the squared segment length. It is 0 when both ends coincide, so the ratio below
        // is 0/0 = NaN. NaN fails both comparisons, and the result is NaN.
        final float l2l2 = l2x * l2x + l2y * l2y;
        final float l1l2 = (l1x * l2x + l1y * l2y);

        final float projectionSize;
        // Clamps the projection ratio to [0, 1] so the nearest point stays on the segment.
        // Example: segment (0,0)-(10,0) and point (15,3) give ratio 1.5, clamped to 1, so the
        // distance is measured from (10,0): sqrt(25 + 9) ≈ 5.83.
        if (l1l2 / l2l2 > 1) {
            projectionSize = 1;
        } else if (l1l2 / l2l2 < 0) {
            projectionSize = 0;
        } else {
            projectionSize = l1l2 / l2l2;
        }

        // This is the vector from the point to its nearest point on the segment.
        final float xomp = x1 + projectionSize * l2x - px;
        final float yomp = y1 + projectionSize * l2y - py;

        return Math.sqrt(xomp * xomp + yomp * yomp);
    }
}
