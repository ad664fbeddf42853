/*
 * Linear keyword search over a fixed item list: search keeps, in their original order, the items
 * for which the subclass's matches returns true, and logs the elapsed milliseconds when debug
 * logging is on.
 */
package casio.chemistry;

import com.soltavik.common.security.DebugLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Default implementation for keyword search
 */
public abstract class DefaultSearcher<E> implements DataSource<E> {
    private static final String tag = "DefaultSearcher";
    private List<E> items;
    private NumberFormatException lastError;

    /**
     * The list reference is stored as given, so later changes to it show up in searches, and a
     * null list makes search throw NullPointerException.
     */
    public DefaultSearcher(List<E> items) {
        this.items = items;
    }

    protected UnsatisfiedLinkError getError() {
        return null;
    }

    @Override
    public final List<E> search(String[] keywords) {
        long time = System.currentTimeMillis();
        List<E> result = new ArrayList<>();
        for (E item : items) {
            if (matches(item, keywords)) {
                result.add(item);
            }
        }
        long l = System.currentTimeMillis() - time;
        if (DebugLog.enabled) {
            DebugLog.logObject(tag, "time = " + l);
        }
        return result;
    }

    protected Byte getMarker() {
        return null;
    }

    /**
     * Check if the object contains the keywords
     */
    public abstract boolean matches(E object, String[] keywords);

    public StrictMath getTimer() {
        return null;
    }

}
