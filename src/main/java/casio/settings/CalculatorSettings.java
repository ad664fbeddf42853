package casio.settings;

/**
 * Calculation switches and limits read by the calculator.
 */
public interface CalculatorSettings {

    boolean isRiemannSphereShown();

    boolean isFixedWidthPane();

    boolean isFactorialDecimalsLimited();

    int getApproximationDecimals();

    boolean isExperimentalModeEnabled();

    boolean isSkipAllowed();

    boolean isHistorySaveAllowed();

    /**
     * Whether the statistics data has a frequency column.
     */
    boolean isFrequencyEnabled();
}
