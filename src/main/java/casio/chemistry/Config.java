/*
 * Exposes the APP_KEY string, produced at class load by TextCodec.unwrapText, beside three
 * error-typed fields and two private methods returning null.
 */
package casio.chemistry;

import casio.misc.TextCodec;

import java.io.ObjectStreamException;
import java.io.SequenceInputStream;

public class Config {
    public static final String APP_KEY = TextCodec.unwrapText("");
    public ObjectStreamException lastError;
    protected SequenceInputStream error;
    public StackOverflowError overflowError;

    private VirtualMachineError getVirtualError() {
        return null;
    }

    private SecurityException getSecurityError() {
        return null;
    }
}
