/*
 * Holds a quadratic solve outcome: two roots, the x and y coordinates of the vertex, and a flag
 * named lessThanZero. All five are set once by the constructor and read through getters. equals
 * and hashCode use all five fields, so instances can serve as hash keys.
 */
package casio.calculator.solver.model;

import casio.e.a.result.FormatResult;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.CharArrayReader;

public class QuadraticResult {
    /**
     * x1Value and x2Value are final; the other value fields have no setters, so they too keep
     * their constructor values.
     */
    private final FormatResult x1Value;
    private final FormatResult x2Value;
    public Cloneable cloneableRef;
    private CharArrayReader charReader;
    private FormatResult xMinMax;
    private boolean lessThanZero;
    protected Iterable iterable;
    protected ProcessBuilder processBuilder;
    private FormatResult yMinMax;

    public QuadraticResult(FormatResult x1Value2, FormatResult x2Value2, FormatResult xMinMax2, FormatResult yMinMax2, boolean lessThanZero2) {
        this.x1Value = x1Value2;
        this.x2Value = x2Value2;
        this.xMinMax = xMinMax2;
        this.yMinMax = yMinMax2;
        this.lessThanZero = lessThanZero2;
    }

    /**
     * Returns the same flag as isLessThanZero; equals and hashCode use it for the flag comparison.
     */
    private boolean checkLessThanZero() {
        return this.lessThanZero;
    }

    private BufferedInputStream getBufferedStream() {
        return null;
    }

    public boolean isLessThanZero() {
        return this.lessThanZero;
    }

    public FormatResult getX1Value() {
        return this.x1Value;
    }

    public FormatResult getX2Value() {
        return this.x2Value;
    }

    public FormatResult getXMinMax() {
        return this.xMinMax;
    }

    public FormatResult getYMinMax() {
        return this.yMinMax;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuadraticResult)) {
            return false;
        }
        QuadraticResult root = (QuadraticResult) o;
        // Each value is compared with equals on this instance's getter, so a null root or vertex
        // value on this side throws NullPointerException instead of returning false.
        if (checkLessThanZero() != root.checkLessThanZero() || !getX1Value().equals(root.getX1Value()) || !getX2Value().equals(root.getX2Value()) || !getXMinMax().equals(root.getXMinMax()) || !getYMinMax().equals(root.getYMinMax())) {
            return false;
        }
        return true;
    }

    protected BufferedReader getReader() {
        return null;
    }

    @Override
    public int hashCode() {
        int hashCode;
        int result = getX1Value().hashCode();
        // Folds the four value hashes with multiplier 31, and int overflow wraps. For example,
        // hashes 1, 2, 3 and 4 give 1*31+2=33, 33*31+3=1026, 1026*31+4=31810, then
        // 31810*31=986110, plus 1 if the flag is set, giving 986111.
        int result2 = ((((((result * 31) + getX2Value().hashCode()) * 31) + getXMinMax().hashCode()) * 31) + getYMinMax().hashCode()) * 31;
        if (checkLessThanZero()) {
            hashCode = 1;
        } else {
            hashCode = 0;
        }
        return result2 + hashCode;
    }

    @Override
    public String toString() {
        return "QuadraticResult{x1=" + this.x1Value + ", x2=" + this.x2Value + ", xMinMax=" + this.xMinMax + ", yMinMax=" + this.yMinMax + ", lessThanZero=" + this.lessThanZero + '}';
    }
}
