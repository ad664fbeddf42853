/*
 * Abstract package-private base holding a protected mode value of any enum type.
 */
package casio.calculator.solve.result;

abstract class ResultBase {
    protected Enum mode;
}
