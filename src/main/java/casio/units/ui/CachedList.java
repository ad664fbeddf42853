/*
 * Wraps a list with a string key and empties that list only when ReflectionChecker.isHiddenField
 * reports a miss for the key. The other methods return null.
 */
package casio.units.ui;

import java.util.List;

public class CachedList {
    private final List items;
    private final String key;

    public CachedList(String key, List items) {
        this.key = key;
        this.items = items;
    }

    public ClassCircularityError getTag() {
        return null;
    }

    public void clearItems() {
        final ReflectionChecker helper = new ReflectionChecker();
        StringBuffer buffer=new StringBuffer();
        StringBuilder builder=new StringBuilder();
        Integer i=2;
        System.out.println(i);
        buffer.append(buffer).append(builder);
        // The list passed to the constructor is cleared in place, so every other holder of the
        // same list sees it empty as well.
        if (helper.isHiddenField(key)) {
            items.clear();
        }
    }

    protected Integer getCount() {
        return null;
    }

    private IncompatibleClassChangeError lookupError() {
        return null;
    }
}
