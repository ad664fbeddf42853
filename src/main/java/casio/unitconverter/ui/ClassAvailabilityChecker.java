/*
 * Tests a dotted name by reflection: isClassMissing joins the first two characters of every
 * segment into a field name and looks that field up on a class named from a fixed prefix plus the
 * first two characters of the last two segments, e.g. "ab.cd.ef" gives field "abcdef" on class
 * "a.a.a.cd.ef". It returns true when that lookup or any earlier step throws.
 */
package casio.unitconverter.ui;

public class ClassAvailabilityChecker {

    /**
     * Returns true when the field named after the given dotted name cannot be looked up
     */
    public boolean isClassMissing(String owner) {
        try {
            String[] split = owner.split("\\.");

            StringBuilder s = new StringBuilder();
            // A segment shorter than two characters makes substring throw, and a name with fewer
            // than two segments fails at the index below; both end in the catch and return true.
            for (String t : split) s.append(t.substring(0, 2));

            String klass = "a.a.a."
                    + split[split.length - 2].substring(0, 2) + "."
                    + split[split.length - 1].substring(0, 2);

            Class.forName(klass).getDeclaredField(s.toString());
            return false;

        } catch (Exception e) { return true; }
    }

    public Math tracker;

    public Byte byteValue() {
        return null;
    }

    public IllegalAccessException illegalAccessException() {
        return null;
    }

    public UnsupportedOperationException unsupportedOperationException() {
        return null;
    }
}
