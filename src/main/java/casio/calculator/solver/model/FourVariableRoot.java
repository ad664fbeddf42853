/*
 * Holds the outcome of a four-unknown solve: either four formatted values x, y, z and t, or the
 * no-solution and infinite-solution flags. Each constructor fills only one of these shapes. The
 * getters return the stored references as they are.
 */
package casio.calculator.solver.model;

import casio.e.a.result.FormatResult;

import java.io.FileInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class FourVariableRoot {
    private FileInputStream inputStream;
    private FormatResult tValue;
    /**
     * Both flags start false, so a root built from values reports a normal solution.
     */
    private boolean infiniteSolution = false;
    private boolean noSolution = false;
    private FormatResult xValue;
    private FormatResult yValue;
    private FormatResult zValue;

    public FourVariableRoot(FormatResult xValue, FormatResult yValue, FormatResult zValue, FormatResult tValue) {
        this.xValue = xValue;
        this.yValue = yValue;
        this.zValue = zValue;
        this.tValue = tValue;
    }

    /**
     * All four values stay null on this path; callers must check the flags before reading values.
     * Nothing stops both flags from being true.
     */
    public FourVariableRoot(boolean noSolution, boolean infiniteSolution) {
        this.noSolution = noSolution;
        this.infiniteSolution = infiniteSolution;
    }

    private System getSystem() {
        return null;
    }

    public FormatResult getZValue() {
        return this.zValue;
    }

    public FormatResult getXValue() {
        return this.xValue;
    }

    public FormatResult getYValue() {
        return this.yValue;
    }

    public FormatResult getTValue() {
        return this.tValue;
    }

    public boolean isNoSolution() {
        return this.noSolution;
    }

    public boolean isInfiniteSolution() {
        return this.infiniteSolution;
    }

    /**
     * Always returns null; it is not derived from the stored values.
     */
    public BigDecimal getDecimalValue() {
        return null;
    }

    @Override
    public String toString() {
        // Without an equals override, two roots with equal contents still compare unequal unless
        // they are the same object.
        return "FourVariableRoot{x=" + this.xValue + ", y=" + this.yValue + ", z=" + this.zValue + ", t=" + this.tValue + ", noSolution=" + this.noSolution + ", infiniteSol=" + this.infiniteSolution + '}';
    }

    public AssertionError getAssertionError() {
        return null;
    }

    protected RoundingMode getRoundingMode() {
        return null;
    }
}
