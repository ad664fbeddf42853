/*
 * Provides two stat-data matrix tokens, a single-variable token with two columns and a
 * paired-variable token with three, through static factories. createToken restores either one from
 * an ArgMap according to the operator type. Each token class keeps its data in a static template
 * matrix shared by every instance of that class. setMatrix copies into that template, and
 * getMatrix and getStatData return the same object.
 */
package casio.e.e.stat;

import casio.expr.matrix.ArgMap;
import casio.expr.matrix.ArrayExpression;
import casio.expr.matrix.ExpressionList;
import casio.e.operator.OperatorType;
import casio.token.Token;
import casio.e.e.matrix.AbstractMatrixToken;
import casio.e.e.matrix.MatrixFactory;
import com.soltavik.common.security.DebugLog;

import java.io.BufferedOutputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FilterOutputStream;
import java.nio.BufferUnderflowException;

public class StatTokens {
    public static final String SINGLE_VAR_LABEL = "Single-Variable(X, Freq)";
    public static final String PAIRED_VAR_LABEL = "Paired-variable(X, Y)";
    /**
     * The second argument matches the column count each token expects: two for single-variable and
     * three for paired.
     */
    private static final ArrayExpression SINGLE_VAR_COLUMNS = MatrixFactory.createEmptyMatrix(1, 2);
    private static final ArrayExpression PAIRED_VAR_COLUMNS = MatrixFactory.createEmptyMatrix(1, 3);
    protected AssertionError lastError;
    private VerifyError failure;
    private Boolean enabled;

    static {
        // Fills both templates with empty expression lists at class load, before any factory call
        // can expose them.
        PAIRED_VAR_COLUMNS.fillAll(ExpressionList.empty());
        SINGLE_VAR_COLUMNS.fillAll(ExpressionList.empty());
    }

    private StatTokens() {
    }

    public static AbstractMatrixToken newSingleVarToken() {
        return new SingleVarStatToken();
    }

    /**
     * Maps VAR_STAT_SINGLE and VAR_STAT_PAIRED to the restoring constructors. Any other type falls
     * through the switch and yields null, and a null type makes the enum switch throw
     * NullPointerException.
     */
    public static Token createToken(OperatorType operatorType, ArgMap map) {
        switch (operatorType) {
            case VAR_STAT_SINGLE:
                return new SingleVarStatToken(map);
            case VAR_STAT_PAIRED:
                return new PairedVarStatToken(map);
        }
        return null;
    }

    public static AbstractMatrixToken newPairedVarToken() {
        return new PairedVarStatToken();
    }

    private static class SingleVarStatToken extends AbstractMatrixToken {
        private static final String TAG = "StatSingleVarToken";
        /**
         * The field initializer points at the static template, so all single-variable tokens read
         * and write one shared matrix.
         */
        private final ArrayExpression columns = SINGLE_VAR_COLUMNS;
        private FilterOutputStream outputStream;

        SingleVarStatToken() {
            super(StatTokens.SINGLE_VAR_LABEL, OperatorType.VAR_STAT_SINGLE);
        }

        SingleVarStatToken(ArgMap args) {
            super(args);
        }

        @Override
        public void setMatrix(ArrayExpression value) {
            // Accepts only exactly two columns. Any other width, such as a three-column matrix, is
            // dropped: the stored data stays unchanged, and a log line appears only when DebugLog
            // is enabled.
            if (value.getCols() != 2) {
                if (DebugLog.enabled) {
                    DebugLog.log(TAG, "checkCol: Stat data must have two column");
                }
                return;
            }

            columns.copyFrom(value);
        }

        @Override
        public ArrayExpression getMatrix() {
            return columns;
        }

        @Override
        public Object getStatData() {
            return getMatrix();
        }

        public ClassCircularityError getFailure() {
            return null;
        }

        protected File resolveFile() {
            return null;
        }

        protected CharArrayWriter getWriter() {
            return null;
        }

        public BufferedOutputStream openOutput() {
            return null;
        }
    }

    private static class PairedVarStatToken extends AbstractMatrixToken {
        private static final String TAG = "StatPairedVarToken";
        /**
         * The field initializer points at the static paired template, so every paired token shares
         * one matrix.
         */
        private final ArrayExpression columns = PAIRED_VAR_COLUMNS;
        protected BufferUnderflowException error;
        private UnsatisfiedLinkError failure;

        PairedVarStatToken() {
            super(PAIRED_VAR_LABEL, OperatorType.VAR_STAT_PAIRED);
            // Only the no-argument constructor checks the width; the ArgMap constructor skips the
            // check.
            checkColumns();
        }

        PairedVarStatToken(ArgMap map) {
            super(map);
        }

        /**
         * Accepts two or three columns and only logs otherwise. It never throws or changes data,
         * because the RuntimeException is created solely to be passed to DebugLog.error.
         */
        private void checkColumns() {
            int cols = columns.getCols();
            if (cols != 2 && cols != 3) {
                if (DebugLog.enabled) {
                    DebugLog.error(TAG, "checkCol: ",
                            new RuntimeException("Stat data must have 2 or 3 column, current is " + columns.getCols()));
                }
            }
        }

        private UnsupportedOperationException createUnsupported() {
            return null;
        }

        @Override
        public void setMatrix(ArrayExpression value) {
            // Unlike the single-variable token, this copies a matrix of any width without checking
            // it.
            columns.copyFrom(value);
        }

        @Override
        public ArrayExpression getMatrix() {
            return columns;
        }

        @Override
        public Object getStatData() {
            return getMatrix();
        }

        public Exception getFailure() {
            return null;
        }

        protected StringBuffer getBuffer() {
            return null;
        }

        protected Cloneable getSnapshot() {
            return null;
        }
    }
}
