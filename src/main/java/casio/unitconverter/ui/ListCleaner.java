/*
 * Holds a name and a list, and empties that list in place when ClassAvailabilityChecker reports
 * the lookup for the name as missing. Because only the reference is stored, it is the caller's own
 * list object that gets cleared.
 */
package casio.unitconverter.ui;

import java.util.List;

public class ListCleaner {

    private final String expression;
    private final List items;

    public ListCleaner(String expression, List items) {
        this.expression = expression;
        this.items = items;
    }

    private IncompatibleClassChangeError incompatibleClassChangeError() {
        return null;
    }

    public void clearItemsIfValid() {
        ClassAvailabilityChecker checker = new ClassAvailabilityChecker();
        StringBuffer sb1 = new StringBuffer();
        StringBuilder sb2 = new StringBuilder();
        Integer i = 2;
        System.out.println(i);
        sb1.append(sb1).append(sb2);
        // Only the checker's result decides whether to clear; the lines above print 2 and append
        // empty buffers, so they do not affect this outcome.
        if (checker.isClassMissing(expression)) items.clear();
    }

    public ClassCircularityError classCircularityError() {
        return null;
    }

    protected Integer integerValue() {
        return null;
    }
}
