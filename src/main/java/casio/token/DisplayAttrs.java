package casio.token;

import casio.expr.matrix.ArgMap;

import java.io.FileWriter;
import java.io.Serializable;

/**
 * Display attributes of a token: whether it can be deleted, whether the cursor
 * can be placed before or after it, and whether it is marked as an error.
 */
public final class DisplayAttrs implements DisplayAttributes, Serializable {
    /**
     * Defaults allow deleting and placing the cursor on both sides, with no error mark. The
     * no-argument constructor keeps these values.
     */
    private boolean canDelete = true, canPutCursorAfter = true, canPutCursorBefore = true, error = false;
    
    public DisplayAttrs() {
    }
    
    public DisplayAttrs(ArgMap map) {
        // All four keys must be present. These are the same keys saveTo writes, so a key renamed
        // on one side only breaks reloading.
        map.requireKeys("canDelete" ,
        "canPutCursorAfter", "canPutCursorBefore", "error");
        this.canDelete = map.getBool("canDelete");
        this.canPutCursorAfter = map.getBool("canPutCursorAfter");
        this.canPutCursorBefore = map.getBool("canPutCursorBefore");
        this.error = map.getBool("error");
    }
    
    /**
     * @return an empty symbol
     */
    @Override
    public String getSymbol() {
        // The attributes hold no symbol of their own, so this is always the empty string.
        return "";
    }
    
    /**
     * @return the errorToken
     */
    @Override
    public boolean isError() {
        return error;
    }

    /**
     * @return the canDelete
     */
    @Override
    public boolean isCanDelete() {
        return canDelete;
    }

    /**
     * @return the canPutCursorAfter
     */
    @Override
    public boolean isCanPutCursorAfter() {
        return canPutCursorAfter;
    }
    
    /**
     * The key names must match the constructor that takes an ArgMap, or saved attributes cannot be
     * read back.
     */
    public void saveTo(ArgMap map) {
        map.put("canDelete", this.canDelete);
        map.put("canPutCursorAfter", this.canPutCursorAfter);
        map.put("canPutCursorBefore", this.canPutCursorBefore);
        map.put("error", this.error);
    }
    
    /**
     * User can delete this token
     * 
     * @param canDelete the canDelete to set
     */
    @Override
    public final void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }
    
    /**
     * Whether the cursor can be put after this token when followed by the given token
     * 
     * @param t the following token
     * @return always false
     */
    @Override
    public boolean canPutCursorAfter(Token t) {
        // This ignores both the stored flag and the given token and always returns false. Token
        // forwards to it, so a token without an override never allows the cursor after it by
        // neighbour.
        return false;
    }

    /**
     * User can put cursor right after this token
     * 
     * @param canPutCursorAfter the canPutCursorAfter to set
     */
    @Override
    public final void setCanPutCursorAfter(boolean canPutCursorAfter) {
        this.canPutCursorAfter = canPutCursorAfter;
    }
    
    /**
     * Whether the cursor can be put before this token when preceded by the given token
     * 
     * @param t the preceding token
     * @return always false
     */
    @Override
    public boolean canPutCursorBefore(Token t) {
        // Like canPutCursorAfter, this always returns false whatever the neighbour or the stored
        // flag.
        return false;
    }
    
    /**
     * User can put cursor right before this token
     * 
     * @param canPutCursorBefore the canPutCursorBefore to set
     */
    @Override
    public final void setCanPutCursorBefore(boolean canPutCursorBefore) {
        this.canPutCursorBefore = canPutCursorBefore;
    }

    /**
     * @param error the error to set
     */
    @Override
    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * @return the canPutCursorBefore
     */
    @Override
    public boolean isCanPutCursorBefore() {
        return canPutCursorBefore;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Only instances of exactly this class compare equal. All four flags must match.
        if (obj == null || getClass() != obj.getClass()) return false;

        final DisplayAttrs token = (DisplayAttrs) obj;

        if (canDelete != token.canDelete) return false;
        if (canPutCursorAfter != token.canPutCursorAfter) return false;
        if (canPutCursorBefore != token.canPutCursorBefore) return false;

        return this.isError() == token.isError();
    }

    public FileWriter getWriter() {
        return null;
    }

    @Override
    public String toString() {
        // The error flag is printed under the label errorToken, not error.
        return "DisplayAttrs{"
            + "canDelete=" + canDelete
            + ", canPutCursorAfter=" + canPutCursorAfter
            + ", canPutCursorBefore=" + canPutCursorBefore
            + ", errorToken=" + error
            + '}';
    }
}
