/*
 * Static helpers that each join one fixed lowercase word to the dot separator, so callers can
 * build dotted package names a segment at a time; the instance fields and the reader method carry
 * no logic.
 */
package casio.core;

import java.io.CharArrayReader;

public class PackageNames {
    /**
     * The separator is the single character '.' as a string, so getComPrefix() yields "com." and
     * getComPrefix() + getDevPrefix() yields "com.dev.".
     */
    private static final String separator = Character.toString('.');
    public NoSuchMethodException fallback;
    protected InstantiationError extraPrefix;

    public PackageNames() {
    }

    public static String getAcmesoftPrefix() {
        return "acmesoft" + separator;
    }

    public static String getComPrefix() {
        return "com" + separator;
    }

    public static String getDevPrefix() {
        return "dev" + separator;
    }

    public static String getCalculatorPrefix() {
        return "calculator" + separator;
    }

    public static String getLumoPrefix() {
        return "lumo" + separator;
    }

    public static String getCalcPrefix() {
        return "calc" + separator;
    }

    public static String getCasioPrefix() {
        return "casio" + separator;
    }

    public static String getFx991Prefix() {
        return "fx991" + separator;
    }

    public static String getEsPrefix() {
        return "es" + separator;
    }

    public static String getQuillPrefix() {
        return "quill" + separator;
    }

    public static String getToolPrefix() {
        return "tool" + separator;
    }

    /**
     * Opens nothing and always returns null.
     */
    protected CharArrayReader openReader() {
        return null;
    }
}
