/*
 * Central place for building operator tokens. The named static methods create fresh tokens with a
 * fixed symbol, operator text, precedence and associativity, and create rebuilds a saved token
 * from its ArgMap by operator type. The private nested subclasses tie many operator types to their
 * own class, so create can pick the matching ArgMap constructor. PREFIXES holds engineering
 * prefixes, each pairing a letter with a power-of-ten text.
 */
package casio.expr.operator;

import casio.expr.matrix.ArgMap;
import casio.calc.functions.common.predicates.TokenPredicates;
import casio.e.operator.Associativity;
import casio.e.operator.OperatorType;
import casio.token.Token;
import casio.token.BlockToken;
import casio.e.e.f.conversion.ConversionCommand;
import java.util.Arrays;
import java.util.List;

public class OperatorFactory {

	/**
	 * Built once when the class loads; Arrays.asList gives a fixed-size list, so adding or
	 * removing entries throws UnsupportedOperationException, and every reader shares the same
	 * token objects. Each entry pairs a letter with its exponent text, e.g. "k" with "10^3".
	 */
	public static List<EngineerOperatorToken> PREFIXES = Arrays
			.asList(new EngineerOperatorToken[] {
					createPrefix("m", "10^-3"),
					createPrefix("\u00b5", "10^-6"),
					
					createPrefix("n", "10^-9"),
					createPrefix("p", "10^-12"),
					createPrefix("f", "10^-15"),
					
					createPrefix("k", "10^3"),
					createPrefix("M", "10^6"),
					createPrefix("G", "10^9"),
					
					createPrefix("T", "10^12"),
					createPrefix("P", "10^15"),
					createPrefix("E", "10^18")});

	static EngineerOperatorToken createPrefix(String prefix, String exp) {
		return new EngineerOperatorToken(prefix, exp);
	}

	public static PrefixOperator newNegative() {
		return new NegativeOperator();
	}

	/**
	 * Rebuilds a token written by saveTo: known operator types map to their own class, and other
	 * types fall back to the stored tokenClass string. A null operatorType throws
	 * NullPointerException from the switch.
	 */
	public static Token create(OperatorType operatorType, ArgMap args) {
		switch (operatorType) {

		case OPERATOR_NEGATIVE:
			return new NegativeOperator(args);
		case OPERATOR_PLUS:
			return new PlusOperator(args);

		case OPERATOR_SUBTRACT:
			return new SubtractOperator(args);

		case OPERATOR_DIV:
			return new DivOperator(args);

		case OPERATOR_FRACTION:
			return new FractionOperator(args);

		case OPERATOR_POWER:
			return new PowerOperator(args);

		case OPERATOR_FACTORIAL:
			return new FactorialOperator(args);
		case OPERATOR_PERCENT:
			return new PercentOperator(args);
		case OPERATOR_QUOTIENT:
			return new QuotientOperator(args);

		case OPERATOR_MOD:
			return new ModOperator(args);

		case OPERATOR_EXP:
			return new ExpOperator(args);

		case OPERATOR_ENGINEER:
			return new EngineerOperatorToken(args);
		default:
			// Types without a dedicated class here, such as OPERATOR_MUL or OPERATOR_POLAR, arrive
			// here; the tokenClass written at save time, e.g. postfixOperator or prefixOperator,
			// chooses the class.
			String tokenClass = args.getString("tokenClass");
			
			if(tokenClass != null) {
				switch(tokenClass) {
				case "infixOperator":
					return new InfixOperatorToken(args);
				
				case "postfixOperator":
					return new PostfixOperator(args);
				case "prefixOperator":
					return new PrefixOperator(args);
					
				case "conversionCommand":
					return new ConversionCommand(args);
				}
			}
		}
		
		// Reached when the tokenClass is missing or matches none of the four cases, e.g. an
		// unknown type saved without a tokenClass.
		return null;
	}

	private OperatorFactory() {

	}
	
	public static InfixOperatorToken plus() {
		return new PlusOperator();
	}

	public static InfixOperatorToken minus() {
		return new SubtractOperator();
	}

	/**
	 * Precedence 120 is shared with divide, fraction, mod and quotient; implicitMultiply below
	 * differs only in precedence.
	 */
	public static InfixOperatorToken multiply() {
		return new InfixOperatorToken("×", "*", OperatorType.OPERATOR_MUL, 120,
				Associativity.NONE);
	}

	public static InfixOperatorToken implicitMultiply() {
		// Precedence 155 sits above explicit × and ÷ at 120 but below negation at 160 and power at
		// 170.
		return new InfixOperatorToken("×", "*", OperatorType.OPERATOR_MUL, 155,
				Associativity.NONE);
	}

	public static InfixOperatorToken divide() {
		return new DivOperator();
	}

	public static InfixOperatorToken fraction() {

		return new FractionOperator();

	}

	public static InfixOperatorToken power() {
		return new PowerOperator();
	}

	public static PostfixOperator factorial() {
		return new FactorialOperator();
	}

	public static PostfixOperator percent() {
		return new PercentOperator();
	}

	public static InfixOperatorToken permutation() {
		// Permutation, combination and polar all use precedence 150 and are left associative.
		return new InfixOperatorToken("P", OperatorType.OPERATOR_PERMUTATION,
				150, Associativity.LEFT_ASSOCIATIVE);
	}

	public static InfixOperatorToken combination() {
		return new InfixOperatorToken("C", OperatorType.OPERATOR_COMBINATION,
				150, Associativity.LEFT_ASSOCIATIVE);
	}

	public static InfixOperatorToken quotient() {
		return new QuotientOperator();
	}

	public static InfixOperatorToken mod() {
		return new ModOperator();
	}

	public static InfixOperatorToken polar() {
		return new InfixOperatorToken("∠", OperatorType.OPERATOR_POLAR, 150,
				Associativity.LEFT_ASSOCIATIVE);
	}

	public static InfixOperatorToken exp() {
		return new ExpOperator();
	}

	public static InfixOperatorToken rule() {
		// Rule and store share the lowest precedence here, 31; rule is right associative, while
		// store has associativity NONE.
		return new InfixOperatorToken("->", "->", OperatorType.OPERATOR_RULE, 31,
				Associativity.RIGHT_ASSOCIATIVE);
	}

	public static Token postfixDerivative() {
		// The apostrophe gives a postfix derivative at 180 here and an infix one at 165 below;
		// only type and precedence tell them apart.
		return new PostfixOperator("'", OperatorType.OPERATOR_POSTFIX_D, 180);
	}

	public static Token infixDerivative() {
		return new InfixOperatorToken("'", OperatorType.OPERATOR_INFIX_D, 165, Associativity.LEFT_ASSOCIATIVE);
	}
	
	public static Token store() {
		return new InfixOperatorToken("→", OperatorType.OPERATOR_STORE, 31, Associativity.NONE);
	}
	
	private static class ExpOperator extends InfixOperatorToken {

		ExpOperator() {
			// Displayed as E but carries "*10^" as text, so the saved string reads as
			// multiplication by a power of ten; 290 is the highest precedence in this factory.
			super("E", "*10^", OperatorType.OPERATOR_EXP, 290, Associativity.LEFT_ASSOCIATIVE);
		}

		ExpOperator(ArgMap args) {
			super(args);
		}

	}

	private static class ModOperator extends InfixOperatorToken {

		ModOperator() {
			super("mod", OperatorType.OPERATOR_MOD, 120, Associativity.LEFT_ASSOCIATIVE);

		}

		ModOperator(ArgMap args) {
			super(args);
		}

	}

	private static class QuotientOperator extends InfixOperatorToken {

		QuotientOperator() {
			super("÷R", OperatorType.OPERATOR_QUOTIENT, 120, Associativity.LEFT_ASSOCIATIVE);
		}

		QuotientOperator(ArgMap args) {
			super(args);
		}

	}

	private static class PercentOperator extends PostfixOperator {

		PercentOperator() {
			// Percent and factorial share postfix precedence 180 and pass no operator text, so
			// getOperatorString returns the symbol.
			super("%", OperatorType.OPERATOR_PERCENT, 180);

		}

		PercentOperator(ArgMap args) {
			super(args);
		}

	}

	private static class FactorialOperator extends PostfixOperator {

		FactorialOperator() {
			super("!", OperatorType.OPERATOR_FACTORIAL, 180);
		}

		FactorialOperator(ArgMap args) {
			super(args);
		}


	}

	private static class PowerOperator extends InfixOperatorToken {
		PowerOperator() {
			// Empty symbol, so both getOperatorString and toString are overridden to return "^"
			// whatever text was stored; getDisplayText then shows "^" as well.
			super("", "^", OperatorType.OPERATOR_POWER, 170, Associativity.RIGHT_ASSOCIATIVE);
			setCanPutCursorAfter(false);
		}

		public PowerOperator(ArgMap args) {
			super(args);
		}

		@Override
		public String getOperatorString() {
			return "^";
		}

		/**
		 * A null token yields true, a closing block other than a superscript close yields false,
		 * and a token matching TokenPredicates.test yields false. Everything else yields true; a
		 * superscript close skips the block check and depends only on the predicate.
		 */
		@Override
		public boolean canPutCursorAfter(Token token) {
			if (token == null)
				return true;

			if (token instanceof BlockToken) {
				BlockToken blockToken = (BlockToken) token;
				if (blockToken.isClosing()) {
					if (token.getType() == OperatorType.B_SUPERSCRIPT_CLOSE) {
						// fall back
					} else {
						return false;
					}
				}
			}
			if (TokenPredicates.test(token))
				return false;
			return true;
		}
		@Override
		public String toString() {
			return "^";
		}
		
	}

	private static class FractionOperator extends InfixOperatorToken {

		FractionOperator() {

			// Empty symbol with "/" as text; the fraction cannot be deleted and the cursor cannot
			// be placed directly before or after it.
			super("", "/", OperatorType.OPERATOR_FRACTION, 120, Associativity.LEFT_ASSOCIATIVE);
			setCanDelete(false);
			setCanPutCursorAfter(false);
			setCanPutCursorBefore(false);
		}
		@Override
		public String getOperatorString() {
			return "/";
		}
		@Override
		public String toString() {
			return "/";
		}
		
		@Override
		public BaseOperator copy() {
			// copy, clone and copyToken all go through copyFraction.
			return copyFraction();
		}
		@Override
		public Object clone() {
			return copyFraction();
		}
		@Override
		public Token copyToken() {
			return copyFraction();
		}
		

		FractionOperator(ArgMap args) {
			super(args);
		}
		public FractionOperator copyFraction() {
			// The cast requires the inherited copy to return a FractionOperator, or it throws
			// ClassCastException.
			return (FractionOperator) super.copy();
		}
	}



	private static class DivOperator extends InfixOperatorToken {
		DivOperator() {
			// Shown as ÷ but uses "/" as text, the same text as fraction, so only the operator
			// type tells the two apart.
			super("÷", "/", OperatorType.OPERATOR_DIV, 120, Associativity.LEFT_ASSOCIATIVE);

		}

		DivOperator(ArgMap args) {
			super(args);
		}

	}

	private static class SubtractOperator extends InfixOperatorToken {

		SubtractOperator() {
			// Binary minus uses the same "-" as NegativeOperator; type and precedence, 110 against
			// 160, tell them apart.
			super("-", "-", OperatorType.OPERATOR_SUBTRACT, 110, Associativity.LEFT_ASSOCIATIVE);
		}

		SubtractOperator(ArgMap args) {
			super(args);
		}

	}

	private static class PlusOperator extends InfixOperatorToken {

		PlusOperator() {
			// Plus has associativity NONE, while subtract at the same precedence 110 is left
			// associative.
			super("+", "+", OperatorType.OPERATOR_PLUS, 110, Associativity.NONE);
		}

		PlusOperator(ArgMap args) {
			super(args);
		}

	}

	private static class NegativeOperator extends PrefixOperator {
		NegativeOperator() {
			// Precedence 160 is above implicit multiply's 155 but below power's 170.
			super("-", "-", OperatorType.OPERATOR_NEGATIVE, 160);
		}

		NegativeOperator(ArgMap args) {
			super(args);
		}

	}
}
