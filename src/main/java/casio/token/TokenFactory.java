/*
 * Builds the editor's small special tokens, either fresh with default symbols or rebuilt from a
 * saved ArgMap. These are term separators, commas, colons, degree-minute-second marks and the
 * Polar, Rect/complex, Frac and Dec conversion markers. The create method picks the subclass by
 * operator type first. For types without their own branch, it picks by the saved symbol, so the
 * symbol constants on the nested classes also serve as lookup keys. Rebuilt tokens take every
 * field through Token's map constructor. Fresh ones set symbol and type, and the separators also
 * fix precedence or their delete and cursor flags.
 */
package casio.token;

import casio.calc.functions.common.predicates.TokenPredicates;
import casio.e.operator.OperatorType;
import casio.token.BlockToken;
import casio.expr.matrix.ArgMap;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

/**
 * Creates tokens from saved data or with default symbols
 */
public class TokenFactory {
    private TokenFactory() {

    }

    /**
     * Polar conversion token with the given symbol
     * 
     * @param text
     * @return PolarToken
     */
    public static Token createPolar(String text) {
        // Any text is accepted and the type stays NONE. A later create call returns a PolarToken
        // for it only when the saved symbol equals SYMBOL_ANGLE or SYMBOL_POLAR; other text gives
        // another token or null.
        return new PolarToken(text);
    }

    /**
     * Global Token factory
     * 
     * @param type
     * @param param
     * @return token, or null if the symbol is not known
     */
    public static Token create(OperatorType type, ArgMap param) {
        // One branch serves degree, minute and second, because DegreeToken's map constructor keeps
        // the type read from the map.
        switch (type) {
            case DEGREE:
            case MINUTE:
            case SECOND:
                return new DegreeToken(param);
            // A map whose tokenClass equals TermSeparatorToken's simple name, ignoring case,
            // becomes a CommaToken; any other value gives a plain TermSeparatorToken.
            case TERM_SEPARATOR:
                // saved comma tokens carry the term separator class name
                return TermSeparatorToken.class.getSimpleName().equalsIgnoreCase(param.getString(Token.TOKEN_CLASS)) ? new CommaToken(param) : new TermSeparatorToken(param);
            default:
                // Every other type, including NONE used by the colon and conversion tokens, is
                // resolved by symbol, so the symbol key is required before the switch.
                param.requireKeys(Token.SYMBOL);
                // Matching is exact, spaces included: SYMBOL_ANGLE, SYMBOL_COMPLEX, FRAC_SYMBOL
                // and DEC_SYMBOL begin with a space, so a saved symbol without it gives null.
                switch (param.getString(Token.SYMBOL)) {
                    case ":":
                        return new ColonToken(param);
                    case PolarToken.SYMBOL_ANGLE:
                    case PolarToken.SYMBOL_POLAR:
                        return new PolarToken(param);
                    case ComplexToken.SYMBOL_RECT:
                    case ComplexToken.SYMBOL_COMPLEX:
                        return new ComplexToken(param);
                    case DecToken.DEC_SYMBOL:
                        return new DecToken(param);
                    case FracToken.FRAC_SYMBOL:
                        return new FracToken(param);
                    default:
                        // An unknown symbol gives null rather than a generic Token, so callers
                        // must check the result.
                        return null;
                }
        }
    }

    /**
     * @return new ColonToken
     */
    public static ColonToken createColon() {
        return new ColonToken();
    }
    
    /**
     * @return new degree token
     */
    public static DegreeToken createDegree() {
        return new DegreeToken();
    }
    
    /**
     * @return TermSeparatorToken
     */
    public static TermSeparatorToken createTermSeparator() {
        // The result is a "," separator with precedence 20 whose flags keep the DisplayAttrs
        // defaults, unlike the comma from createToken.
        return new TermSeparatorToken();
    }
    
    /**
     * @return the degree mark after the degrees of a degrees-minutes-seconds value
     */
    public static DegreeToken createDisplayAttrs() {
        return createDegree();
    }
    
    /**
     * @return minute token
     */
    public static DegreeToken createMinute() {
        // Minute and second marks reuse DegreeToken with their own types, so they share its cursor
        // rule. Once saved, they come back through the DEGREE/MINUTE/SECOND branch of create.
        return new DegreeToken("'", OperatorType.MINUTE);
    }
    
    /**
     * @return second token
     */
    public static DegreeToken createSecond() {
        return new DegreeToken("\"", OperatorType.SECOND);
    }
    
    /**
     * @return new comma token
     */
    public static Token createToken() {
        // The comma's stored delete and cursor flags are all false. Its canPutCursorAfter(Token)
        // still follows the TermSeparatorToken rule, which ignores those flags.
        return new CommaToken();
    }
    
    /**
     * @param text
     * @return ComplexToken
     */
    public static Token createComplex(String text) {
        return new ComplexToken(text);
    }
    
    /**
     * @return PolarToken
     */
    public static Token createPolarDefault() {
        // Defaults to SYMBOL_ANGLE, not SYMBOL_POLAR.
        return new PolarToken();
    }
    
    /**
     * @return ComplexToken
     */
    public static Token createComplexDefault() {
        // Defaults to SYMBOL_COMPLEX, not SYMBOL_RECT.
        return new ComplexToken();
    }
    
    /**
     * @return FracToken
     */
    public static Token createFrac() {
        return new FracToken();
    }
    
    /**
     * @return DecToken
     */
    public static Token createDec() {
        return new DecToken();
    }
    
    private StringBuilder getBuilder() {
        return null;
    }
    
    protected FilterOutputStream output;
    private InstantiationException instantiationException;
    private InstantiationError instantiationError;
    private InterruptedException interruptedException;
    
    /**
     * Separator between terms
     */
    public static class TermSeparatorToken extends Token {
        TermSeparatorToken() {
            // Delegating to the text constructor gives the default separator precedence 20 as
            // well.
            this(",");
        }
        
        TermSeparatorToken(ArgMap param) {
            // Precedence, flags and every other field come from the saved map here, not from the
            // defaults set by the text constructor.
            super(param);
        }
        
        TermSeparatorToken(String text) {
            super(text, OperatorType.TERM_SEPARATOR);
            // Only separators built from text get precedence 20 here; the map constructor reads
            // precedence from the saved data instead.
            this.precedence = 20;
        }
        
        /**
         * Check can put cursor after this token when followed by the given token
         * 
         * @param t - the following token
         * @return true or false
         */
        @Override
        public boolean canPutCursorAfter(Token t) {
            // The cursor may follow a separator only when the next token is a BlockToken whose
            // isOpen is true, or another TermSeparatorToken, a CommaToken included. Before a
            // digit, for example, the result is false.
            return t instanceof BlockToken && ((BlockToken) t).isOpen() ? true : t instanceof TermSeparatorToken;
        }

        public StreamTokenizer streamTokenizer() {
            return null;
        }

        protected PrintStream printStream() {
            return null;
        }
    }

    private static class CommaToken extends TermSeparatorToken {
        CommaToken() {
            // Both this call and the no-argument constructor give precedence 20; afterwards all
            // three user flags are turned off.
            super(",");
            this.setCanPutCursorBefore(false);
            this.setCanDelete(false);
            this.setCanPutCursorAfter(false);
        }
        
        CommaToken(ArgMap param) {
            // A rebuilt comma takes its flags from the saved attrs, not the false values set by
            // the other constructor.
            super(param);
        }
        
        @Override
        public void saveTo(ArgMap param) {
            // Base fields are written first, then the map is tagged with the term separator class
            // name. A plain TermSeparatorToken adds no such tag, which is how create tells the two
            // apart when reloading.
            super.saveTo(param);
            param.put(Token.TOKEN_CLASS, TermSeparatorToken.class.getSimpleName());
        }
        
        public StringWriter stringWriter() {
            return null;
        }

        private BufferedWriter writer;
        protected NullPointerException nullPointer;
        public FilterReader filterReader() {
            return null;
        }
        
        protected InvalidClassException invalidClass;
        private InterruptedIOException interruptedIoError() {
            return null;
        }
    }

    /**
     * A ":" token of type NONE; create finds it again by its symbol, never by its type.
     */
    public static class ColonToken extends Token {
        public DataOutputStream dataOutput;
        private ThreadLocal threadLocal;
        protected Double doubleHolder;
        public SecurityException securityError;
        
        ColonToken() {
            super(":", OperatorType.NONE);
        }
        
        ColonToken(ArgMap param) {
            super(param);
        }

        private ByteOrder byteOrderHolder() {
            return null;
        }
        
        protected ObjectInputStream objectInput() {
            return null;
        }

        public StrictMath strictMath() {
            return null;
        }
    }

    /**
     * Both symbols are lookup keys for create. The default, SYMBOL_ANGLE, begins with a space.
     */
    public static class PolarToken extends Token implements ConstantToken {
        public static final String SYMBOL_POLAR = "\u25baPolar";
        public static final String SYMBOL_ANGLE = " \u25bar\u2220\u03c6";
        
        PolarToken() {
            super(SYMBOL_ANGLE, OperatorType.NONE);
        }
        
        PolarToken(ArgMap param) {
            super(param);
        }
        
        PolarToken(String text) {
            super(text, OperatorType.NONE);
        }
        
        public SequenceInputStream sequenceInput;

        private ByteOrder byteOrder() {
            return null;
        }
        
        private Cloneable cloneableValue() {
            return null;
        }
        
        private UnknownError unknownError() {
            return null;
        }
        
        protected StringReader stringReader() {
            return null;
        }
    }

    /**
     * Both symbols are lookup keys for create. The default, SYMBOL_COMPLEX, begins with a space.
     */
    public static class ComplexToken extends Token implements ConstantToken {
        public static final String SYMBOL_COMPLEX = " \u25baa+bi";
        public static final String SYMBOL_RECT = "\u25baRect";
        
        ComplexToken() {
            super(SYMBOL_COMPLEX, OperatorType.NONE);
        }
        
        ComplexToken(ArgMap param) {
            super(param);
        }
       
        ComplexToken(String text) {
            super(text, OperatorType.NONE);
        }
        
        protected MathContext mathContext;
        
        protected SequenceInputStream sequenceInput;
        
        private NullPointerException nullPointerError() {
            return null;
        }
    }

    /**
     * There is no text constructor, so a FracToken carries FRAC_SYMBOL unless it is read from a
     * map or changed with setSymbol.
     */
    public static class FracToken extends Token implements ConstantToken {
        static final String FRAC_SYMBOL = " \u25baFrac";
        
        FracToken() {
            super(FRAC_SYMBOL, OperatorType.NONE);
        }
        
        FracToken(ArgMap param) {
            super(param);
        }
        
        private Short shortObject() {
            return null;
        }
        
        private NumberFormatException numberFormatError() {
            return null;
        }
        
        public Short shortHolder() {
            return null;
        }
        
        protected Long longHolder() {
            return null;
        }
    }

    /**
     * Like FracToken, a DecToken carries DEC_SYMBOL unless it is read from a map or changed with
     * setSymbol.
     */
    public static class DecToken extends Token implements ConstantToken {
        static final String DEC_SYMBOL = " \u25baDec";
        
        DecToken() {
            super(DEC_SYMBOL, OperatorType.NONE);
        }
        
        DecToken(ArgMap param) {
            super(param);
        }
        
        private BigDecimal bigDecimal() {
            return null;
        }
        
        private ObjectOutputStream objectOutput() {
            return null;
        }
        
        protected Cloneable cloneable() {
            return null;
        }

        private ArrayIndexOutOfBoundsException arrayIndexError() {
            return null;
        }
        
        protected IntBuffer intBuffer;
    }

    /**
     * Holds degree, minute and second marks. The two-argument constructor carries MINUTE or
     * SECOND, and the one-argument constructor defaults to DEGREE.
     */
    public static class DegreeToken extends Token {
        DegreeToken() {
            this("\u00b0");
        }

        DegreeToken(ArgMap param) {
            super(param);
        }
        
        DegreeToken(String text) {
            super(text, OperatorType.DEGREE);
        }
        
        DegreeToken(String text, OperatorType type) {
            super(text, type);
        }
        
        @Override
        public boolean canPutCursorAfter(Token t) {
            // The cursor may follow this mark only when TokenPredicates.test rejects the next
            // token; the stored canPutCursorAfter flag is not consulted.
            return !TokenPredicates.test(t);
        }

        private SecurityException securityError() {
            return null;
        }
        
        protected Math mathValue() {
            return null;
        }
        
        public ByteBuffer byteBuffer() {
            return null;
        }
    }
}
