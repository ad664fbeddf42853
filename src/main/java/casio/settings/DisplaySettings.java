package casio.settings;

import casio.format.DisplayMode;

public interface DisplaySettings {

    DisplayMode getDisplayFormat();

    void setDisplayFormat(DisplayMode format);

    void setDisplayFormatAt(DisplayMode format, int index);

    void setFontName(String fontName);

    int getPrecision();

    void setDecimalSeparatorName(String separator);

    int getExponentDigits();

    /**
     * Digits of the FIX, SCI and ENG formats: decimals for FIX, significant digits for the others.
     * Settings that keep none use 10, as the formatter does without settings.
     */
    default int getFixDigits() {
        return 10;
    }

    default int getSciDigits() {
        return 10;
    }

    default int getEngDigits() {
        return 10;
    }

    void setGroupSeparatorName(String groupSeparator);

    int getLineSpacing();

    int getFontSize();


    boolean isThousandsSeparated();

    /**
     * Decimal and group separators are boxed and may be null; DefaultSettings returns null for
     * both while getSeparatorChar still returns a plain char.
     */
    Character getDecimalSeparator();

    char getSeparatorChar();

    Character getGroupSeparator();

    boolean isScientificFormat();
}
