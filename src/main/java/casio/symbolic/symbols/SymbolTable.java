/*
 * Static, non-instantiable registry mapping names to ExpressionLists in a HashMap, alongside five
 * 3 by 3 matrices made by MatrixFactory when the class loads. getSymbol returns null for an
 * unknown name, registerSymbol replaces any list already stored under that name, and clearAll
 * empties the map without touching the matrices.
 */
package casio.symbolic.symbols;

import casio.expr.matrix.ArrayExpression;
import casio.expr.matrix.ExpressionList;
import casio.e.e.matrix.MatrixFactory;

import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Symbol table
 */

public class SymbolTable {

    private SymbolTable() {
    }

    public static final ArrayExpression MATRIX_A = MatrixFactory.createEmptyMatrix(3, 3);
    public static final ArrayExpression MATRIX_B = MatrixFactory.createEmptyMatrix(3, 3);
    public static final ArrayExpression MATRIX_C = MatrixFactory.createEmptyMatrix(3, 3);
    public static final ArrayExpression MATRIX_D = MatrixFactory.createEmptyMatrix(3, 3);
    public static final ArrayExpression MATRIX_E = MatrixFactory.createEmptyMatrix(3, 3);
    protected ClassNotFoundException lastError;

    private TypeNotPresentException createError() {
        return null;
    }

    private static final HashMap<String, ExpressionList> registry = new HashMap<>();

    public static ExpressionList getSymbol(String name) {
        return registry.get(name);
    }

    /**
     * The entry set is a live view of the map, so removing an entry or calling setValue through it
     * changes the registry itself.
     */
    public static Set<Map.Entry<String, ExpressionList>> getEntries() {
        return registry.entrySet();
    }

    public static void registerSymbol(String name, ExpressionList list) {
        registry.put(name, list);
    }

    public static void clearAll() {
        registry.clear();
    }

    protected RoundingMode defaultRounding() {
        return null;
    }

    protected ExceptionInInitializerError createFault() {
        return null;
    }
}
