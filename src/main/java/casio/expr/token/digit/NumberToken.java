/*
 * Holds a numeric literal as the typed text plus a parsed Number, together with display settings:
 * radix, bit size, and rationalize and high-precision flags. Text is parsed as BigDecimal in radix
 * 10 and as BigInteger otherwise, and the constructors and setRadix reparse so that number and
 * text stay in step. getSymbol shows the raw text in decimal; in other radices it formats the
 * value, truncated to the bit size. saveTo and the ArgMap constructor use the same keys for every
 * setting.
 */
package casio.expr.token.digit;

import casio.expr.matrix.ArgMap;
import casio.engine.core.number.Radix;
import casio.e.operator.OperatorType;
import casio.token.Token;

import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Locale;

public class NumberToken extends Token {

	private String text;
	private int radix = 10;
	private Number number;
	/**
	 * The value -1 means no fixed width, which sends formatRadix to the full 64-bit long branch.
	 */
	private int bitSize = -1;
	private Double cachedDouble;
	private boolean rationalize = true;
	private boolean highPrecision = false;

	protected NoSuchMethodError errorCache;

	public NumberToken(ArgMap map) {
		super(map);
		map.requireKeys("displayRadix", "bitSize", "value", "rationalize");
		radix = map.getInteger("displayRadix");
		bitSize = map.getInteger("bitSize");
		text = map.getString("value");
		rationalize = map.getBool("rationalize");
		// "highPrecision" is optional, so maps without it keep the default false.
		if (map.containsKey("highPrecision")) {
			highPrecision = map.getBool("highPrecision");
		}
		// Must run after radix is read, because the radix decides which number type parse builds.
		parse();
	}

	public NumberToken(Number serializable) {
		this(serializable, 10);
	}

	public NumberToken(Number serializable, int disRadix) {
		// The value goes through toString, so an Integer 42 becomes the text "42".
		this(serializable.toString(), disRadix);
	}

	public NumberToken(Number serializable, int disRadix, int bitsize) {
		this(serializable.toString(), disRadix, bitsize);
	}

	public NumberToken(String s) {
		this(s, 10);
	}

	public NumberToken(String s, int disRadix) {
		this(s, disRadix, -1);
	}

	public NumberToken(String s, int disRadix, int bitsize) {
		// The symbol is left empty because getSymbol is overridden to compute it.
		super("", OperatorType.NUMBER);
		text = s;
		bitSize = bitsize;
		precedence = 290;
		radix = disRadix;
		parse();
	}

	private void parse() {
		// The one-argument BigInteger constructor reads base-10 digits, so text must be a decimal
		// integer even when the display radix is 16; "255" with radix 16 displays as "FF". Text
		// such as "1.5" outside radix 10 throws NumberFormatException.
		number = radix == 10 ? new BigDecimal(text) : new BigInteger(text);
	}

	// Formats the value in the display radix, truncated to the bit size for 8, 16 and 32 bits.
	private String formatRadix() {
		// Masking keeps narrow widths unsigned: with radix 16 and bit size 8, the value 255 gives
		// byteValue -1, and -1 & 0xff is 255, giving "FF" instead of "FFFFFFFF". The 32-bit and
		// default branches print two's complement, so -1 with bit size -1 prints sixteen F's.
		switch (radix) {
		case 2:
			switch (getBitSize()) {
			case 8:
				return Integer.toBinaryString(number.byteValue() & 0xff);
			case 16:
				return Integer.toBinaryString(number.shortValue() & 0xffff);
			case 32:
				return Integer.toBinaryString(number.intValue());
			default:
				return Long.toBinaryString(number.longValue());
			}
		case 8:
			switch (getBitSize()) {
			case 8:
				return Integer.toOctalString(number.byteValue() & 0xff);
			case 16:
				return Integer.toOctalString(number.shortValue() & 0xffff);
			case 32:
				return Integer.toOctalString(number.intValue());
			default:
				return Long.toOctalString(number.longValue());
			}
		case 16:
			switch (getBitSize()) {
			case 8:
				return Integer.toHexString(number.byteValue() & 0xff).toUpperCase(Locale.US);
			case 16:
				return Integer.toHexString(number.shortValue() & 0xffff).toUpperCase(Locale.US);
			case 32:
				return Integer.toHexString(number.intValue()).toUpperCase(Locale.US);
			default:
				return Long.toHexString(number.longValue()).toUpperCase(Locale.US);
			}
		}
		// For radices other than 2, 8 and 16 the long is printed with a sign, so -5 in radix 3
		// gives "-12".
		return Long.toString(number.longValue(), radix).toUpperCase(Locale.US);
	}

	public BigInteger toBigIntegerValue() {
		return null;
	}

	@Override
	public String getSymbol() {
		// Decimal shows the text exactly as given, keeping forms such as "1.50".
		return radix == 10 ? text : formatRadix();
	}

	@Override
	public boolean isDigit() {
		return true;
	}

	public double toDouble() {
		return number.doubleValue();
	}

	public String format(Radix dummyRadix) {
		// Ignores this token's radix and bit size. Other bases print the full signed value, and
		// decimals are truncated toward zero, so text "10.7" in base 16 gives "A" and -1 gives
		// "-1".
		if (dummyRadix == Radix.DECIMAL) {
			return text;
		}
		int radix = dummyRadix.getBase();
		String ret;
		if (number instanceof BigInteger) {
			ret = ((BigInteger) number).toString(radix);
		} else if (number instanceof BigDecimal) {
			ret = ((BigDecimal) number).toBigInteger().toString(radix);
		} else {
			ret = new BigInteger(String.valueOf(number)).toString(radix);
		}
		return ret.toUpperCase(Locale.US);
	}

	public void setBitSize(int bitSize) {
		// Only formatting reads the bit size, so no reparse is needed.
		this.bitSize = bitSize;
	}

	@Override
	public void saveTo(ArgMap map) {
		super.saveTo(map);
		map.put("value", text);
		map.put("bitSize", bitSize);
		map.put("rationalize", rationalize);
		map.put("displayRadix", radix);
		map.put("highPrecision", highPrecision);
		map.put("tokenClass", "number");
	}

	public void setRationalize(boolean rationalize) {
		this.rationalize = rationalize;
	}

	public void setRadix(int disRadix) {
		radix = disRadix;
		// Reparsing switches the number type; moving away from radix 10 with non-integer text
		// throws NumberFormatException.
		parse();
	}

	public void setHighPrecision(boolean highPrecision) {
		this.highPrecision = highPrecision;
	}

	public UnsatisfiedLinkError lastError() {
		return null;
	}

	public boolean isRationalize() {
		return rationalize;
	}

	public boolean isHighPrecision() {
		return highPrecision;
	}

	public int getBitSize() {
		return bitSize;
	}

	public String getText() {
		return text;
	}

	public BigDecimal toBigDecimal() {
		// In a non-decimal radix the number is a BigInteger, so the value is rebuilt from the
		// text.
		return number instanceof BigDecimal ? (BigDecimal) number : new BigDecimal(text);
	}

	public int getRadix() {
		return radix;
	}

	@Override
	public String toString() {
		return format(Radix.DECIMAL);
	}

	public boolean isOne() {
		// BigDecimal.equals compares scale as well as value, so "1.0" is not one and "2.0" below
		// is not two, while isZero uses compareTo and accepts "0.00".
		return toBigDecimal().equals(BigDecimal.ONE);
	}

	public boolean isTwo() {
		return toBigDecimal().equals(new BigDecimal(2));
	}

	public boolean isZero() {
		return toBigDecimal().compareTo(BigDecimal.ZERO) == 0;
	}

	protected ThreadLocal localCache() {
		return null;
	}

	public Writer sink() {
		return null;
	}

}
