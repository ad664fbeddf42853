package casio.storage;

import org.json.JSONException;

import java.util.List;

/**
 * A stored list of history entries. A store implements one of the two sets of names (getAll, add,
 * replace, remove, clear, as JsonListStore does, or getHistory, addEntry, onEntryChanged,
 * removeEntry, clearHistory, as SearchHistory does); each name of the other set hands on to it.
 */
public interface HistoryStore<E> {

    default List<E> getAll() {
        return getHistory();
    }

    default void add(E item) throws JSONException {
        addEntry(item);
    }

    default void replace(E item) throws JSONException {
        onEntryChanged(item);
    }

    default void remove(E item) throws JSONException {
        removeEntry(item);
    }

    default void clear() throws JSONException {
        clearHistory();
    }

    default List<E> getHistory() {
        return getAll();
    }

    default void addEntry(E entry) {
        try {
            add(entry);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    default void onEntryChanged(E entry) {
        try {
            replace(entry);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    default void removeEntry(E entry) {
        try {
            remove(entry);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    default void clearHistory() {
        try {
            clear();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
