/*
 * Holds the outcome of a two-unknown solve: either formatted x and y values, or the no-solution
 * and infinite-solution flags. The presenter reads the flags first and only then the values.
 * equals and hashCode cover all four fields and handle null values, so flag-only roots compare by
 * their flags.
 */
package casio.calculator.solver.model;

import casio.e.a.result.FormatResult;

import java.io.ObjectInputStream;
import java.io.Serializable;

public class TwoVariableRoot implements Serializable {
    public CloneNotSupportedException cloneError;
    private boolean infiniteSolution;
    private ObjectInputStream objectStream;
    private boolean noSolution;
    private FormatResult xValue;
    private FormatResult yValue;

    /**
     * Both flags stay false, marking a normal solution.
     */
    public TwoVariableRoot(FormatResult xValue2, FormatResult yValue2) {
        this.xValue = xValue2;
        this.yValue = yValue2;
    }

    /**
     * Both values stay null; equals and hashCode treat null as a legitimate value.
     */
    public TwoVariableRoot(boolean noSolution2, boolean infiniteSolution2) {
        this.noSolution = noSolution2;
        this.infiniteSolution = infiniteSolution2;
    }

    public FormatResult getXValue() {
        return this.xValue;
    }

    public FormatResult getYValue() {
        return this.yValue;
    }

    public boolean isNoSolution() {
        return this.noSolution;
    }

    public boolean isInfiniteSolution() {
        return this.infiniteSolution;
    }

    protected IndexOutOfBoundsException getIndexError() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TwoVariableRoot)) {
            return false;
        }
        TwoVariableRoot root = (TwoVariableRoot) o;
        // Flags are compared first, so a no-solution root never equals a normal one, even when
        // both have null values.
        if (this.noSolution != root.noSolution || this.infiniteSolution != root.infiniteSolution) {
            return false;
        }
        // Null-safe comparison: two null x values match, while null against non-null does not.
        if (getXValue() != null) {
            if (!getXValue().equals(root.getXValue())) {
                return false;
            }
        } else if (root.getXValue() != null) {
            return false;
        }
        if (getYValue() != null) {
            return getYValue().equals(root.getYValue());
        }
        if (root.getYValue() != null) {
            return false;
        }
        return true;
    }

    protected Integer getIntegerValue() {
        return null;
    }

    protected NullPointerException getNullError() {
        return null;
    }

    public Math getMath() {
        return null;
    }

    @Override
    public int hashCode() {
        int yHash = 0;
        int result = (getXValue() != null ? getXValue().hashCode() : 0) * 31;
        if (getYValue() != null) {
            yHash = getYValue().hashCode();
        }
        // Each term is folded with multiplier 31. For example, a flag-only root with noSolution
        // true has null values: result 0, (0+0)*31+1 = 1, then 1*31+0 = 31. With x hash 5, y hash
        // 7 and both flags false: 155, (155+7)*31 = 5022, 5022*31 = 155682.
        return ((((result + yHash) * 31) + (this.noSolution ? 1 : 0)) * 31) + (this.infiniteSolution ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TwoVariableRoot{x=" + this.xValue + ", y=" + this.yValue + ", noSolution=" + this.noSolution + ", infiniteSol=" + this.infiniteSolution + '}';
    }
}
