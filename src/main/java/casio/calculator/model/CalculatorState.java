package casio.calculator.model;

/**
 * The calculator's state. Its callers only name the type, so it has no members of its own.
 */
public class CalculatorState {
}
