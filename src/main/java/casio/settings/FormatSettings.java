package casio.settings;

import android.graphics.Typeface;

import casio.engine.core.number.Radix;

/**
 * How results are written out: font, line indicator, wrapping, definition symbol, the prefix
 * and suffix put around them, and how numbers are shown (separators, digit groups, base).
 */
public interface FormatSettings {

    int getRealtimeFontSize();

    Typeface getDisplayTypeface();

    boolean isLineIndicatorShown();

    String getDefinitionSymbol();

    boolean isResultWrapEnabled();

    void setPrefix(String prefix);

    void setSuffix(String suffix);

    /**
     * Digits per group of a number's integer part, by the base the number is written in.
     */
    int getDecimalGroupSize();

    int getBinaryGroupSize();

    int getOctalGroupSize();

    int getHexGroupSize();

    /**
     * Put between the groups of a number's integer part; null when they are not separated.
     */
    Character getGroupSeparator();

    /**
     * Put between the groups of a number's decimal part; null when they are not separated.
     */
    Character getFractionGroupSeparator();

    Character getDecimalSeparator();

    /**
     * The base numbers are entered and shown in.
     */
    Radix getNumberMode();

    /**
     * Decimal integer parts grouped as 12,34,567: only the last group has the full size.
     */
    boolean isShortLeadingGroup();

    /**
     * Shown for the division operator.
     */
    String getDivisionSymbol();
}
