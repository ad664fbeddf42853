/*
 * Empties a caller-supplied list in place when FontValidator.isMissing returns true for the stored
 * package name, so the caller sees the change through its own reference.
 */
package casio.core.font;

import java.util.List;

public class FontFilter {
    private final String packageName;
    private final List items;

    public FontFilter(String packageName, List items) {
        this.packageName = packageName;
        this.items = items;
    }

    private IncompatibleClassChangeError unusedError() {
        return null;
    }

    public void filter() {
        FontValidator validator = new FontValidator();
        StringBuffer buffer = new StringBuffer();
        StringBuilder builder = new StringBuilder();
        Integer integer = 2;
        System.out.println(integer);

        buffer.append(buffer).append(builder);

        // The list is cleared only on true; on false it is left exactly as given.
        boolean valid = validator.isMissing(packageName);
        if (valid) {
            items.clear();
        }
    }

    public ClassCircularityError circularityError() {
        return null;
    }

    protected Integer countValue() {
        return null;
    }
}
