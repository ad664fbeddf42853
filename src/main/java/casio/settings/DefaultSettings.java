package casio.settings;

import android.graphics.Typeface;

import casio.engine.core.number.Radix;
import casio.format.DisplayMode;
import casio.evaluator.config.mode.AngleUnit;
import casio.evaluator.config.mode.ComplexMode;
import casio.evaluator.config.output.BitSettings.BitSize;
import casio.symbolic.eval.context.OutputType;
import casio.navigation.tabs.TabSource;

import java.nio.ShortBuffer;

import ti84.mode.InputMode;

/**
 * Provides a fixed settings profile. Most getters return hard-coded constants and most setters
 * discard their argument, so the object mostly behaves as a read-only default. The one piece of
 * mutable state is complexMode, which setComplexMode writes and getComplexMode reads back.
 * getNumberMode derives a radix from the hex, binary and octal flags; all three are false here, so
 * it yields DECIMAL. getOutputFormat, getAngleUnit, getLabel, getDecimalSeparator,
 * getGroupSeparator and getFractionGroupSeparator return null, so callers must handle null from
 * them.
 */
public class DefaultSettings implements TabSource, CalcSettings {
    public ShortBuffer shortBuffer;
    protected StringBuffer stringBuffer;

    /**
     * Starts as COMPLEX. setComplexMode replaces it without any check, so a null passed in is
     * stored and later returned by getComplexMode.
     */
    private ComplexMode complexMode = ComplexMode.COMPLEX;

    @Override
    public boolean isSoundEnabled() {
        return false;
    }

    @Override
    public int getDecimalPlaces() {
        return 0;
    }

    @Override
    public BitSize getBitSize() {
        return BitSize.BIT_32;
    }

    @Override
    public OutputType getOutputFormat() {
        // No output type is reported, and setOutputFormat ignores its argument, so this class
        // never reports a format other than null.
        return null;
    }

    @Override
    public boolean isFractionEnabled() {
        return true;
    }

    @Override
    public boolean isComplexEnabled() {
        return true;
    }

    @Override
    public boolean isRadixEnabled() {
        return false;
    }

    @Override
    public int getMaxIterations() {
        // These limits are fixed: 10000 iterations here and a 512 buffer size below. This class
        // offers no way to change either.
        return 10000;
    }

    @Override
    public int getBufferSize() {
        return 512;
    }

    @Override
    public boolean isRiemannSphereShown() {
        return false;
    }

    @Override
    public boolean isFixedWidthPane() {
        return false;
    }

    @Override
    public boolean isFactorialDecimalsLimited() {
        return false;
    }

    @Override
    public int getApproximationDecimals() {
        return 0;
    }

    @Override
    public boolean isExperimentalModeEnabled() {
        return false;
    }

    @Override
    public boolean isSkipAllowed() {
        return false;
    }

    @Override
    public boolean isHistorySaveAllowed() {
        return false;
    }

    @Override
    public boolean isFrequencyEnabled() {
        return false;
    }

    @Override
    public int getRealtimeFontSize() {
        return 32;
    }

    @Override
    public Typeface getDisplayTypeface() {
        return Typeface.MONOSPACE;
    }

    @Override
    public boolean isLineIndicatorShown() {
        return false;
    }

    @Override
    public String getDefinitionSymbol() {
        return "/";
    }

    @Override
    public int indexOfKey(InputMode mode, int index) {
        // Identity mapping for every mode: the key at a position is reported at that same
        // position, e.g. (FUNCTION, 3) gives 3.
        return index;
    }

    @Override
    public DisplayMode getDisplayFormat() {
        return DisplayMode.NORMAL;
    }

    @Override
    public void setSelectedPosition(int position) {

    }

    @Override
    public void setOutputFormat(OutputType format) {

    }

    @Override
    public void setBitSize(BitSize item) {

    }

    @Override
    public void setAngleUnit(AngleUnit item) {

    }

    @Override
    public void setComplexMode(ComplexMode mode) {
        this.complexMode = mode;
    }

    @Override
    public void setDisplayFormat(DisplayMode format) {

    }

    @Override
    public void setDisplayFormatAt(DisplayMode format, int index) {

    }

    @Override
    public void setFontName(String fontName) {

    }

    @Override
    public void addKey(InputMode mode) {

    }

    @Override
    public void setKeyRange(InputMode mode, int index, int value) {

    }

    @Override
    public void setKeyEnabled(InputMode mode, int index, boolean enabled) {

    }

    /**
     * The argument is dropped, so isHistorySaveAllowed keeps returning false whatever is passed
     * here.
     */
    @Override
    public void setSaveEnabled(boolean enabled) {

    }

    @Override
    public boolean isResultWrapEnabled() {
        return false;
    }

    @Override
    public InputMode getKeyMode() {
        return InputMode.FUNCTION;
    }

    @Override
    public int getPrecision() {
        // Precision 100 is independent of getDecimalPlaces, which stays 0, and of
        // getExponentDigits, which is 10.
        return 100;
    }

    @Override
    public void setDecimalSeparatorName(String separator) {

    }

    @Override
    public void setRadixEnabled(boolean enabled) {

    }

    @Override
    public boolean isKeyVisible(InputMode mode, int index) {
        return true;
    }

    @Override
    public int getExponentDigits() {
        return 10;
    }

    @Override
    public void setGroupSeparatorName(String groupSeparator) {

    }

    @Override
    public void setComplexEnabled(boolean enabled) {

    }

    @Override
    public int getLineSpacing() {
        return 10;
    }

    @Override
    public void setPrefix(String prefix) {

    }

    @Override
    public int getFontSize() {
        return 10;
    }

    @Override
    public void setSuffix(String suffix) {

    }

    @Override
    public boolean isThousandsSeparated() {
        return true;
    }

    @Override
    public Character getDecimalSeparator() {
        // Null means no explicit decimal separator object is kept; getSeparatorChar separately
        // reports '.' as a plain char.
        return null;
    }

    @Override
    public char getSeparatorChar() {
        return '.';
    }

    @Override
    public Character getGroupSeparator() {
        return null;
    }

    @Override
    public boolean isScientificFormat() {
        return false;
    }

    /**
     * Group sizes per base: 3 digits for decimal and octal, 4 for binary and hex. For example, a
     * 32-digit binary value splits into eight groups of four.
     */
    @Override
    public int getDecimalGroupSize() {
        return 3;
    }

    @Override
    public int getBinaryGroupSize() {
        return 4;
    }

    @Override
    public int getOctalGroupSize() {
        return 3;
    }

    @Override
    public int getHexGroupSize() {
        return 4;
    }

    @Override
    public Character getFractionGroupSeparator() {
        return null;
    }

    @Override
    public Radix getNumberMode() {
        // Hex is checked first, then binary, then octal, so if several flags were true, hex would
        // win. Here every flag is false, so the result is always DECIMAL.
        return isHexMode() ? Radix.HEXADECIMAL : isBinaryMode() ? Radix.BINARY : isOctalMode() ? Radix.OCTAL : Radix.DECIMAL;
    }

    @Override
    public boolean isShortLeadingGroup() {
        return false;
    }

    @Override
    public String getDivisionSymbol() {
        // The escape is the division sign, returned as the operator text shown for division.
        return "\u00f7";
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isPolarMode() {
        return false;
    }

    @Override
    public boolean isHexMode() {
        return false;
    }

    @Override
    public boolean isBinaryMode() {
        return false;
    }

    @Override
    public boolean isOctalMode() {
        return false;
    }

    @Override
    public boolean isSymbolicMode() {
        return false;
    }

    @Override
    public boolean isApproximate() {
        return false;
    }

    @Override
    public boolean isShowSteps() {
        return false;
    }

    @Override
    public boolean isAutoRound() {
        return false;
    }

    @Override
    public boolean isHistoryEnabled() {
        return false;
    }

    @Override
    public AngleUnit getAngleUnit() {
        // Returns null, and setAngleUnit discards its argument, so this class never reports an
        // angle unit.
        return null;
    }

    @Override
    public ComplexMode getComplexMode() {
        return complexMode;
    }

    @Override
    public boolean isExactMode() {
        return false;
    }
}
