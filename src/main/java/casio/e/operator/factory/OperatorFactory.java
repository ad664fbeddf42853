/*
 * Builds token objects for the bitwise and shift operators from their symbol strings.
 * createOperator rebuilds a token from an ArgMap: it checks the operator type, reads the symbol
 * stored under "operatorString" and picks the matching private nested class, whose ArgMap
 * constructor passes the map to its superclass. The no-argument create methods instead build a
 * fresh token with a fixed name, symbol, type, precedence and associativity. Because the nested
 * classes are private, callers only see them as InfixOperatorToken or PrefixOperator.
 */
package casio.e.operator.factory;

public class OperatorFactory {

	public static final String SYMBOL_SHIFT_LEFT = "<<";

	public static final String SYMBOL_SHIFT_RIGHT = ">>";

	/**
	 * ">>" is a prefix of ">>>", but the switch in createOperator matches whole strings, so ">>>"
	 * builds UnsignedShiftRightOperator and never ShiftRightOperator.
	 */
	public static final String SYMBOL_SHIFT_RIGHT_UNSIGNED = ">>>";

	public static final String SYMBOL_NOT = "~";

	public static final String SYMBOL_AND = "\u2227"; // U+2227 AND

	/**
	 * NAND, NOR and XNOR symbols all begin with the NOT symbol "~"; since matching is on the full
	 * string, "~&" selects NandOperator and not NotOperator.
	 */
	public static final String SYMBOL_NAND = "~&"; // NAND

	public static final String SYMBOL_OR = "\u2228"; // U+2228 or

	public static final String SYMBOL_NOR = "~\u2228"; // NOR

	public static final String SYMBOL_XOR = "\u2295"; // XOR

	public static final String SYMBOL_XNOR = "~\u2295"; // XNOR

	public static casio.token.Token createOperator( casio.e.operator.OperatorType operatorType,
			casio.expr.matrix.ArgMap argMap ) {
		// Any type other than OPERATOR yields null before the map is read.
		if ( operatorType != casio.e.operator.OperatorType.OPERATOR ) {
			return null;
		}
		// A token is built only when this value equals one of the ten SYMBOL_ constants exactly.
		String string = argMap.getString( "operatorString" );
		// The null check is needed because a switch on a null String throws NullPointerException.
		if ( string != null ) {
			switch ( string ) {

				case SYMBOL_NOT:
					return new NotOperator( argMap );

				case SYMBOL_AND:
					return new AndOperator( argMap );

				case SYMBOL_NAND:
					return new NandOperator( argMap );

				case SYMBOL_OR:
					return new OrOperator( argMap );

				case SYMBOL_NOR:
					return new NorOperator( argMap );

				case SYMBOL_XOR:
					return new XorOperator( argMap );

				case SYMBOL_XNOR:
					return new XnorOperator( argMap );

				case SYMBOL_SHIFT_LEFT:
					return new ShiftLeftOperator( argMap );

				case SYMBOL_SHIFT_RIGHT:
					return new ShiftRightOperator( argMap );

				case SYMBOL_SHIFT_RIGHT_UNSIGNED:
					return new UnsignedShiftRightOperator( argMap );
			}
		}
		// Reached when the key is absent or the symbol matches no case, e.g. "&" or "<<<".
		return null;
	}

	/**
	 * Each create method returns a new instance on every call, using the no-argument constructor
	 * and its fixed settings.
	 */
	public static casio.expr.operator.PrefixOperator createNotOperator() {
		return new NotOperator();
	}

	public static casio.expr.operator.InfixOperatorToken createAndOperator() {
		return new AndOperator();
	}

	public static casio.expr.operator.InfixOperatorToken createNandOperator() {
		return new NandOperator();
	}

	public static casio.expr.operator.InfixOperatorToken createOrOperator() {
		return new OrOperator();
	}

	public static casio.expr.operator.InfixOperatorToken createNorOperator() {
		return new NorOperator();
	}

	public static casio.expr.operator.InfixOperatorToken createXorOperator() {
		return new XorOperator();
	}

	public static casio.expr.operator.InfixOperatorToken createXnorOperator() {
		return new XnorOperator();
	}

	public static casio.expr.operator.InfixOperatorToken createShiftLeftOperator() {
		return new ShiftLeftOperator();
	}

	public static casio.expr.operator.InfixOperatorToken createShiftRightOperator() {
		return new ShiftRightOperator();
	}

	public static casio.expr.operator.InfixOperatorToken createUnsignedShiftRightOperator() {
		return new UnsignedShiftRightOperator();
	}

	/**
	 * Returns null, as do the three getters below.
	 */
	protected Appendable getAppendable() {
		return null;
	}

	protected java.io.BufferedInputStream getInputStream() {
		return null;
	}

	protected java.io.StreamTokenizer getTokenizer() {
		return null;
	}

	public java.io.BufferedReader getReader() {
		return null;
	}

	/**
	 * Infix XNOR token; unlike XorOperator, its name is the word "XNOR" while its symbol is
	 * SYMBOL_XNOR.
	 */
	private static class XnorOperator extends casio.expr.operator.InfixOperatorToken {

		/**
		 * Default Constructor
		 */
		XnorOperator() {
			// Precedence 70 equals OperatorPrecedence.PRECEDENCE_R and is shared with XOR and the
			// three shifts; every infix operator here passes Associativity.NONE.
			super( "XNOR", SYMBOL_XNOR, casio.e.operator.OperatorType.OPERATOR, 70, casio.e.operator.Associativity.NONE );
		}

		/**
		 * Constructor with ArgMap args
		 */
		XnorOperator( casio.expr.matrix.ArgMap args ) {
			// Used by createOperator; passes the ArgMap unchanged to the superclass constructor,
			// as every ArgMap constructor in this class does.
			super( args );
		}

		public Void value;

		public IndexOutOfBoundsException indexError;

		public java.io.File file;

		public Byte byteValue;

		/**
		 * Returns null, as do the three methods below.
		 */
		protected java.io.IOException getIoError() {
			return null;
		}

		protected java.nio.MappedByteBuffer getMappedBuffer() {
			return null;
		}

		private NoSuchMethodException getMethodException() {
			return null;
		}

		protected ClassFormatError getFormatError() {
			return null;
		}

	}

	/**
	 * Infix XOR token whose name and symbol are both SYMBOL_XOR.
	 */
	private static class XorOperator extends casio.expr.operator.InfixOperatorToken {

		/**
		 * Default Constructor
		 */
		XorOperator() {
			super( SYMBOL_XOR, SYMBOL_XOR, casio.e.operator.OperatorType.OPERATOR, 70, casio.e.operator.Associativity.NONE );
		}

		/**
		 * Constructor with ArgMap args
		 */
		XorOperator( casio.expr.matrix.ArgMap args ) {
			super( args );
		}

		public Math math;

		protected ClassLoader classLoader;

		private Exception error;

		private ClassNotFoundException notFoundError;
	}

	/**
	 * Infix OR token with precedence 60, equal to PRECEDENCE_S and the lowest value in this class,
	 * shared only with NOR.
	 */
	private static class OrOperator extends casio.expr.operator.InfixOperatorToken {

		/**
		 * Default Constructor
		 */
		OrOperator() {
			// Name and symbol are both SYMBOL_OR.
			super( SYMBOL_OR, SYMBOL_OR, casio.e.operator.OperatorType.OPERATOR, 60, casio.e.operator.Associativity.NONE );
		}

		/**
		 * Constructor with ArgMap args
		 */
		OrOperator( casio.expr.matrix.ArgMap args ) {
			super( args );
		}

		public java.io.FileOutputStream getOutput() {
			return null;
		}

		private java.io.ObjectStreamException getStreamError() {
			return null;
		}
	}

	/**
	 * Infix NOR token named "NOR", with symbol SYMBOL_NOR and the same precedence as OR.
	 */
	private static class NorOperator extends casio.expr.operator.InfixOperatorToken {

		/**
		 * Default Constructor
		 */
		NorOperator() {
			super( "NOR", SYMBOL_NOR, casio.e.operator.OperatorType.OPERATOR, 60, casio.e.operator.Associativity.NONE );
		}

		/**
		 * Constructor with ArgMap args
		 */
		NorOperator( casio.expr.matrix.ArgMap args ) {
			super( args );
		}

		private Exception error;

		private Long count;

		private java.io.FileNotFoundException fileError;

		protected java.io.PrintWriter printer;
	}

	/**
	 * Infix NAND token named "NAND", at precedence 80 like AND.
	 */
	private static class NandOperator extends casio.expr.operator.InfixOperatorToken {

		/**
		 * Default Constructor
		 */
		NandOperator() {
			// 80 equals PRECEDENCE_Q and is the highest value among the infix operators here.
			super( "NAND", SYMBOL_NAND, casio.e.operator.OperatorType.OPERATOR, 80, casio.e.operator.Associativity.NONE );
		}

		/**
		 * Constructor with ArgMap args
		 */
		NandOperator( casio.expr.matrix.ArgMap args ) {
			super( args );
		}

		private java.io.BufferedReader getBufferedReader() {
			return null;
		}

		protected java.io.PrintWriter writer3;

		protected java.io.NotSerializableException serializationError;
	}

	/**
	 * Infix AND token whose name and symbol are both SYMBOL_AND.
	 */
	private static class AndOperator extends casio.expr.operator.InfixOperatorToken {

		/**
		 * Default Constructor
		 */
		AndOperator() {
			super( SYMBOL_AND, SYMBOL_AND, casio.e.operator.OperatorType.OPERATOR, 80, casio.e.operator.Associativity.NONE );
		}

		/**
		 * Constructor with ArgMap args
		 */
		AndOperator( casio.expr.matrix.ArgMap args ) {
			super( args );
		}

		protected StringBuffer getBuffer() {
			return null;
		}

		protected java.lang.IncompatibleClassChangeError changeError;
	}

	/**
	 * The only prefix operator built here; its superclass constructor takes no associativity
	 * argument.
	 */
	private static class NotOperator extends casio.expr.operator.PrefixOperator {

		/**
		 * Default Constructor
		 */
		NotOperator() {
			// Precedence 160 equals PRECEDENCE_G and is above every infix value in this class,
			// which peak at 80.
			super( SYMBOL_NOT, SYMBOL_NOT, casio.e.operator.OperatorType.OPERATOR, 160 );
		}

		/**
		 * Constructor with ArgMap args
		 */
		NotOperator( casio.expr.matrix.ArgMap args ) {
			super( args );
		}

		private ArrayIndexOutOfBoundsException floatValue() {
			return null;
		}

		public java.lang.InstantiationError instantiationError;
	}

	/**
	 * Infix unsigned right shift, named and written ">>>".
	 */
	private static class UnsignedShiftRightOperator extends casio.expr.operator.InfixOperatorToken {

		/**
		 * Default Constructor
		 */
		UnsignedShiftRightOperator() {
			super( SYMBOL_SHIFT_RIGHT_UNSIGNED, SYMBOL_SHIFT_RIGHT_UNSIGNED, casio.e.operator.OperatorType.OPERATOR, 70, casio.e.operator.Associativity.NONE );
		}

		/**
		 * Constructor with ArgMap args
		 */
		UnsignedShiftRightOperator( casio.expr.matrix.ArgMap args ) {
			super( args );
		}

		public String symbol2;

		public java.nio.InvalidMarkException marker;

		protected java.io.FileOutputStream output;
	}

	/**
	 * Infix signed right shift, named and written ">>", with the same precedence as the other
	 * shifts.
	 */
	private static class ShiftRightOperator extends casio.expr.operator.InfixOperatorToken {

		/**
		 * Default Constructor
		 */
		ShiftRightOperator() {
			super( SYMBOL_SHIFT_RIGHT, SYMBOL_SHIFT_RIGHT, casio.e.operator.OperatorType.OPERATOR, 70, casio.e.operator.Associativity.NONE );
		}

		/**
		 * Constructor with ArgMap args
		 */
		ShiftRightOperator( casio.expr.matrix.ArgMap args ) {
			super( args );
		}

		public java.nio.ByteOrder getByteOrder() {
			return null;
		}

		public ClassCircularityError getClassError() {
			return null;
		}

		protected java.nio.ShortBuffer buffer;

		private StringBuilder builder;

		private java.io.BufferedInputStream input;

	}

	/**
	 * Infix left shift, named and written "<<", also at precedence 70.
	 */
	private static class ShiftLeftOperator extends casio.expr.operator.InfixOperatorToken {

		/**
		 * Default Constructor
		 */
		ShiftLeftOperator() {
			super( SYMBOL_SHIFT_LEFT, SYMBOL_SHIFT_LEFT, casio.e.operator.OperatorType.OPERATOR, 70, casio.e.operator.Associativity.NONE );
		}

		/**
		 * Constructor with ArgMap args
		 */
		ShiftLeftOperator( casio.expr.matrix.ArgMap args ) {
			super( args );
		}

		protected StackOverflowError overflowError;

		private java.io.File file;

		public Number number;

		public java.io.StringWriter writer4;
	}

}
