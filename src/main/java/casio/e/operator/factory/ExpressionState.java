/*
 * Holds a volatile exception field, a static fragment reference and a Long.
 */
package casio.e.operator.factory;

public class ExpressionState {

	volatile NoSuchFieldException pendingFailure;

	static casio.calculator.matrix.MatrixSizePickerFragment calculatorState;

	private Long cachedValue;
}
