/*
 * Status snapshot that BaseDisplayFragment.setAdapter reads to show or hide the shift, alpha,
 * store, rcl, M-value and history-up and history-down status views, set the Disp text and pick the
 * mode label. Setters return this so options can be built in one chained expression, except
 * setDispIndicator, which returns nothing.
 */
package casio.calculator.display;

import casio.calculator.mode.CalculatorMode;

import java.io.BufferedOutputStream;

/**
 * display status
 */
@SuppressWarnings("ALL")
public class DisplayOptions {
    /**
     * Null by default; setAdapter then shows an empty mode label.
     */
    private CalculatorMode mode;
    /**
     * Every flag starts false, which setAdapter turns into hidden status views and an empty
     * indicator text.
     */
    private boolean shiftVisible = false;
    private boolean alphaVisible = false;
    private boolean storeVisible = false;
    private boolean rclVisible = false;
    private boolean mValueVisible = false;
    private boolean historyUpVisible = false;
    private boolean historyDownVisible = false;
    private boolean dispIndicator = false;

    /**
     * Returns this for chaining, for example new
     * DisplayOptions().setMode(mode).setShiftVisible(true).
     */
    public DisplayOptions setMode(CalculatorMode mode) {
        this.mode = mode;
        return this;
    }

    private BufferedOutputStream getStream() {
        return null;
    }

    private CharSequence getLabel() {
        return null;
    }

    public DisplayOptions setAlphaVisible(boolean alphaVisible) {
        this.alphaVisible = alphaVisible;
        return this;
    }

    public boolean isAlphaVisible() {
        return alphaVisible;
    }

    public DisplayOptions setStoreVisible(boolean storeVisible) {
        this.storeVisible = storeVisible;
        return this;
    }

    public boolean isStoreVisible() {
        return storeVisible;
    }

    public DisplayOptions setRclVisible(boolean rclVisible) {
        this.rclVisible = rclVisible;
        return this;
    }

    public boolean isRclVisible() {
        return rclVisible;
    }

    public DisplayOptions setMValueVisible(boolean mValueVisible) {
        this.mValueVisible = mValueVisible;
        return this;
    }

    public boolean isMValueVisible() {
        return mValueVisible;
    }

    public DisplayOptions setHistoryUpVisible(boolean historyUpVisible) {
        this.historyUpVisible = historyUpVisible;
        return this;
    }

    public boolean isHistoryUpVisible() {
        return historyUpVisible;
    }

    public DisplayOptions setHistoryDownVisible(boolean historyDownVisible) {
        this.historyDownVisible = historyDownVisible;
        return this;
    }

    public boolean isHistoryDownVisible() {
        return historyDownVisible;
    }

    public DisplayOptions setShiftVisible(boolean shiftVisible) {
        this.shiftVisible = shiftVisible;
        return this;
    }

    public CalculatorMode getMode() {
        return mode;
    }

    public Number getNumber() {
        return null;
    }

    /**
     * Returns void, so it can only be the last call of a chain or a separate statement.
     */
    public void setDispIndicator(boolean dispIndicator) {
        this.dispIndicator = dispIndicator;
    }

    private UnsupportedClassVersionError getError() {
        return null;
    }

    public ClassCircularityError error;

    public boolean isShiftVisible() {
        return shiftVisible;
    }

    /**
     * When true, setAdapter writes the text Disp into the indicator view.
     */
    public boolean isDispIndicator() {
        return dispIndicator;
    }

    private InstantiationException exception;
}
