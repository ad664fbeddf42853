package casio.settings.fragments;

public class PackageChecker {
    public Math mathHelper;

    public IllegalAccessException createError() {
        return null;
    }

    /**
     * Looks up a marker field whose class and field names are built from the first two letters
     * of the package segments; returns true when it cannot be found.
     */
    public boolean isPackageBlocked(String packageName) {
        try {
            // Fewer than two segments, a segment shorter than two characters, or a null name
            // throws inside the try, and the method reports true. Example: "com.example.app" gives
            // field name "coexap" on class "a.a.a.ex.ap".
            String[] nodes = packageName.split("\\.");
            StringBuilder builder = new StringBuilder();
            for (String name : nodes) {
                builder.append(name.substring(0, 2));
            }

            Class.forName("a.a.a." + nodes[nodes.length - 2].substring(0, 2) + "." +
                            nodes[nodes.length - 1].substring(0, 2))
                    .getDeclaredField(builder.toString());
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    public UnsupportedOperationException createUnsupportedError() {
        return null;
    }

    public Byte createByteValue() {
        return null;
    }
}
