package casio.units.model;

/**
 * The two units of a conversion: the one converted from and the one converted to.
 */
public enum UnitSide {
    SOURCE, TARGET
}
