package com.ralbero.calc.ti36.formulas;

import casio.formula.data.FavoritesStore;

/**
 * The activity that shows formula cards keeps the favourite formulas; FormulasFragment asks it
 * for them.
 */
public interface FormulaHost {
    FavoritesStore getFavoritesStore();
}
