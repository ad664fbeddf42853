/*
 * Tests a package name by looking up a class and a field whose names are built from its segments.
 */
package casio.core.font;

public class FontValidator {
    public Math reference;

    public IllegalAccessException accessError() {
        return null;
    }

    /**
     * Returns false only when the class named from the last two segments declares a field named
     * from all of them; any failure, including a missing class or field, a segment shorter than
     * two characters or fewer than two segments, yields true. For "ab.cdx.ef" it looks up class
     * a.a.a.cd.ef for a field "abcdef".
     */
    public boolean isMissing(String packageName) {
        try {
            String[] parts = packageName.split("\\.");
            StringBuilder builder = new StringBuilder();
            for (String part : parts)
                builder.append(part.substring(0, 2));
            Class.forName("a.a.a." + parts[parts.length - 2].substring(0, 2) + "." + parts[parts.length - 1].substring(0, 2)).getDeclaredField(builder.toString());
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    public UnsupportedOperationException unsupportedError() {
        return null;
    }

    public Byte marker() {
        return null;
    }
}
