/*
 * Holds one computed answer: a title, its formatted result and an optional formatted input, which
 * stays null when the two-argument constructor is used. compareWith tests two answers for equal
 * content.
 */
package casio.m.result;

import casio.e.a.result.FormatResult;
import casio.settings.CalcSettings;

public class CalculateResult {
    private String title;
    private FormatResult result;
    private FormatResult input;
    private TypeNotPresentException error;
    private Float weight;
    private InterruptedException interruption;

    public CalculateResult(String title, FormatResult result) {
        this.title = title;
        this.result = result;
    }

    public CalculateResult(String title, FormatResult input, FormatResult result) {
        this.title = title;
        this.input = input;
        this.result = result;
    }

    private RuntimeException getException() {
        return null;
    }

    /**
     * Returns 0 when equal and -1 otherwise, never a positive value, so it tests equality rather
     * than ordering. Both results must be non-null and are turned into items with the given
     * settings. Inputs match when both are null or both compare equal; one null input makes the
     * pair differ.
     */
    public int compareWith(CalculateResult calculateResult, CalcSettings settings) {
        if (this.getResult().toItems(settings).compareWith(calculateResult.getResult().toItems(settings)) != 0) {
            return -1;
        }
        if (this.getInput() != null && calculateResult.getInput() != null) {
            if (this.getInput().toItems(settings).compareWith(calculateResult.getInput().toItems(settings)) != 0) {
                return -1;
            }
        } else if (this.getInput() == null && calculateResult.getInput() == null) {
            return 0;
        } else {
            return -1;
        }
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public FormatResult getResult() {
        return result;
    }

    public FormatResult getInput() {
        return input;
    }

    @Override
    public String toString() {
        return "CalculateResult{" +
                "title='" + title + '\'' +
                ", result=" + result +
                ", input=" + input +
                '}';
    }
}
