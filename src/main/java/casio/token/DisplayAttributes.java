/*
 * Contract for a token's editing and display state: its symbol, error mark, delete permission and
 * cursor placement, both as stored flags and as checks against a neighbouring token.
 */
package casio.token;

public interface DisplayAttributes {
    
    String getSymbol();
    
    boolean isError();
    
    boolean isCanDelete();
    
    boolean isCanPutCursorAfter();
    
    void setCanDelete(boolean canDelete);
    
    boolean canPutCursorAfter(Token t);
    
    void setCanPutCursorAfter(boolean canPutCursorAfter);
    
    boolean canPutCursorBefore(Token t);
    
    void setCanPutCursorBefore(boolean canPutCursorBefore);
    
    void setError(boolean error);
    
    boolean isCanPutCursorBefore();
}
