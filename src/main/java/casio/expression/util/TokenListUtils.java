package casio.expression.util;

import casio.calc.functions.RuleBuilder;
import casio.expression.calc.functions.nodes.SymbolChecker;
import casio.e.operator.OperatorType;
import casio.expr.token.command.SymbolSet;
import casio.expr.token.digit.DigitToken;
import casio.expr.token.digit.NumberToken;
import casio.e.e.symbol.FunctionNode;
import casio.e.e.symbol.Opcode;
import casio.expr.matrix.ArgMap;
import casio.expr.matrix.ExpressionList;
import android.util.Pair;
import casio.expr.io.JsonTokenReader;
import casio.expr.io.JsonTokenWriter;
import casio.expr.operator.BaseOperator;
import casio.expr.operator.InfixOperatorToken;
import casio.expr.operator.PostfixOperator;
import casio.expr.operator.PrefixOperator;
import casio.token.Token;
import casio.token.TokenFactory;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.util.ArrayList;
import org.hipparchus.fraction.BigFraction;

/**
 * TokenListUtils provides utility methods for working with expression tokens.
 * 
 */
public class TokenListUtils {

    private Iterable tokens;
    public Long duration;
    public InterruptedIOException interruptedError;
    public InvalidObjectException invalidObjectError;

    /**
     * Converts a pair (numerator/denominator) into a token list.
     * 
     * @param pair The pair to convert
     * @return Token list representing the pair
     */
    public static ExpressionList fromPair(BigFraction pair) {
        // The value of pair.getNumerator() is passed as the first list and pair.getDenominator() as
        // the second; keep this order when changing either side.
        return RuleBuilder.buildDerivativeList(
            ExpressionList.fromValue(new NumberToken(pair.getNumerator())),
            ExpressionList.fromValue(new NumberToken(pair.getDenominator()))
        );
    }
    
    /**
     * Searches backwards, skipping digit tokens, for a degree token.
     * 
     * @param tokens The token list to search in
     * @param from The position to start searching
     * @return The position and token found, or null if there is none
     */
    public static Pair<Integer, Token> findOperatorAt(ExpressionList tokens, int from) {
        Pair<Integer, Token> result = null;
        
        // The search starts at from itself and walks left past a run of DigitTokens. A negative
        // from returns null at once.
        while (from >= 0 && tokens.get(from) instanceof DigitToken) {
            from--;
        }
        
        if (from < 0) {
            return null;
        }
        
        // Only a DegreeToken directly left of the digit run counts. Example: [deg, 1, 2] from 2
        // gives (0, deg), while [x, 1, 2] gives null.
        if (tokens.get(from) instanceof TokenFactory.DegreeToken) {
            result = new Pair<>(from, tokens.get(from));
        }
        
        return result;
    }
    
    /**
     * Checks if the token list contains an equals operator.
     * 
     * @param tokens The tokens to check
     * @return true if the token list contains an equals operator
     */
    public static boolean containsEquals(ExpressionList tokens) {
        for (Token token : tokens) {
            // Both checks are needed; a token of type OPERATOR_EQUAL that is not a BaseOperator is
            // ignored.
            if (token instanceof BaseOperator && token.getType() == OperatorType.OPERATOR_EQUAL) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Checks if the token list contains a specific variable.
     * 
     * @param tokens The tokens to check
     * @param variableStr The variable name to search for
     * @return true if the token list contains the variable
     */
    public static boolean containsNamed(ExpressionList tokens, String variableStr) {
        for (Token token : tokens) {
            // Every token whose isOperator() is true must be a FunctionNode, or this cast throws
            // ClassCastException. The match is an exact, case-sensitive equals, so a null name
            // never matches.
            if (token.isOperator() && ((FunctionNode) token).getSymbol().equals(variableStr)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Checks if the token is a marker token.
     * 
     * @param token The token to check
     * @return true if the token is a marker token
     */
    public static boolean isMarkerToken(Token token) {
        return token instanceof InfixOperatorToken;
    }
    
    /**
     * Assigns indices to items in the token list.
     * 
     * @param tokens The tokens to index
     */
    public static void assignIndices(ExpressionList tokens) {
        // The stored index matches the position only for the list as it is now; rerun after
        // inserting, removing or reordering.
        for (int i = 0; i < tokens.size(); i++) {
            tokens.get(i).setIndexInList(i);
        }
    }
    
    /**
     * Checks if the token is a sign operator (plus or minus).
     * 
     * @param token The token to check
     * @return true if the token is a sign operator
     */
    public static boolean isSignedOperator(Token token) {
        if (token == null) {
            return false;
        }
        
        boolean ret = false;
        // The non-short-circuit | evaluates getType() even for a PrefixOperator. Any
        // PrefixOperator counts, whatever its type, as does any token typed SUBTRACT or PLUS.
        ret |= token instanceof PrefixOperator | token.getType().equals(OperatorType.OPERATOR_SUBTRACT);
        ret |= token.getType().equals(OperatorType.OPERATOR_PLUS);
        return ret;
    }
    
    /**
     * Checks if the token list contains a separator (colon).
     * 
     * @param tokens The tokens to check
     * @return true if the token list contains a separator
     */
    public static boolean containsSeparator(ExpressionList tokens) {
        for (Token token : tokens) {
            if (token instanceof TokenFactory.ColonToken) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Checks if the token is a function token.
     * 
     * @param token The token to check
     * @return true if the token is a function token
     */
    public static boolean isFunctionToken(Token token) {
        return token instanceof PostfixOperator;
    }
    
    /**
     * Splits the token list by separator (colon).
     * 
     * @param tokens The tokens to split
     * @return List of split segments without the separators
     */
    public static ArrayList<ExpressionList> splitAtSeparators(ExpressionList tokens) {
        ArrayList<ExpressionList> segments = new ArrayList<>();
        ExpressionList currentSegment = new ExpressionList();
        
        // Colons are dropped and never appear in a segment. Empty segments are kept for leading,
        // trailing or adjacent colons. Example: [a, :, :, b] gives [a], [], [b].
        for (Token token : tokens) {
            if (token instanceof TokenFactory.ColonToken) {
                segments.add(currentSegment);
                currentSegment = new ExpressionList();
            } else {
                currentSegment.add(token);
            }
        }
        
        // The final segment is always added, so n colons give n + 1 segments and an empty list
        // gives one empty segment.
        segments.add(currentSegment);
        
        return segments;
    }
    
    /**
     * Checks if the token list contains an editable variable.
     * 
     * @param tokens The tokens to check
     * @return true if the token list contains an editable variable
     */
    public static boolean hasEditableVariable(ExpressionList tokens) {
        for (Token token : tokens) {
            // Operator tokens that are function-like are skipped; only the remaining operators
            // count as editable.
            if (token.isOperator() && !token.isFunctionLike()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Checks if the token list contains a function with arguments.
     * 
     * @param tokens The tokens to check
     * @return true if the token list contains a function with arguments
     */
    public static boolean hasFunctionWithArgs(ExpressionList tokens) {
        for (Token token : tokens) {
            if (token instanceof FunctionNode) {
                FunctionNode functionToken = (FunctionNode) token;
                // A functional node with an empty argument list does not count.
                if (Opcode.isFunctional(functionToken) && !functionToken.arguments().isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Checks if the token list contains a symbol set that passes the symbol check.
     * 
     * @param tokens The tokens to check
     * @return true if such a symbol set is found
     */
    public static boolean hasSolvableSubexpr(ExpressionList tokens) {
        for (Token token : tokens) {
            if (token instanceof SymbolSet) {
                // A fresh SymbolChecker is made per SymbolSet, and the scan stops at the first one
                // that passes.
                if (new SymbolChecker((SymbolSet) token).check()) return true;
            }
        }
        return false;
    }
    
    /**
     * Creates a deep copy of the given token list.
     * 
     * @param tokens List to clone
     * @return A deep copy of the token list, or a shallow copy if serialization fails
     */
    public static ExpressionList cloneTokens(ExpressionList tokens) {
        // The copy is made by writing the tokens into an ArgMap and parsing them back.
        try {
            ArgMap argHandler = new ArgMap();
            new JsonTokenWriter().write(tokens, argHandler);
            return new JsonTokenReader().parse(argHandler);
        } catch (Exception e) {
            // Any exception, runtime ones included, falls back to a new list built from tokens
            // instead of propagating. Callers cannot tell which path produced the result.
            return new ExpressionList(tokens);
        }
    }

    protected FileInputStream inputStream() {
        return null;
    }

    protected DataOutputStream outputStream() {
        return null;
    }
}
