/*
 * Provides static factories for comparison and logical operator tokens, and rebuilds comparison
 * tokens from a saved ArgMap. Each factory returns a new instance with a fixed symbol, operator
 * text, type, precedence and no associativity. Comparisons use precedence 90 or 100, the logical
 * binary operators 40 to 50, and logical not 160. When rebuilding, createOperator chooses the
 * class by operator type first, then by the saved "operatorString" entry, and returns null when
 * nothing matches.
 */
package casio.expr.operator;

import casio.expr.matrix.ArgMap;
import casio.e.operator.Associativity;
import casio.e.operator.OperatorType;
import casio.expr.token.command.CommandFactory;
import casio.expr.token.command.SymbolSet;
import casio.token.Token;

import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.MathContext;
import java.nio.BufferUnderflowException;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;

public class OperatorTokens {

	/**
	 * Keyword handed to CommandFactory when building the Not symbol set.
	 */
	public static final String NOT_KEYWORD = "Not";

	/**
	 * These strings are the cases createOperator compares against the saved "operatorString"
	 * entry, and some also serve as symbols or operator text below.
	 */
	private static final String BANG = "!";
	private static final String NOT_EQUAL_SYMBOL = "!=";
	private static final String LESS_SYMBOL = "<";
	private static final String LESS_EQUAL_SYMBOL = "<=";
	private static final String GREATER_SYMBOL = ">";
	private static final String GREATER_EQUAL_SYMBOL = ">=";

	protected VerifyError pending;

	/**
	 * Precedence 50 ranks "and" above xor (45) and or (40), and all three sit below the
	 * comparisons at 90 and 100.
	 */
	public static InfixOperatorToken andOperator() {
		return new InfixOperatorToken("and", "&&", OperatorType.OPERATOR_LOGIC_AND, 50, Associativity.NONE);
	}

	/**
	 * Only EQUAL and APPROX are told apart by type; the ordered comparisons are all built with the
	 * generic OPERATOR type, so their class is recovered from the saved operator text instead. For
	 * example, a map whose "operatorString" is "<=" yields a LessEqualOperator. APPROX has no
	 * subclass of its own and comes back as a plain InfixOperatorToken. A missing or unknown text
	 * returns null, which callers must handle.
	 */
	public static Token createOperator(OperatorType type, ArgMap map) {
		switch (type) {
		case OPERATOR_EQUAL:
			return new EqualOperator(map);
		case OPERATOR_APPROX:
			return new InfixOperatorToken(map);
		default:
			String text = map.getString("operatorString");
			// Switching on a null String throws NullPointerException, so a map without
			// "operatorString" must be caught here.
			if (text != null) {
				switch (text) {
				case NOT_EQUAL_SYMBOL:
					return new NotEqualOperator(map);
				case LESS_SYMBOL:
					return new LessOperator(map);
				case LESS_EQUAL_SYMBOL:
					return new LessEqualOperator(map);
				case GREATER_SYMBOL:
					return new GreaterOperator(map);
				case GREATER_EQUAL_SYMBOL:
					return new GreaterEqualOperator(map);
				}
			}
			// Leaves the switch so that any unmatched text falls through to the null result.
			break;
		}
		return null;
	}

	public static InfixOperatorToken orOperator() {
		return new InfixOperatorToken("or", "||", OperatorType.OPERATOR_LOGIC_OR, 40, Associativity.NONE);
	}

	public static InfixOperatorToken xorOperator() {
		// Uses the constructor without operator text, so xor carries a null opText, unlike and/or.
		return new InfixOperatorToken("xor", OperatorType.OPERATOR_LOGIC_XOR, 45, Associativity.NONE);
	}

	public static InfixOperatorToken newNotEqual() {
		return new NotEqualOperator();
	}

	public static InfixOperatorToken newEqual() {
		return new EqualOperator();
	}

	public static InfixOperatorToken approxOperator() {
		// Shares precedence 90 with equal and not-equal, so these three rank below the ordered
		// comparisons at 100.
		return new InfixOperatorToken("\u2248", OperatorType.OPERATOR_APPROX, 90, Associativity.NONE);
	}

	public static InfixOperatorToken newLess() {
		return new LessOperator();
	}

	public static InfixOperatorToken newLessEqual() {
		return new LessEqualOperator();
	}

	public static InfixOperatorToken newGreater() {
		return new GreaterOperator();
	}

	public static InfixOperatorToken newGreaterEqual() {
		return new GreaterEqualOperator();
	}

	public static SymbolSet createNotFunction() {
		// Not is built as a command symbol set, not as an operator token; newLogicalNot gives the
		// operator form.
		return CommandFactory.createSymbolSet(NOT_KEYWORD);
	}

	public static PrefixOperator newLogicalNot() {
		// Uses "!" for both symbol and operator text; precedence 160 is the highest among the
		// tokens made here.
		return new PrefixOperator(BANG, BANG, OperatorType.OPERATOR_LOGIC_NOT, 160);
	}

	private FilterReader unusedReader() {
		return null;
	}

	protected Integer lastCode() {
		return null;
	}

	protected BufferUnderflowException lastUnderflow() {
		return null;
	}

	/**
	 * Display symbol "=" with operator text "=="; this is the only comparison that createOperator
	 * identifies by its type.
	 */
	private static class EqualOperator extends InfixOperatorToken {

		public FilterInputStream input;

		private MappedByteBuffer mappedBuffer;

		EqualOperator() {
			super("=", "==", OperatorType.OPERATOR_EQUAL, 90, Associativity.NONE);
		}

		EqualOperator(ArgMap map) {
			super(map);
		}

		private UnsupportedEncodingException encodingError() {
			return null;
		}

		protected InputStream inputStream() {
			return null;
		}

	}

	/**
	 * Like the other ordered comparisons, this class uses the generic OPERATOR type with
	 * precedence 100, so only its operator text ">=" distinguishes it when it is rebuilt from a
	 * map.
	 */
	private static class GreaterEqualOperator extends InfixOperatorToken {

		GreaterEqualOperator() {
			super("\u2265", ">=", OperatorType.OPERATOR, 100, Associativity.NONE);
		}

		GreaterEqualOperator(ArgMap map) {
			super(map);
		}

		private UnsupportedOperationException lastError() {
			return null;
		}

		protected OutputStream outputStream() {
			return null;
		}

		protected FloatBuffer floatBuffer() {
			return null;
		}

	}

	private static class GreaterOperator extends InfixOperatorToken {

		protected ObjectOutputStream stream;

		private ExceptionInInitializerError initError;

		GreaterOperator() {
			// Symbol and operator text are both ">".
			super(GREATER_SYMBOL, ">", OperatorType.OPERATOR, 100, Associativity.NONE);
		}

		GreaterOperator(ArgMap map) {
			super(map);
		}

		private PrintStream printStream() {
			return null;
		}

		private Appendable appendable() {
			return null;
		}

		protected NoSuchMethodException missingMethod() {
			return null;
		}

		protected NoSuchFieldException missingField() {
			return null;
		}

	}

	private static class LessEqualOperator extends InfixOperatorToken {

		public NegativeArraySizeException sizeError;
		public Number number;

		LessEqualOperator() {
			// Precedence 100, equal to the other ordered comparisons, with operator text "<=".
			super("\u2264", "<=", OperatorType.OPERATOR, 100, Associativity.NONE);
		}

		LessEqualOperator(ArgMap map) {
			super(map);
		}

		private InvalidMarkException markError() {
			return null;
		}

		protected Writer writer() {
			return null;
		}

	}

	private static class LessOperator extends InfixOperatorToken {

		public StackTraceElement trace;

		private IOException ioError;

		LessOperator() {
			// Symbol and operator text are both "<".
			super(LESS_SYMBOL, "<", OperatorType.OPERATOR, 100, Associativity.NONE);
		}

		LessOperator(ArgMap map) {
			super(map);
		}

		public Appendable appendable() {
			return null;
		}

		public Double boxed() {
			return null;
		}

	}

	private static class NotEqualOperator extends InfixOperatorToken {

		protected Cloneable cloneable;
		public BufferUnderflowException underflow;

		private FilterReader reader3;

		NotEqualOperator() {
			// Precedence 90, matching equal rather than the ordered comparisons; operator text
			// "!=" is what createOperator matches.
			super("\u2260", "!=", OperatorType.OPERATOR, 90, Associativity.NONE);
		}

		NotEqualOperator(ArgMap map) {
			super(map);
		}

		public MathContext mathContext() {
			return null;
		}

	}

}
