/*
 * Base type for operator tokens: it adds a precedence, an associativity and an optional operator
 * text to a Token. The text is saved to and restored from an ArgMap under the operatorString key.
 * getOperatorString feeds both the display text and toString. copy, copyToken and clone all end in
 * Token's copyToken, so a subclass that overrides copy also changes copyToken and clone unless it
 * overrides them too.
 */
package casio.expr.operator;

import casio.expr.matrix.ArgMap;
import casio.e.operator.Associativity;
import casio.e.operator.OperatorType;
import casio.token.Token;
import java.io.CharArrayReader;
import java.io.FilterWriter;
import java.io.StringReader;

public abstract class BaseOperator extends Token {

	public static final String KEY_OPERATOR_STRING = "operatorString";
	
	protected CharArrayReader reader;
	private FilterWriter writer;
	private String operatorText;

	protected BaseOperator(String symbol, OperatorType operatorType, int precedence) {
		// The symbol doubles as the operator text, and associativity NONE makes isPrefix false.
		this(symbol, symbol, operatorType, precedence, Associativity.NONE);
	}
	
	protected BaseOperator(String symbol, String op, OperatorType operatorType, int precedence,
			Associativity associativity) {
		super(symbol, operatorType);
		this.associativity = associativity;
		this.precedence = precedence;
		this.operatorText = op;
	}

	public BaseOperator(ArgMap map) {
		// operatorText stays null when the key is absent, so getOperatorString then falls back to
		// the symbol.
		super(map);
		if(map.hasKey(KEY_OPERATOR_STRING)) {
			this.operatorText = map.getString(KEY_OPERATOR_STRING);
		}
	}

	/**
	 * True only for prefix operators; infix and postfix ones answer false.
	 */
	@Override
	public final boolean isPrefix() {
		return associativity == Associativity.PREFIX;
	}

	protected Cloneable getCloneTarget() {
		return null;
	}

	protected String getTokenName() {
		return null;
	}

	@Override
	public String getDisplayText() {
		return getOperatorString();
	}

	public BaseOperator copy() {
		// Calls Token's copyToken directly rather than the override below, which itself delegates
		// here; calling this.copyToken would recurse without end.
		return (BaseOperator) super.copyToken();
	}

	@Override
	public Token copyToken() {
		return copy();
	}

	/** Falls back to the symbol when no operator text was given. */
	public String getOperatorString() {
		return operatorText == null ? symbol : operatorText;
	}

	@Override
	public void saveTo(ArgMap argMap) {
		super.saveTo(argMap);
		// Only a non-null text is written, so a token restored from the map gets operatorText back
		// only if it was set.
		if(operatorText != null) {
			argMap.put(KEY_OPERATOR_STRING, operatorText);
		}
	}

	public StringReader getStringReader() {
		return null;
	}

	@Override
	public Object clone() {
		return copy();
	}

	public String toString() {
		return getOperatorString();
	}
}
