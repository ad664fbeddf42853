package casio.unitconverter.ui;

import casio.units.model.ConversionUnit;

/**
 * Interface for unit selections
 */
public interface UnitSelectionListener {

    /**
     * Assigns a new source unit for displaying conversions
     */
    void onTargetUnitChanged(ConversionUnit newUnit);

    /**
     * Assigns a new target unit for displaying conversions
     */
    void onSourceUnitChanged(ConversionUnit newUnit);

    /**
     * Opens the conversions of the current input; returns true if they were opened
     */
    boolean isReady();

    /**
     * Returns the target unit of the calculator display
     */
    ConversionUnit getSourceUnit();

    /**
     * Returns the source unit of the calculator display
     */
    ConversionUnit getTargetUnit();
}
