package casio.settings;

import casio.evaluator.config.mode.AngleUnit;
import casio.evaluator.config.mode.ComplexMode;
import casio.evaluator.config.output.BitSettings.BitSize;
import casio.symbolic.eval.context.OutputType;
import casio.engine.calc.base.BaseCalculator;
import casio.navigation.tabs.TabSource;

/**
 * Aggregates the calculator's settings into one contract. It extends the tab, format, display,
 * calculator, input-mode and base-calculator setting interfaces, and adds getters for sound,
 * precision, number base, output and mode flags. It also adds setters for output format, bit size,
 * angle unit, complex mode, saving, radix and complex support. The hex, binary, octal, polar and
 * symbolic flags are separate booleans, and nothing here makes them mutually exclusive.
 */
public interface CalcSettings extends TabSource, FormatSettings, DisplaySettings, CalculatorSettings, InputModeSettings, BaseCalculator.Settings {

    boolean isSoundEnabled();

    int getDecimalPlaces();

    BitSize getBitSize();

    OutputType getOutputFormat();

    boolean isFractionEnabled();

    boolean isComplexEnabled();

    boolean isRadixEnabled();

    int getMaxIterations();

    int getBufferSize();

    boolean isPolarMode();

    boolean isHexMode();

    boolean isBinaryMode();

    boolean isOctalMode();

    boolean isSymbolicMode();

    boolean isApproximate();

    boolean isShowSteps();

    boolean isAutoRound();

    boolean isHistoryEnabled();

    AngleUnit getAngleUnit();

    ComplexMode getComplexMode();

    boolean isExactMode();

    void setOutputFormat(OutputType format);

    void setBitSize(BitSize item);

    void setAngleUnit(AngleUnit item);

    void setComplexMode(ComplexMode mode);

    void setSaveEnabled(boolean enabled);

    void setRadixEnabled(boolean enabled);

    void setComplexEnabled(boolean enabled);
}
