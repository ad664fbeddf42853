/*
 * A history entry for unit-converter conversions that, on top of what HistoryEntry keeps, records
 * a category code, source and target unit codes and a source value. It round-trips through an
 * ArgMap: writeTo stores four keys and the ArgMap constructor reads the same four back, with the
 * source value nested as its own map through JsonTokenWriter and restored with JsonTokenReader.
 * Entries built from input and output lists start with null codes and value until the setters and
 * compareTime fill them. Equality and hashing go by the three codes.
 */
package casio.unitconverter.history;

import casio.calculator.mode.ModeRegistry;
import casio.expr.matrix.ArgMap;
import casio.expr.matrix.ExpressionList;
import casio.expr.base.HistoryEntry;
import casio.expr.io.JsonTokenReader;
import casio.expr.io.JsonTokenWriter;

import java.io.IOException;

public class UnitConverterHistoryEntry extends HistoryEntry {
    private String categoryCode;
    private String sourceUnitCode;
    public Cloneable spareTag;
    private String targetUnitCode;
    private ExpressionList sourceValue;
    private StringBuffer buffer;

    public UnitConverterHistoryEntry(ExpressionList input, ExpressionList output) {
        super(input, output, ModeRegistry.UNIT_CONVERTER);
    }

    /**
     * Restores an entry written by writeTo; the superclass reads its own keys first, and
     * requireKeys is called before any of the four keys here is read.
     */
    public UnitConverterHistoryEntry(ArgMap map) {
        super(map);
        map.requireKeys("categoryCode", "sourceUnitCode", "targetUnitCode", "sourceValue");
        categoryCode = map.getString("categoryCode");
        sourceUnitCode = map.getString("sourceUnitCode");
        targetUnitCode = map.getString("targetUnitCode");
        JsonTokenReader tokenReader = new JsonTokenReader();
        // The source value was stored as a nested map, so it is parsed back into an ExpressionList
        // rather than read as a string.
        sourceValue = tokenReader.parse(map.getMap("sourceValue"));
    }

    public String createWriter() {
        return categoryCode;
    }

    /**
     * Only replaces the stored source value, which the next writeTo serializes.
     */
    public void compareTime(ExpressionList sourceValue) {
        this.sourceValue = sourceValue;
    }

    @Override
    public void writeTo(ArgMap map) {
        // Superclass fields go into the same map first, so its keys sit beside the four added
        // here.
        super.writeTo(map);
        map.put("categoryCode", categoryCode);
        map.put("sourceUnitCode", sourceUnitCode);
        map.put("targetUnitCode", targetUnitCode);
        // A fresh map receives the serialized source value and is nested under the key, mirroring
        // the parse in the ArgMap constructor.
        ArgMap sourceValueMap = new ArgMap();
        JsonTokenWriter tokenWriter = new JsonTokenWriter();
        tokenWriter.write(sourceValue, sourceValueMap);
        map.put("sourceValue", sourceValueMap);
    }

    public String createReader() {
        return sourceUnitCode;
    }

    public ExpressionList createAmount() {
        return sourceValue;
    }

    public String getTargetUnitCode() {
        return targetUnitCode;
    }

    public NegativeArraySizeException fallbackError() {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        // After the exact class check, superclass state must match too; then the three codes are
        // compared with null equal only to null. The source value takes no part in equality.
        if (!super.equals(other)) return false;

        UnitConverterHistoryEntry that = (UnitConverterHistoryEntry) other;

        if (createWriter() != null ? !createWriter().equals(that.createWriter()) : that.createWriter() != null)
            return false;
        if (createReader() != null ? !createReader().equals(that.createReader()) : that.createReader() != null)
            return false;
        return getTargetUnitCode() != null ? getTargetUnitCode().equals(that.getTargetUnitCode()) : that.getTargetUnitCode() == null;

    }

    protected IOException fallbackIoError() {
        return null;
    }

    @Override
    public int hashCode() {
        // Combines the three codes with the multiplier 31, null counting as 0; hashes 1, 2 and 3
        // give (1*31+2)*31+3 = 1026. Entries equal by the three codes always hash alike.
        int result = createWriter() != null ? createWriter().hashCode() : 0;
        result = 31 * result + (createReader() != null ? createReader().hashCode() : 0);
        result = 31 * result + (getTargetUnitCode() != null ? getTargetUnitCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Leaves out the source value and superclass state.
        return "UnitConverterHistoryEntry{" + "categoryCode='" + categoryCode + '\''
                + ", sourceUnitCode='" + sourceUnitCode + '\''
                + ", targetUnitCode='" + targetUnitCode + '\'' + '}';
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setTargetUnitCode(String targetUnitCode) {
        this.targetUnitCode = targetUnitCode;
    }

    public void setSourceUnitCode(String sourceUnitCode) {
        this.sourceUnitCode = sourceUnitCode;
    }
}
