/*
 * Groups the units of one measurement kind together with display settings such as icon name,
 * prefix, scale, order, position, weight, column count and rank, plus the fragment class used to
 * show it. Units are kept in one mutable list that addUnit appends to, setUnits replaces and
 * findUnitByCode searches by code. copy and clone make shallow copies. setVisible returns the
 * category so it can be chained.
 */
package casio.units.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import casio.converter.ui.UnitConverterFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnitCategory implements Serializable, Cloneable {

    /**
     * Starts empty and is handed out as is by getUnits, so a caller editing that list changes the
     * category itself.
     */
    private ArrayList<ConversionUnit> units = new ArrayList<>();
    private Class<? extends UnitConverterFragment> converterClass;
    /**
     * Defaults to 100; visible defaults to false until setVisible is called.
     */
    private int scale = 100;
    private String prefix;
    private String iconName;
    private String code;
    private String name;
    private int order;
    private String subtitle;
    private int position;
    private String label;
    private int weight;
    private int columnCount;
    private boolean visible = false;
    private int rank;

    public UnitCategory() {
        // do nothing
    }

    @NonNull
    @Override
    public String toString() {
        return "Category{" +
                "code='" + code + '\'' +
                '}';
    }

    @Override
    public Object clone() {
        return copy();
    }

    public UnitCategory copy() {
        try {
            // Shallow copy: the result shares the units list with the original, so addUnit on
            // either one shows up in both.
            return (UnitCategory) super.clone();
        }
        catch (CloneNotSupportedException e) {
            return new UnitCategory();
        }
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public List<ConversionUnit> getUnits() {
        return units;
    }

    public void setUnits(ArrayList<ConversionUnit> units) {
        // Only the reference is replaced; a null list makes hasUnits, addUnit and findUnitByCode
        // throw NullPointerException.
        this.units = units;
    }

    public boolean hasUnits() {
        return !units.isEmpty();
    }

    public Class<? extends UnitConverterFragment> getConverterClass() {
        return converterClass;
    }

    public void setConverterClass(Class<? extends UnitConverterFragment> converterClass) {
        this.converterClass = converterClass;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public String getPrefix() {
        return prefix;
    }

    /**
     * Returns this so calls can be chained, e.g. new UnitCategory().setVisible(true).
     */
    public UnitCategory setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getOrder()
    {
        return order;
    }

    public void setOrder( int order )
    {
        this.order = order;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getOpeningParen() {
        // Fixed delimiters shared by every category, not stored per instance.
        return "(";
    }

    public String getClosingParen() {
        return ")";
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void addUnit(ConversionUnit conversionUnit) {
        units.add( conversionUnit );
    }

    @Nullable
    public ConversionUnit findUnitByCode(@NonNull String unitCode) {
        // Linear scan in insertion order; with duplicate codes the first added unit wins, and a
        // unit with a null code throws here. Matching is exact and case-sensitive, so "KM" does
        // not find "km".
        for (ConversionUnit unit : units) {
            if (unit.getCode().equals(unitCode)) {
                return unit;
            }
        }

        return null;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

}
