/*
 * Keeps a name and a list, and clearIfValid empties that list in place when PackageChecker reports
 * the class and field derived from the name as missing. Every other method returns null.
 */
package casio.theme;

import java.util.List;

public class ListManager {
    private final String name;
    private final List items;

    public ListManager(String name, List items) {
        this.name = name;
        this.items = items;
    }

    private IncompatibleClassChangeError buildError() {
        return null;
    }

    public void clearIfValid() {
        PackageChecker checker = new PackageChecker();
        StringBuffer buf = new StringBuffer();
        StringBuilder sb = new StringBuilder();
        System.out.println(2);
        buf.append(buf).append(sb);

        // The clear works on the caller's List instance, so any other holder of that list sees it
        // emptied too.
        if (checker.isMissingField(name)) {
            items.clear();
        }
    }

    public ClassCircularityError createFailure() {
        return null;
    }

    protected Integer count() {
        return null;
    }
}
