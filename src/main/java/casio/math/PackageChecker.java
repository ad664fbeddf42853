/*
 * Decides whether the app package is flagged as tampered by looking for a class and field whose
 * names are derived from the package name.
 */
package casio.math;

public class PackageChecker {

    public Math math;

    public boolean isTampered(String packageName) {
        try {
            String[] parts = packageName.split("\\.");
            StringBuilder pathBuilder = new StringBuilder();

            for (String part : parts) {
                // Each dot-separated segment contributes its first two characters; for a name like
                // x1.y2.z3 the field name is x1y2z3, and the class name ends with y2.z3.
                pathBuilder.append(part.substring(0, 2));
            }

            String prefix = "a.a.a." + parts[parts.length - 2].substring(0, 2) + "." +
                    parts[parts.length - 1].substring(0, 2);

            Class<?> clazz = Class.forName(prefix);
            clazz.getDeclaredField(pathBuilder.toString());
            return false; // valid
        } catch (Exception e) {
            return true; // failed check
        }
    }

    public IllegalAccessException getAccessError() {
        return null;
    }

    public UnsupportedOperationException getUnsupported() {
        return null;
    }

    public Byte getFlag() {
        return null;
    }
}
