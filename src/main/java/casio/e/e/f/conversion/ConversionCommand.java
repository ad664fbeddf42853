/*
 * Builds and persists a postfix operator token that carries a conversion expression and an order
 * code. fromDictionary reads the factor, symbol and order entries and picks the operator type from
 * the order code. saveTo and the ArgMap constructor work as a pair: one writes the "expr" and
 * order keys and the other reads them back, so the expression and order survive a save and reload.
 */
package casio.e.e.f.conversion;

import casio.expr.matrix.ArgMap;
import casio.expr.matrix.json.ExpressionJsonWriter;
import casio.expr.matrix.json.ExpressionParseException;
import casio.e.operator.OperatorType;
import casio.expr.operator.PostfixOperator;

import java.io.FileDescriptor;
import java.io.StringWriter;

/**
 * Indicate that the expression is a metric conversion
 */
public class ConversionCommand extends PostfixOperator {
    private static final String ORDER_KEY = "order";
    private static final String FACTOR_KEY = "factor";
    private static final String DESC_KEY = "desc";
    private static final String SYMBOL_KEY = "symbol";
    /**
     * fromDictionary maps these two order codes to the two dedicated temperature operator types;
     * any other code falls back to the metric-conversion type.
     */
    private static final String ORDER_F_TO_C_CODE = "37";
    private static final String ORDER_C_TO_F_CODE = "38";

    private StringWriter writer;
    protected Float value;
    public FileDescriptor descriptor;
    private final String expression;
    private final String order;

    /**
     * Uses OPERATOR_METRIC_CONVERSION as the default operator type.
     */
    public ConversionCommand(String order, String shortName, String desc) {
        this(order, shortName, desc, OperatorType.OPERATOR_METRIC_CONVERSION);
    }

    public ConversionCommand(String order, String shortName, String desc, OperatorType operatorType) {
        super(shortName, desc, operatorType, 157);
        this.order = order;
        // The description also serves as the expression, which is what getDisplayText and saveTo
        // use.
        this.expression = desc;
    }

    public static ConversionCommand fromDictionary(ExpressionJsonWriter dictionary)
            throws ExpressionParseException {
        // The factor entry becomes the description and so the displayed expression. For example,
        // order "37" yields OPERATOR_CONVERSION_F_TO_C, while order "12" yields the metric type.
        String desc = dictionary.readString(FACTOR_KEY);
        String symbol = dictionary.readString(SYMBOL_KEY);
        String order = dictionary.readString(ORDER_KEY);

        if (order.equals(ORDER_F_TO_C_CODE)) {
            return new ConversionCommand(order, symbol, desc, OperatorType.OPERATOR_CONVERSION_F_TO_C);
        } else if (order.equals(ORDER_C_TO_F_CODE)) {
            return new ConversionCommand(order, symbol, desc, OperatorType.OPERATOR_CONVERSION_C_TO_F);
        } else {
            return new ConversionCommand(order, symbol, desc);
        }
    }

    public String getExpression() {
        return expression;
    }

    @Override
    public String getDisplayText() {
        return expression;
    }

    @Override
    public void saveTo(ArgMap map) {
        // Superclass state is written first. The keys added here must match the ones the ArgMap
        // constructor reads.
        super.saveTo(map);
        map.put("expr", expression);
        map.put(ORDER_KEY, order);
        map.put("tokenClass", "conversionCommand");
    }

    public String getOrder() {
        return order;
    }

    /**
     * Restores a token written by saveTo. Expression and order are read from the keys saveTo
     * added, and everything else is left to super(map).
     */
    public ConversionCommand(ArgMap map) {
        super(map);
        expression = map.getString("expr");
        order = map.getString(ORDER_KEY);
    }
}
