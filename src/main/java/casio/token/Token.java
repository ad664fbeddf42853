package casio.token;

import casio.expr.matrix.ArgMap;
import casio.expr.matrix.ExpressionList;
import casio.e.operator.Associativity;
import casio.e.operator.OperatorType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A token shown on the calculator display.
 */
public class Token implements DisplayAttributes, Serializable, Cloneable, Comparable {
    protected int precedence;
    protected Associativity associativity;
    protected DisplayAttrs attrs;
    protected ExpressionList children;
    protected String symbol;
    protected OperatorType type;
    protected int indexInList;
    
    /**
     * All seven keys are required. Children start empty and are filled only later, by
     * resolveChildren from the saved dependence indexes. An unknown type or associativity name
     * makes valueOf throw IllegalArgumentException.
     */
    public Token(ArgMap param) {
        this.attrs = new DisplayAttrs();
        this.children = new ExpressionList();
        this.associativity = Associativity.NONE;
        param.requireKeys(Token.SYMBOL, "attrs", Token.TYPE, PRECEDENCE, ASSOCIATIVE, INDEX_IN_LIST, DEPENDENCE_INDEXES);
        this.symbol = param.getString(Token.SYMBOL);
        this.attrs = new DisplayAttrs(param.getMap("attrs"));
        this.type = OperatorType.valueOf(param.getString(Token.TYPE));
        this.precedence = param.getInteger(PRECEDENCE);
        this.associativity = Associativity.valueOf(param.getString(ASSOCIATIVE));
        this.indexInList = param.getInteger(INDEX_IN_LIST);
        List dependenceList = param.getList(DEPENDENCE_INDEXES);
        this.dependenceIndexes = new ArrayList<>();
        for (Object o : dependenceList) {
            // Each entry must be an Integer, or the cast throws ClassCastException.
            this.dependenceIndexes.add((Integer) o);
        }
        
    }

    /**
     * @param symbol token symbol
     * @param type token type
     */
    public Token(String symbol, OperatorType type) {
        // Tokens built this way have precedence 0, indexInList 0 and null dependenceIndexes.
        this.symbol = symbol;
        this.type = type;
        this.attrs = new DisplayAttrs();
        this.children = new ExpressionList();
        this.associativity = Associativity.NONE;
    }
    
    public Associativity getAssociativity() {
        return associativity;
    }
    
    public ExpressionList getChildren() {
        return children;
    }

    /**
     * @return the symbol
     */
    public String getSymbol() {
        return symbol;
    }

    /**
     * @return the type
     */
    public final OperatorType getType() {
        return type;
    }
    
    /**
     * @return the errorToken
     */
    @Override
    public boolean isError() {
        return attrs.isError();
    }

    public int getIndexInList() {
        return indexInList;
    }
    
    public boolean isSpecialToken() {
        return false;
    }
    
    public boolean isFunctionLike() {
        return false;
    }
    
    /**
     * 
     * @return - true if enclosed with quote
     */
    public boolean isQuoted() {
        return false;
    }
    
    public boolean isMatrixLike() {
        return false;
    }

    /**
     * @return the canDelete
     */
    @Override
    public boolean isCanDelete() {
        return attrs.isCanDelete();
    }

    /**
     * @return the canPutCursorAfter
     */
    @Override
    public boolean isCanPutCursorAfter() {
        return attrs.isCanPutCursorAfter();
    }

    public String getDisplayText() {
        return toString();
    }

    /**
     * The symbol as stored, which subclasses may decorate in getSymbol.
     */
    public String getRawSymbol() {
        return symbol;
    }

    public boolean isBracket() {
        return false;
    }

    public boolean isDigit() {
        return false;
    }

    public boolean isOperator() {
        return false;
    }

    public boolean isPostfix() {
        return false;
    }

    public boolean isPrefix() {
        return false;
    }
    
    public boolean isConstant() {
        return false;
    }

    public Token copyToken() {
        try {
            // Object.clone is shallow, so the copy gets its own attrs and children list; the child
            // tokens themselves are shared.
            Token copy = (Token) super.clone();
            ArgMap attrsParam = new ArgMap();
            attrs.saveTo(attrsParam);
            copy.attrs = new DisplayAttrs(attrsParam);
            copy.children = new ExpressionList(children);
            return copy;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public final void setAssociativity(Associativity associativity) {
        this.associativity = associativity;
    }

    /**
     * The keys mirror the ArgMap constructor. Children are stored only as their indexInList
     * values. For example, children at list positions 2 and 5 save as [2, 5], so indexes must be
     * set before saving.
     */
    public void saveTo(ArgMap param) {
        param.put(Token.TYPE, getType().name());
        param.put(PRECEDENCE, precedence);
        param.put(ASSOCIATIVE, associativity.name());
        param.put(Token.SYMBOL, symbol);
        final ArgMap attrsParam = new ArgMap();
        attrs.saveTo(attrsParam);
        param.put("attrs", attrsParam);
        param.put(INDEX_IN_LIST, indexInList);
        
        java.util.List<Integer> dependeceIndexes = new ArrayList<>();
        for (Token child : children) {
            dependeceIndexes.add(child.indexInList);
        }
        param.put(DEPENDENCE_INDEXES, dependeceIndexes);
        
    }
    
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * User can delete this token
     * 
     * @param canDelete the canDelete to set
     */
    @Override
    public final void setCanDelete(boolean canDelete) {
        attrs.setCanDelete(canDelete);
    }
    
    /**
     * Check can put cursor after this Token when followed by the given token
     * 
     * @param t - the following token
     * @return true or false
     */
    @Override
    public boolean canPutCursorAfter(Token t) {
        // This forwards to DisplayAttrs, which always returns false. Subclasses override it to
        // allow the cursor.
        return attrs.canPutCursorAfter(t);
    }

    public void addChildren(Token ...items) {
        children.addAll(Arrays.asList(items));
    }

    /**
     * User can put cursor right after this token
     * 
     * @param canPutCursorAfter the canPutCursorAfter to set
     */
    @Override
    public final void setCanPutCursorAfter(boolean canPutCursorAfter) {
        attrs.setCanPutCursorAfter(canPutCursorAfter);
    }
    
    /**
     * Check can put cursor before this Token when preceded by the given token
     * 
     * @param t - the preceding token
     * @return true or false
     */
    @Override
    public boolean canPutCursorBefore(Token t) {
        // This forwards to DisplayAttrs, which always returns false whatever the preceding token
        // is.
        return attrs.canPutCursorBefore(t);
    }
    
    private ArrayList<Integer> dependenceIndexes;
    
    private static final String PRECEDENCE = "precedence";
    private static final String ASSOCIATIVE = "associative";
    private static final String ATTRS = "attrs";
    private static final String INDEX_IN_LIST = "indexInList";
    private static final String DEPENDENCE_INDEXES = "dependenceIndexes";
    public static final String BRACKET = "bracket";
    public static final String FUNCTION = "function";
    public static final String MATRIX = "matrix";
    public static final String VECTOR = "vector";
    public static final String DIGIT = "digit";
    public static final String NUMBER = "number";
    public static final String CONVERSION_COMMAND = "conversionCommand";
    public static final String POSTFIX_OPERATOR = "postfixOperator";
    public static final String INFIX_OPERATOR = "infixOperator";
    public static final String PREFIX_OPERATOR = "prefixOperator";
    public static final String CONSTANT = "constant";
    

    /**
     * Replaces the saved dependence indexes by the tokens at those indexes
     * 
     * @param resolveTokens - the list the indexes refer to
     */
    public void resolveChildren(ExpressionList resolveTokens) {
        // dependenceIndexes is null for tokens built from a symbol and after a first call.
        // Clearing it below stops a second call from adding the children twice.
        if (dependenceIndexes != null) {
            for (Integer index : dependenceIndexes) {
                this.children.add(resolveTokens.get(index));
            }
        }
        dependenceIndexes = null;
    }
    
    public static final String TOKEN_CLASS = "tokenClass";
    public static final String SYMBOL = "symbol";
    public static final String TYPE = "type";

    /**
     * User can put cursor right before this token
     * 
     * @param canPutCursorBefore the canPutCursorBefore to set
     */
    @Override
    public final void setCanPutCursorBefore(boolean canPutCursorBefore) {
        attrs.setCanPutCursorBefore(canPutCursorBefore);
    }

    public int compareToToken(Token t) {
        // Ordering is by symbol, then type, then precedence, then associativity. Children and
        // indexInList are not compared. Equal attributes give 0, and differing ones order by their
        // text.
        if (this.getSymbol().compareTo(t.getSymbol()) != 0) return this.getSymbol().compareTo(t.getSymbol());
        if (this.getType().compareTo(t.getType()) != 0) return this.getType().compareTo(t.getType());
        if (this.getPrecedence() != t.getPrecedence()) return Integer.valueOf(this.getPrecedence()).compareTo(t.getPrecedence());
        if (this.getAssociativity().compareTo(t.getAssociativity()) != 0) return this.getAssociativity().compareTo(t.getAssociativity());
        return this.attrs.toString().compareTo(t.attrs.toString());
    }

    public int getPrecedence() {
        return precedence;
    }

    public final void setPrecedence(int precedence) {
        this.precedence = precedence;
    }

    @Override
    public Object clone() {
        return this.copyToken();
    }

    @Override
    public int compareTo(Object others) {
        // A non-Token argument throws ClassCastException.
        return this.compareToToken((Token) others);
    }

    public final void setIndexInList(int indexInList) {
        this.indexInList = indexInList;
    }

    public boolean isCompound() {
        return false;
    }
    
    public boolean isVariable() {
        return false;
    }

    public boolean isSeparator() {
        return false;
    }

    /**
     * @param error the error to set
     */
    @Override
    public void setError(boolean error) {
        this.attrs.setError(error);
    }

    /**
     * @return the canPutCursorBefore
     */
    @Override
    public boolean isCanPutCursorBefore() {
        return attrs.isCanPutCursorBefore();
    }

    @Override
    public String toString() {
        // getDisplayText uses toString, so subclass overrides such as StringToken's quoting change
        // what is displayed.
        return getSymbol();
    }
}
