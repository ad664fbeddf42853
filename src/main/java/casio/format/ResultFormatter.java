package casio.format;

import casio.token.BlockToken;
import casio.e.operator.OperatorType;
import casio.expr.matrix.ExpressionList;
import casio.expr.token.digit.DigitTokens;
import casio.expr.token.digit.NumberToken;
import casio.expr.operator.InfixOperatorToken;
import casio.expr.operator.OperatorFactory;
import casio.settings.DisplaySettings;
import casio.token.StringToken;
import casio.token.Token;
import java.io.BufferedReader;
import java.io.SequenceInputStream;
import java.math.BigDecimal;

/**
 * Static entry points for each display mode; every call builds a fresh formatter, so no formatter
 * instance is shared.
 */
public class ResultFormatter {

  /**
   * format number with digits.
   */
  public static String formatFixed(Number d, int digit) {
    FixedFormatter formatter = new FixedFormatter();
    return formatter.formatFixed(d, digit);
  }

  /**
   * Convert to string without using scientific notation
   *
   */
  public static String formatExact(String s) {
    return new ExactFormatter().formatExactly(s);
  }

  /**
   * limit number of decimal digits and remove last 00 if need
   */
  public static String formatDecimal(String s) {
    DecimalFormatter formatter = new DecimalFormatter();
    return formatter.formatDecimal(s);
  }

  /**
   * Format using engineer format
   *
   */
  public static String formatEngineering(Number d, int digits) {
    EngineeringFormatter formatter = new EngineeringFormatter();
    return formatter.formatEngineering(d, digits);
  }

  /**
   * format using ee base
   */
  public static String formatScientific(Number d, int digits) {
    ScientificFormatter formatter = new ScientificFormatter();
    return formatter.formatScientific(d, digits);
  }

  /**
   * add si units to expression
   */
  public static String formatSiPrefix(Number d, int digits) {
    return new SiPrefixFormatter().formatWithPrefix(d, digits);
  }

  /**
   * Format a number token in the given display mode and convert the result to tokens
   */
  public static ExpressionList formatResult(NumberToken t, DisplayMode mode,
                                            int exponent, int decimals, int digits) {
    try {
      // NORMAL formats the token's own text; every other mode formats d.
      BigDecimal d = t.toBigDecimal();
      String formatted;

      // SCI gets the exponent argument as its digit count, FIXED gets decimals, and ENG and ENG_SI
      // get digits.
      switch (mode) {
        case FIXED:
          formatted = formatFixed(d, decimals);
          break;
        case NORMAL:
          formatted = formatDecimal(t.getText());
          break;
        case SCI:
          formatted = formatScientific(d, exponent);
          break;
        case ENG:
          formatted = formatEngineering(d, digits);
          break;
        case ENG_SI:
          formatted = formatSiPrefix(d, digits);
          break;
        default:
          formatted = t.getText();
      }

      // Handle scientific notation if present (es. 2.500000E0)
      if (formatted.contains("E") || formatted.contains("e")) {
        return parseToTokens(formatted);
      }

      // Create expression list and add tokens
      ExpressionList expressionList = new ExpressionList();
      appendTokens(expressionList, formatted);
      return expressionList;

    } catch (Exception e) {
      e.printStackTrace();
      return new ExpressionList(new Token[]{t});
    }
  }

  /**
   * Overloaded method that uses DisplaySettings for formatting parameters
   */
  public static ExpressionList formatWithSettings(NumberToken t, DisplayMode mode, DisplaySettings settings) {
    // Without settings, every mode uses 10 digits.
    int digits = settings != null ? settings.getEngDigits() : 10;
    int decimals = settings != null ? settings.getFixDigits() : 10;
    int exponent = settings != null ? settings.getSciDigits() : 10;
    
    return formatResult(t, mode, exponent, decimals, digits);
  }

  /**
   * Helper method to append tokens from a formatted string
   */
  private static void appendTokens(ExpressionList expressionList, String formatted) {
    // One token per character, so "-1.5" gives four tokens with '-' as a StringToken.
    for (int i = 0; i < formatted.length(); i++) {
      expressionList.add(charToToken(formatted.charAt(i)));
    }
  }

  /**
   * Convert a single character to the appropriate Token
   */
  public static Token charToToken(char c) {
    // Only ASCII 0-9 and '.' map to digit tokens; 'E', '-', ',' and SI prefixes become
    // StringTokens.
    switch (c) {
      case '0':
        return DigitTokens.zero();
      case '1':
        return DigitTokens.one();
      case '2':
        return DigitTokens.two();
      case '3':
        return DigitTokens.three();
      case '4':
        return DigitTokens.four();
      case '5':
        return DigitTokens.five();
      case '6':
        return DigitTokens.six();
      case '7':
        return DigitTokens.seven();
      case '8':
        return DigitTokens.eight();
      case '9':
        return DigitTokens.nine();
      case '.':
        return DigitTokens.decimalSeparator();
      default:
        return new StringToken(c);
    }
  }

  /**
   * Convert a scientific notation string to tokens
   */
  public static ExpressionList parseToTokens(String formatted) {
    ExpressionList expressionList = new ExpressionList();

    // Check if formatted contains scientific notation
    if (formatted.contains("E") || formatted.contains("e")) {
      // split drops trailing empty parts, so "1.5E" (exa prefix) yields one part and falls through
      // to plain text.
      String[] parts = formatted.split("[Ee]");
      // Any split other than exactly mantissa and exponent is appended character by character.
      if (parts.length == 2) {
        // Add mantissa
        appendTokens(expressionList, parts[0]);

        // Add the 10^x representation: ×10^exponent
        expressionList.add(OperatorFactory.multiply());

        // Add "10"
        expressionList.add(new NumberToken(Integer.valueOf(10)));

        // Add exponentiation operator ^
        InfixOperatorToken power = OperatorFactory.power();
        expressionList.add(power);

        // Add open parenthesis
        BlockToken openParen = new BlockToken("(", OperatorType.B_SUPERSCRIPT_OPEN);
        expressionList.add(openParen);

        // Add exponent value
        appendTokens(expressionList, parts[1]);

        // Add close parenthesis
        BlockToken closeParen = new BlockToken(")", OperatorType.B_SUPERSCRIPT_CLOSE);
        expressionList.add(closeParen);

        // Called once both brackets exist; it ties the power operator to this bracket pair.
        openParen.link(power, closeParen);
      } else {
        appendTokens(expressionList, formatted);
      }
    } else {
      appendTokens(expressionList, formatted);
    }

    return expressionList;
  }

  public StackOverflowError createStackError() {
    return null;
  }

  protected BufferedReader openReader() {
    return null;
  }

  public String describe() {
    return null;
  }

  public SequenceInputStream openSequence() {
    return null;
  }

}
