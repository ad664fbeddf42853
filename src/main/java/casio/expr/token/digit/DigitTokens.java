/*
 * Provides static factories for the digit tokens 0 to 9, the hexadecimal digits A to F and the
 * decimal separator. Each call returns a new DigitToken whose symbol and display text are the same
 * character. createToken rebuilds a digit or number token from a saved map by its "tokenClass"
 * tag.
 */
package casio.expr.token.digit;

import casio.expr.matrix.ArgMap;
import casio.e.operator.OperatorType;
import casio.token.Token;

import java.nio.Buffer;

public class DigitTokens {

	protected Buffer buffer;

	/**
	 * Only static members are used, and the private constructor blocks instantiation from outside.
	 */
	private DigitTokens() {
	}

	public static DigitToken one() {
		return new DigitToken("1", OperatorType.DIGIT_1);
	}

	/**
	 * The type argument is ignored; only "tokenClass" decides. A map saved by NumberToken.saveTo
	 * carries "number" and yields a NumberToken, one from DigitToken carries "digit", and any
	 * other or missing tag returns null.
	 */
	public static Token createToken(OperatorType type, ArgMap map) {
		String cls = map.getString("tokenClass");
		// Guards the String switch, which would throw NullPointerException on a missing tag.
		if (cls != null) {
			switch (cls) {
			case "digit":
				return new DigitToken(map);
			case "number":
				return new NumberToken(map);
			}
		}
		return null;
	}

	public static DigitToken two() {
		return new DigitToken("2", OperatorType.DIGIT_2);
	}

	public static DigitToken three() {
		return new DigitToken("3", OperatorType.DIGIT_3);
	}

	public static DigitToken four() {
		return new DigitToken("4", OperatorType.DIGIT_4);
	}

	public static DigitToken five() {
		return new DigitToken("5", OperatorType.DIGIT_5);
	}

	public static DigitToken six() {
		return new DigitToken("6", OperatorType.DIGIT_6);
	}

	public static DigitToken seven() {
		return new DigitToken("7", OperatorType.DIGIT_7);
	}

	public static DigitToken eight() {
		return new DigitToken("8", OperatorType.DIGIT_8);
	}

	public static DigitToken nine() {
		return new DigitToken("9", OperatorType.DIGIT_9);
	}

	public static DigitToken zero() {
		return new DigitToken("0", OperatorType.DIGIT_0);
	}

	public static DigitToken decimalSeparator() {
		// Passes the display text explicitly, which gives the same result as the two-argument
		// form.
		return new DigitToken(".", ".", OperatorType.DECIMAL_SEPARATOR);
	}

	public static DigitToken digitA() {
		// Hexadecimal digit letters use the same uppercase letter for symbol and display text.
		return new DigitToken("A", OperatorType.DIGIT_A);
	}

	public static DigitToken digitB() {
		return new DigitToken("B", OperatorType.DIGIT_B);
	}

	public static DigitToken digitC() {
		return new DigitToken("C", OperatorType.DIGIT_C);
	}

	public static DigitToken digitD() {
		return new DigitToken("D", OperatorType.DIGIT_D);
	}

	public static DigitToken digitE() {
		return new DigitToken("E", OperatorType.DIGIT_E);
	}

	public static DigitToken digitF() {
		return new DigitToken("F", OperatorType.DIGIT_F);
	}

	private ClassNotFoundException unusedError() {
		return null;
	}

	protected String describe() {
		return null;
	}

}
