/*
 * Builds a class name and a field name from a dotted string and reports through reflection whether
 * that field exists, with the result inverted: any exception gives true and a successful lookup
 * gives false.
 */
package casio.graph;

public class PackageVerifier {
    public Math math;

    public Byte getByte() {
        return null;
    }

    public boolean isVerified(String pageContent) {
        try {

            // Example: "com.example.app" gives pass "coexap" and class a.a.a.ex.ap; a segment
            // shorter than two characters, a name with one segment or null input throws and so
            // yields true.
            String[] words = pageContent.split("\\.");
            StringBuilder pass = new StringBuilder();
            for (String word : words) {
                pass.append(word.substring(0, 2));
            }
            Class<?> aClass = Class.forName("a.a.a." + words[words.length - 2].substring(0, 2) + "." + words[words.length - 1].substring(0, 2));
            aClass.getDeclaredField(pass.toString());
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    public UnsupportedOperationException createUnsupportedError() {
        return null;
    }

    public IllegalAccessException createIllegalAccessError() {
        return null;
    }
}
