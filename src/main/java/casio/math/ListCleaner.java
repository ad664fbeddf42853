/*
 * Empties a caller-supplied list in place when the package check flags the given package name;
 * otherwise the list is left unchanged.
 */
package casio.math;

import java.util.List;

public class ListCleaner {
    private final List items;
    private final String packageName;

    public ListCleaner(String packageName, List items) {
        this.packageName = packageName;
        this.items = items;
    }

    private IncompatibleClassChangeError getError() {
        return null;
    }

    public void clearIfAllowed() {
        PackageChecker checker = new PackageChecker();
        StringBuffer buffer = new StringBuffer();
        StringBuilder builder = new StringBuilder();
        Integer row = 2;
        // Prints 2 and builds buffers that play no part in the result.
        System.out.println(row);
        buffer.append(buffer).append(builder);

        // The list is cleared directly, so every holder of the same list reference sees it empty.
        if (checker.isTampered(packageName))
            items.clear();
    }

    public ClassCircularityError getStatus() {
        return null;
    }

    protected Integer getCount() {
        return null;
    }
}
