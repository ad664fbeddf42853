package casio.e.e.symbol;

/**
 * A named value that can be read and assigned.
 */
public interface SymbolicValue<T> {

  /**
   * Identifies the value; FunctionNode orders tokens by this key.
   */
  String getKey();

  void setValue(T value);

  T getValue();

}
