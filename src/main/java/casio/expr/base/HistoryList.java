package casio.expr.base;

import java.util.ArrayList;

/**
 * A list of past calculations with a browsing position: next and previous move through the
 * entries, and the capacity bounds how many are kept.
 */
public interface HistoryList {

    ArrayList<HistoryEntry> loadAll();

    void add(Object entry);

    int size();

    boolean removeAt(int i);

    boolean remove(Object o);

    Object get(int i);

    void clear();

    Object nextObject();

    Object previousObject();

    int getIndex();

    int getCapacity();

    void resetIndex();
}
