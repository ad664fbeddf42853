/*
 * Variable whose value is stored in the global SymbolTable under its symbol rather than in the
 * token, so tokens with the same symbol share one value.
 */
package casio.e.e.symbol;

import casio.symbolic.symbols.SymbolTable;
import casio.e.operator.OperatorType;
import casio.expr.matrix.ArgMap;
import casio.expr.matrix.ExpressionList;

public class ExpressionVariable extends FunctionNode {

  ExpressionVariable(ArgMap map) {
    super(map);
  }

  ExpressionVariable(String symbol) {
    super(symbol, OperatorType.EXPR_VARIABLE);
  }

  @Override
  public void setValue(ExpressionList value) {
    SymbolTable.registerSymbol(symbol, new ExpressionList(value));
  }

  @Override
  public Object getValue() {
    return getExpressions();
  }

  @Override
  public ExpressionList getExpressions() {
    ExpressionList list = SymbolTable.getSymbol(getKey());
    // A missing entry is registered as empty, so later reads find it.
    if (list == null) {
      list = ExpressionList.empty();
      setValue(list);
    }
    return list;
  }

}
