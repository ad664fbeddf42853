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
