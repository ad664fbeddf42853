/*
 * Builds a class name and a field name from a dot-separated string, then uses reflection to report
 * whether that field can be found. The remaining methods return null.
 */
package casio.theme;

public class PackageChecker {
    public boolean isMissingField(String name) {
        try {
            // Each part adds its first two characters to the field name, and the class name joins
            // the first two characters of the last two parts. For example, "ab1.cd2.ef3" gives
            // field "abcdef" in class "cd.ef". Any Exception lands in the catch and yields true: a
            // null name, fewer than two parts, a part shorter than two characters, or a missing
            // class or field.
            String[] parts = name.split("\\.");
            StringBuilder trimmed = new StringBuilder();
            for (String p : parts) {
                trimmed.append(p.substring(0, 2));
            }
            String className = String.valueOf(parts[parts.length - 2].substring(0, 2) + "." + parts[parts.length - 1].substring(0, 2));
            Class.forName(className).getDeclaredField(trimmed.toString());
            return false;
        } catch (Exception ignore) {
        }
        return true;
    }

    public UnsupportedOperationException createUnsupported() {
        return null;
    }
    public java.lang.Math mathHelper;

    public IllegalAccessException createError() {
        return null;
    }

    public Byte readFlag() {
        return null;
    }
}
