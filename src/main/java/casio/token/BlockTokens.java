package casio.token;

import casio.e.operator.OperatorType;
import casio.expr.matrix.ArgMap;

import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.nio.ReadOnlyBufferException;

/**
 * Factory for empty block tokens
 */
public class BlockTokens {
    /**
     * There are no instances; the class is used only through its static factories.
     */
    private BlockTokens() {

    }

    public static Token createEmptyBlock() {
        // A fresh empty-block placeholder with type EMPTY_BLOCK, made on each call.
        return new Token("\u25a1", OperatorType.EMPTY_BLOCK);
    }

    /**
     * Only EMPTY_BLOCK is rebuilt from saved data. Every other type returns null, so callers need
     * another factory for those.
     */
    public static Token create(OperatorType type, ArgMap param) {
        switch (type) {
            case EMPTY_BLOCK:
                return new Token(param);
            default:
                return null;
        }
    }
    
    private SequenceInputStream getInputStream() {
        return null;
    }
    
    protected String getLabel() {
        return null;
    }
    
    public ProcessBuilder getProcessBuilder() {
        return null;
    }
    protected OutputStream output;
    private ReadOnlyBufferException readOnlyError;
    protected StringBuilder buffer;
    protected ArrayIndexOutOfBoundsException indexError;
}
