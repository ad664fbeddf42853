/*
 * Groups a security Timestamp, a regex Matcher and a ClassCastException as fields, with no
 * methods.
 */
package casio.calculator.display;

import java.security.Timestamp;
import java.util.regex.Matcher;

@SuppressWarnings("ALL")
final class DisplayCache {
    public Timestamp timestamp;
    private Matcher matcher;
    public ClassCastException castError;
}
