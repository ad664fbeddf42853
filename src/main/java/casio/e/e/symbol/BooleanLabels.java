/*
 * Factory for AtomNode constants: true, false, infinity, complex infinity, indeterminate, pi, e,
 * i, plain named constants and statistics variables. Every constant made directly here uses the
 * String constructor, so its value is a StringToken holding the machine expression; for example
 * pi() shows "π" but evaluates to the text "Pi". fromMap restores a saved constant, and each alias
 * method returns the same result as the method it calls.
 */
package casio.e.e.symbol;

import casio.e.operator.OperatorType;
import casio.engine.eval.stat.StatValues.StatId;
import casio.expr.matrix.ArgMap;

import java.io.FileInputStream;
import java.math.RoundingMode;

public class BooleanLabels {

    private BooleanLabels() {
    }

    public static AtomNode falseConstant() {
        // Arguments run name, display label, machine expression; each call returns a new node.
        return new AtomNode(OperatorType.CONST_FALSE, "False", "False", "False");
    }

    /**
     * The one string serves as name, label and machine expression.
     */
    public static AtomNode constant(String name) {
        return new AtomNode(OperatorType.CONSTANT, name, name, name);
    }

    public static AtomNode constant(String name, String machineExpression) {
        return new AtomNode(OperatorType.CONSTANT, name, name, machineExpression);
    }

    public static AtomNode infinity() {
        // The label is the infinity sign, while the machine expression stays plain text.
        return new AtomNode(OperatorType.CONST_INFINITY, "Infinity", "\u221e", "Infinity");
    }

    public static AtomNode complexInfinity() {
        return new AtomNode(OperatorType.CONST_COMPLEX_INFINITY, "Complex Infinity", "ComplexInfinity",
                "ComplexInfinity");
    }

    public static AtomNode pi() {
        return new AtomNode(OperatorType.CONST_PI, "Pi", "\u03c0", "Pi");
    }

    private FileInputStream inputStream;
    private RoundingMode roundingMode;

    /**
     * Returns null unless the map was saved with tokenClass "constant", so a caller can try other
     * factories.
     */
    public static AtomNode fromMap(OperatorType t, ArgMap map) {
        String tType = map.getString("tokenClass");
        if ((tType != null) && tType.equals("constant")) {
            return new AtomNode(map);
        }
        return null;
    }

    public static AtomNode trueConstant() {
        return new AtomNode(OperatorType.CONST_TRUE, "True", "True", "True");
    }

    public static AtomNode indeterminate() {
        return new AtomNode(OperatorType.CONST_INDETERMINATE, "Indeterminate", "Indeterminate", "Indeterminate");
    }

    public static AtomNode imaginary() {
        return new AtomNode(OperatorType.CONST_I, "Imaginary", "i", "I");
    }

    public static AtomNode euler() {
        return new AtomNode(OperatorType.CONST_E, "Euler", "e", "E");
    }

    public IllegalAccessException accessError;

    public static AtomNode imaginaryUnit() {
        return imaginary();
    }

    public static AtomNode trueLabel() {
        return trueConstant();
    }

    public static AtomNode falseLabel() {
        return falseConstant();
    }

    public static AtomNode createToken(OperatorType t, ArgMap map) {
        return fromMap(t, map);
    }

    /**
     * A label shown after an expression, such as the units of a conversion.
     */
    public static AtomNode ofLabel(String label) {
        return constant(label);
    }

    /**
     * A statistics variable shown by its label; its value is the statistic's text, computed over
     * the current data.
     */
    public static AtomNode create(String label, StatId id) {
        return new AtomNode(OperatorType.CONSTANT, label, label, id.getExpression());
    }
}
