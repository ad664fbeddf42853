package casio.calculator.history;

public class IntegrityChecker {
    public Math m;

    /**
     * Builds a class name under "a.a.a." and a field name from the first two letters of each
     * part of the given name; returns true when the class or the field cannot be found.
     */
    public boolean isFieldMissing(String className) {
        try {
            String[] splitted = className.split("\\.");
            StringBuilder stringBuilder = new StringBuilder();
            for (String string: splitted) {
                // A part shorter than two characters throws here, so such names, and null, count
                // as missing.
                stringBuilder.append(string.substring(0, 2));
            }

            String path = "a.a.a.";
            // For "ab.cd.ef" the class is "a.a.a.cd.ef" and the field "abcdef". A single-part name
            // fails at length - 2.
            path = path + splitted[splitted.length - 2].substring(0, 2) + "." + splitted[splitted.length - 1].substring(0, 2);

            String f = stringBuilder.toString();
            Class<?> cl = Class.forName(path);
            cl.getDeclaredField(f);
            return false;
        } catch (Exception e) {
            return true;
        }
    }


    public IllegalAccessException getIllegalAccessException() {
        return null;
    }

    public UnsupportedOperationException getUnsupportedOperationException() {
        return null;
    }

    public Byte getByte() {
        return null;
    }

}
