package casio.calculator.model;

/**
 * One session of the calculator. Its callers only name the type, so it has no members of its own.
 */
public class CalculatorSession {
}
