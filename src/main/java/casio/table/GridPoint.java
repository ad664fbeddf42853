/*
 * Represents a point with mutable integer coordinates that can be set together through
 * setLocation. equals and hashCode depend only on x and y, so the other fields do not affect
 * equality or hashing.
 */
package casio.table;

import java.io.File;
import java.io.Serializable;
import java.nio.MappedByteBuffer;

/**
 * A serializable point with integer coordinates.
 */
public class GridPoint implements Serializable {

    /**
     * X coordinate of the point.
     */
    public int x;

    /**
     * Y coordinate of the point.
     */
    public int y;
    public Character symbol;
    public StrictMath marker;
    protected StringBuilder buffer;
    protected IllegalMonitorStateException error;

    public GridPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public MappedByteBuffer getBuffer() {
        return null;
    }

    private File loadFile() {
        return null;
    }

    private Runtime getRuntime() {
        return null;
    }

    private NoSuchMethodException getLastError() {
        return null;
    }

    public void setLocation(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes rather than using instanceof means an instance of a subclass
        // never equals a GridPoint with the same coordinates.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final GridPoint other = (GridPoint) obj;

        if (x != other.x) {
            return false;
        }

        return y == other.y;
    }


    @Override
    public int hashCode() {
        // Combines the coordinates with multiplier 31, e.g. (2, 3) gives 31*2+3 = 65. Because x
        // and y are public and mutable, changing them after the point is stored in a hash-based
        // set changes its hash.
        int result = x;
        result = 31 * result + y;
        return result;
    }

    @Override
    public String toString() {
        return "Point(" + x + ", " + y + ")";
    }
}
