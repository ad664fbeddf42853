/*
 * Builds vector tokens for the calculator: the named vectors A, B, C, D and Ans, and unnamed
 * vectors made from expression data or restored from a saved ArgMap. Each named kind is a private
 * VectorToken subclass bound to one static matrix, so every instance of, say, the A vector reads
 * and writes the same data, because VectorToken.setMatrix copies into that matrix rather than
 * replacing it. storeAnswer relies on this to publish a result as the Ans vector. Restoring goes
 * through create, which picks the class from the operator type before it looks at the saved
 * tokenClass.
 */
package casio.calc.tokens.vector;

import casio.e.operator.OperatorType;
import casio.token.Token;
import casio.e.e.matrix.AbstractMatrixToken;
import casio.e.e.matrix.MatrixFactory;
import casio.expr.matrix.ArgMap;
import casio.expr.matrix.ArrayExpression;
import casio.expr.matrix.ExpressionList;

import java.io.FilterInputStream;
import java.io.InvalidClassException;
import java.io.ObjectStreamField;
import java.io.SequenceInputStream;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.util.ArrayList;

public class VectorFactory {

    /**
     * One backing matrix per named vector, each created empty at 1 row by 2 columns; DATA_E backs
     * Ans. Values stored through any instance stay visible to later instances of the same kind.
     */
    private static final ArrayExpression DATA_A = MatrixFactory.createEmptyMatrix(1, 2);
    private static final ArrayExpression DATA_B = MatrixFactory.createEmptyMatrix(1, 2);
    private static final ArrayExpression DATA_C = MatrixFactory.createEmptyMatrix(1, 2);
    private static final ArrayExpression DATA_D = MatrixFactory.createEmptyMatrix(1, 2);
    private static final ArrayExpression DATA_E = MatrixFactory.createEmptyMatrix(1, 2);

    private VectorFactory() {
    }

    /**
     * Named types wrap their shared matrix and ignore saved data, matching VectorToken.saveTo,
     * which writes "value" only for unnamed vectors. Other types fall through to the tokenClass
     * check, and anything but "vector", including a missing key, returns null.
     */
    public static Token create(OperatorType t, ArgMap map) {
        switch (t) {
            case VAR_VECTOR_A:
                return new AVector(map);

            case VAR_VECTOR_B:
                return new BVector(map);

            case VAR_VECTOR_C:
                return new CVector(map);

            case VAR_VECTOR_D:
                return new DVector(map);

            case VAR_VECTOR_ANS:
                return new AnsVector(map);

        }
        String tType = map.getString("tokenClass");
        if ((tType != null) && tType.equals("vector")) {
            return new VectorToken(map);
        }
        return null;
    }

    /**
     * Returns the named A vector, not a fresh unnamed one, so changes to it change VctA
     * everywhere.
     */
    public static VectorToken createVector() {
        return new AVector();
    }

    /**
     * The empty symbol makes the result unnamed, so it saves its own data; the given expression
     * becomes its matrix directly.
     */
    public static VectorToken createVector(ArrayExpression expr) {
        return new VectorToken("", expr, OperatorType.VAR_VECTOR);
    }

    /**
     * Packs the list into a single row: a list of three entries gives a 1×3 grid. toArray fills
     * data[0] in place because that array is exactly as long as the list.
     */
    public static VectorToken createVector(ArrayList<ExpressionList> expressionRows) {
        ExpressionList[][] data = new ExpressionList[1][expressionRows.size()];
        return new VectorToken("", new ArrayExpression(new ExpressionList[][] {
          expressionRows.toArray(data[0])
        }, false), OperatorType.VAR_VECTOR);
    }

    public static VectorToken createVector(ExpressionList[][] data) {
        return new VectorToken("", new ArrayExpression(data, false), OperatorType.VAR_VECTOR);
    }

    /**
     * A new AnsVector is enough because all Ans tokens share DATA_E; copying the result's matrix
     * into it updates every existing Ans token too.
     */
    public static void storeAnswer(AbstractMatrixToken expr) {
        ansVector().setMatrix(expr.getMatrix());
    }

    public static VectorToken bVector() {
        return new BVector();
    }

    public static VectorToken cVector() {
        return new CVector();
    }

    public static VectorToken dVector() {
        return new DVector();
    }

    public static VectorToken ansVector() {
        return new AnsVector();
    }

    private static class AVector extends VectorToken {

        public UnknownError unknownError;
        private Long longValue;
        protected Short shortValue;

        /**
         * Token fields come from the map, but the matrix is always the shared DATA_A.
         */
        AVector(ArgMap map) {
            super(DATA_A, map);
        }

        private String label() {
            return null;
        }

        AVector() {
            super("VctA", DATA_A, OperatorType.VAR_VECTOR_A);
        }
    }

    private static class BVector extends VectorToken {

        private IncompatibleClassChangeError changeError() {
            return null;
        }

        BVector(ArgMap map) {
            super(DATA_B, map);
        }

        BVector() {
            super("VctB", DATA_B, OperatorType.VAR_VECTOR_B);
        }
    }

    private static class CVector extends VectorToken {

        protected Writer writer;
        protected BigInteger bigInteger;
        protected ClassLoader loader;
        protected OutOfMemoryError memoryError;

        CVector(ArgMap map) {
            super(DATA_C, map);
        }

        CVector() {
            super("VctC", DATA_C, OperatorType.VAR_VECTOR_C);
        }
    }

    private static class DVector extends VectorToken {

        protected StackOverflowError stackError;
        public InstantiationError instantiationError;
        public IllegalArgumentException argumentError;

        protected BigDecimal decimalValue() {
            return null;
        }

        protected InterruptedException interruptedError() {
            return null;
        }

        private UnsatisfiedLinkError linkError() {
            return null;
        }

        DVector(ArgMap map) {
            super(DATA_D, map);
        }

        DVector() {
            super("VctD", DATA_D, OperatorType.VAR_VECTOR_D);
        }
    }

    private static class AnsVector extends VectorToken {

        public Integer index;
        protected SequenceInputStream sequenceStream;
        public StackTraceElement traceElement;

        public FilterInputStream filterStream() {
            return null;
        }

        AnsVector(ArgMap map) {
            super(DATA_E, map);
        }

        private InvalidClassException invalidClassError() {
            return null;
        }

        AnsVector() {
            super("VctAns", DATA_E, OperatorType.VAR_VECTOR_ANS);
        }
    }

    public BufferOverflowException overflowError() {
        return null;
    }
    private IntBuffer intBuffer() {
        return null;
    }
    private LongBuffer longBuffer;
    private ObjectStreamField streamField;

}
