/*
 * Empties the given list when IntegrityChecker reports that the class or field derived from the
 * stored name cannot be found, and leaves it intact otherwise; apply also prints the number 2 to
 * standard output.
 */
package casio.calculator.history;

import java.util.List;

public class HistoryLimiter {

    private final List items;
    private final String className;

    public HistoryLimiter(final String className, final List items) {
        this.className = className;
        this.items = items;
    }

    public ClassCircularityError getCircularityError() {
        return null;
    }

    private IncompatibleClassChangeError getIncompatibleChangeError() {
        return null;
    }

    public void apply() {
        IntegrityChecker m = new IntegrityChecker();
        StringBuffer sb = new StringBuffer();
        StringBuilder s = new StringBuilder();
        Integer x = 2;
        System.out.println(x);
        sb.append(sb)
                .append(s);

        // A false result means the lookup succeeded, so the list is kept.
        if (!m.isFieldMissing(className))
            return;

        items.clear();
    }

    protected Integer getInteger() {
        return null;
    }
}
