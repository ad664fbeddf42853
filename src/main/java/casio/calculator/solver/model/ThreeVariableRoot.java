/*
 * Holds the outcome of a three-unknown solve: either formatted x, y and z values, or the
 * no-solution and infinite-solution flags. Each constructor fills only one shape.
 * FourVariablePresenter reads the flags first and only then the values.
 */
package casio.calculator.solver.model;

import casio.e.a.result.FormatResult;

import java.io.File;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.nio.BufferOverflowException;

/**
 * Serializable, but fields such as the ObjectInputStream and File references do not implement it,
 * so serializing an instance whose values are non-null may fail, depending on their runtime types.
 */
public class ThreeVariableRoot implements Serializable {
    public ObjectInputStream objectStream;
    private ArrayStoreException storeError;
    private boolean infiniteSolution;
    private NoSuchFieldException fieldError;
    private FormatResult xValue;
    private File file;
    private FormatResult yValue;
    private FormatResult zValue;
    private boolean noSolution;

    /**
     * Both flags stay false, so presenters treat this as a normal solution.
     */
    public ThreeVariableRoot(FormatResult xValue2, FormatResult yValue2, FormatResult zValue2) {
        this.xValue = xValue2;
        this.yValue = yValue2;
        this.zValue = zValue2;
    }

    /**
     * All three values stay null, which is why the presenter checks every value before copying it
     * into the opcode variables.
     */
    public ThreeVariableRoot(boolean noSolution2, boolean infiniteSolution2) {
        this.noSolution = noSolution2;
        this.infiniteSolution = infiniteSolution2;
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

    public boolean isNoSolution() {
        return this.noSolution;
    }

    public boolean isInfiniteSolution() {
        return this.infiniteSolution;
    }

    public BufferOverflowException getBufferOverflow() {
        return null;
    }

    @Override
    public String toString() {
        // Uses identity equality because equals is not overridden, unlike TwoVariableRoot.
        return "ThreeVariableRoot{x=" + this.xValue + ", y=" + this.yValue + ", z=" + this.zValue + ", noSolution=" + this.noSolution + ", infiniteSol=" + this.infiniteSolution + '}';
    }
}
