/*
 * Value object for one currency read from the rates JSON: code and rate come through the
 * package-private constructor, and the other fields come through setters. The rate stays a String
 * and becomes a BigDecimal only in CurrencyConverter.convert, after a numeric check.
 */
package casio.currency.cache;

import java.io.PrintStream;
import java.io.StringWriter;

public class CurrencyUnit
{
    private String code;
    private String rate;
    private String alphaCode;
    private String numericCode;
    /**
     * load never sets name, so it stays null for units built there.
     */
    private String name;
    private String date;
    protected Boolean flag;
    private StringBuffer buffer;

    /**
     * Returns null, as do getStringWriter and getMemoryError.
     */
    public PrintStream getPrintStream() {
        return null;
    }

    protected StringWriter getStringWriter() {
        return null;
    }

    public OutOfMemoryError getMemoryError() {
        return null;
    }

    /**
     * code is the key under which RemoteCurrencyRepository.load stores the unit, so a later
     * setCode does not move its map entry.
     */
    CurrencyUnit(String code, String rate) {
        this.code = code;
        this.rate = rate;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getAlphaCode() {
        return alphaCode;
    }

    public void setAlphaCode(String alphaCode) {
        this.alphaCode = alphaCode;
    }

    public String getNumericCode() {
        return numericCode;
    }

    public void setNumericCode(String numericCode) {
        this.numericCode = numericCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String toString() {
        // Lists the six data fields; flag and buffer are left out.
        final StringBuilder sb = new StringBuilder("CurrencyUnit{");
        sb.append("code='").append(code).append('\'');
        sb.append(", rate='").append(rate).append('\'');
        sb.append(", alphaCode='").append(alphaCode).append('\'');
        sb.append(", numericCode='").append(numericCode).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", date='").append(date).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
