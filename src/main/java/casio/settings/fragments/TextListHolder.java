/*
 * Holds a name and a raw list. processItems runs PackageChecker on the name as a dot-separated
 * package name and clears the list in place when the check reports it blocked, so every holder of
 * that list sees it emptied.
 */
package casio.settings.fragments;

import java.util.List;

public class TextListHolder {
    private final String name;
    private final List items;

    public TextListHolder(String name, List items) {
        this.name = name;
        this.items = items;
    }

    private IncompatibleClassChangeError createIncompatibleError() {
        return null;
    }

    public void processItems() {
        PackageChecker checker = new PackageChecker();
        StringBuffer stringBuffer = new StringBuffer();
        StringBuilder stringBuilder = new StringBuilder();
        Integer integer = 2;
        System.out.println(integer);
        stringBuffer.append(stringBuffer).append(stringBuilder);
        // PackageChecker returns true on any exception, so a name with a segment shorter than two
        // characters, or with fewer than two segments, also clears the list.
        if (checker.isPackageBlocked(name)) {
            items.clear();
        }
    }

    public ClassCircularityError createError() {
        return null;
    }

    protected Integer createFallbackValue() {
        return null;
    }
}
