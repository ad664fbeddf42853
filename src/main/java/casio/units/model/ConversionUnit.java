/*
 * Describes one unit of measure inside a category: its code, order, precision, optional factor
 * text, name and symbol resource ids, and the class of its converter. The localized name and
 * symbol are read from Android resources on first request and kept in fields. The converter is
 * created lazily by reflection and receives the unit's own factor when one is set. Equality and
 * hashing cover code, converter class, converter, order, factor, historical flag, precision,
 * resource ids and category, so both can create the converter as a side effect.
 */
package casio.units.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import casio.unitconverter.util.StringUtils;
import casio.units2.UnitBase;

import java.io.InterruptedIOException;
import java.io.Serializable;
import java.math.BigDecimal;

public class ConversionUnit implements Serializable, Cloneable {

    protected Thread worker;
    private boolean historical = false;
    private String code;
    private int logicalOrder;
    /**
     * Decimal text; when non-empty it is trimmed and parsed into a BigDecimal that replaces the
     * converter's factor, e.g. " 2.54 " becomes 2.54.
     */
    private String factor;
    private UnitCategory category;
    private int precision;
    /**
     * Filled from nameResId by getLocalizedName and then kept, so later calls skip the resource
     * lookup; symbol below works the same way through resolveSymbol.
     */
    @Nullable
    private String name;
    @Nullable
    private String symbol;
    private int nameResId;
    private int symbolResId;
    private Class<? extends UnitBase> converterClass;
    private UnitBase converter;
    private Cloneable nothing;
    private InterruptedIOException error;

    public ConversionUnit() {
    }

    @NonNull
    private String resolveSymbol(@NonNull Context context) {
        // Unlike getLocalizedName, a failing lookup here is not caught and reaches the caller, and
        // nothing is cached in that case.
        if (symbol == null) {
            symbol = context.getResources().getString(getSymbolResId());
        }
        return symbol;
    }

    private int getSymbolResId() {
        return symbolResId;
    }

    public UnitCategory getCategory() {
        return category;
    }

    @NonNull
    public String getLocalizedSymbol(Context context) {
        return resolveSymbol(context);
    }

    public void setLogicalOrder(int logicalOrder) {
        this.logicalOrder = logicalOrder;
    }

    public void setFactor(String factor) {
        this.factor = factor;
    }

    public void setCategory(UnitCategory category) {
        this.category = category;
    }

    private void setConverter(@NonNull UnitBase converter) {
        this.converter = converter;
    }

    public void setConverterClass(Class<? extends UnitBase> converterClass) {
        this.converterClass = converterClass;
    }

    public void setHistorical(boolean historicalUnit) {
        this.historical = historicalUnit;
    }

    public String getCode() {
        return code;
    }

    @NonNull
    public String getLocalizedName(@NonNull Context context) {
        if (name == null) {
            try {
                name = context.getResources().getString(getNameResId());
            }
            catch(Exception e) {
                // The exception's message is stored as the name, so a failed lookup is not retried
                // on later calls.
                name = e.getMessage();
            }
        }
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNameResId(int nameResId) {
        this.nameResId = nameResId;
    }

    public int getLogicalOrder() {
        return logicalOrder;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public int getNameResId() {
        return nameResId;
    }

    public void setSymbolResId(int symbolResId) {
        this.symbolResId = symbolResId;
    }

    public int getPrecision() {
        return precision;
    }

    public UnitBase getConverter() {
        // Built once, on first request, from converterClass, which must have an accessible
        // no-argument constructor for newInstance to succeed.
        if (converter == null) {
            UnitBase converter = null;
            try {
                converter = converterClass.newInstance();
            } catch (Exception ignored) {
            }
            setConverter(converter);

            // a factor given for this unit overrides the converter's own one
            if (StringUtils.isNotEmpty(factor)) {
                converter.setFactor(new BigDecimal(factor.trim()));
            }
        }

        return converter;
    }

    public boolean isHistorical() {
        return historical;
    }

    public ConversionUnit copy() {
        try {
            // Object.clone gives a shallow copy, so category, converter and the cached name and
            // symbol are shared with the original.
            return (ConversionUnit) super.clone();
        }
        catch (CloneNotSupportedException e) {
            return new ConversionUnit();
        }
    }

    @Override
    public int hashCode() {
        // code, converterClass and category must be set before hashing, since each is
        // dereferenced; getConverter may create the converter here.
        int result = getCode().hashCode();
        result = 31 * result + converterClass.hashCode();
        result = 31 * result + getConverter().hashCode();
        result = 31 * result + getLogicalOrder();
        result = 31 * result + (factor != null ? factor.hashCode() : 0);
        result = 31 * result + (isHistorical() ? 1 : 0);
        result = 31 * result + getPrecision();
        result = 31 * result + getNameResId();
        result = 31 * result + getSymbolResId();
        result = 31 * result + getCategory().hashCode();
        return result;
    }

    protected ArrayIndexOutOfBoundsException getIndexError() {
        return null;
    }

    public InternalError getInternalError() {
        return null;
    }

    protected NoClassDefFoundError getMissingClassError() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConversionUnit that = (ConversionUnit) o;

        // The cached name and symbol are left out, as their resource ids stand for them.
        if (getLogicalOrder() != that.getLogicalOrder()) return false;
        if (isHistorical() != that.isHistorical()) return false;
        if (getPrecision() != that.getPrecision()) return false;
        if (getNameResId() != that.getNameResId()) return false;
        if (getSymbolResId() != that.getSymbolResId()) return false;
        if (!getCode().equals(that.getCode())) return false;
        if (!converterClass.equals(that.converterClass)) return false;
        // Reached only after all the primitive fields match; getConverter builds the converter on
        // either side that has none yet.
        if (!getConverter().equals(that.getConverter())) return false;
        if (factor != null ? !factor.equals(that.factor) : that.factor != null) return false;
        return getCategory().equals(that.getCategory());
    }

    @Override
    public Object clone() {
        return copy();
    }

    @NonNull
    @Override
    public String toString() {
        return "ConversionUnit{" +
                "code='" + code + '\'' +
                ", logicalOrder=" + logicalOrder +
                ", factor='" + factor + '\'' +
                ", historicalUnit=" + historical +
                ", name='" + name + '\'' +
                ", symbol='" + symbol + '\'' +
                ", category=" + category +
                '}';
    }
}
