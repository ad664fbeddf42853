/*
 * Plain holder of parser-related fields, among them a raw Stack and a static zone offset, plus one
 * method that returns null.
 */
package casio.errors.parser;

import java.security.InvalidAlgorithmParameterException;
import java.security.Signature;
import java.time.OffsetTime;
import java.time.ZoneOffset;
import java.util.Stack;

public class ParserContext {
    protected Stack stack;
    public OffsetTime time;
    /**
     * Static, so a single value is shared by every instance.
     */
    static ZoneOffset zone;
    volatile Signature signature;

    protected InvalidAlgorithmParameterException createAlgorithmError(Exception e, StackTraceElement element) {return null;}

}
