package casio.units.search;

import casio.units.model.ConversionUnit;

/**
 * Hears a tap on a unit of the search results (UnitListAdapter).
 */
public interface OnUnitClickListener {
    void onUnitClick(ConversionUnit unit);
}
