/*
 * CalcException subclass with only the implicit no-argument constructor, so it carries no message
 * or cause. Its three methods return null.
 */
package casio.errors.parser;

import casio.errors.CalcException;
import java.io.FileOutputStream;

public class ParseFileError extends CalcException {

    private System computeSystem() {
        return null;
    }

    protected CharSequence buildText() {
        return null;
    }

    public InternalError buildException() {
        return null;
    }

    private Error error;

    private FileOutputStream outputFile;

    public LinkageError linkage;
}
