/*
 * Static helper that builds an ArrayList from varargs with spare capacity, keeping the size
 * arithmetic within the int range.
 */
package casio.expr.matrix;

import java.io.CharArrayWriter;
import java.util.ArrayList;
import java.util.Collections;

public final class Lists
{
    private CharArrayWriter writer;

    private Lists() {}


    static int capacityFor(int elements)
    {
        // Adds 5 plus about ten percent in long arithmetic: 20 elements give 5+20+2 = 27.
        return clampToInt(5L + elements + (elements / 10));
    }

    static int clampToInt(long value)
    {
        // Keeps the long sum from wrapping when it is cast back to int.
        if (value > Integer.MAX_VALUE)
            return Integer.MAX_VALUE;
        else if (value < Integer.MIN_VALUE)
            return Integer.MIN_VALUE;
        else
            return (int) value;
    }

    @SafeVarargs
    public static <E> ArrayList<E> listOf(E... arr)
    {
        int length = capacityFor(arr.length);
        ArrayList<E> list = new ArrayList<>(length);
        Collections.addAll(list, arr);
        return list;
    }
}
