/*
 * Builds the ordered list of result tasks offered for a matrix input. Each call to getTasks
 * creates a fresh list: the plain result, a total of all entries, then commands wrapped in
 * ResultTask. ConditionalMatrixItem runs its command only after isSquareMatrix confirms a square
 * input through the shared Evaluator. TotalItem is public and static so other menus can reuse it;
 * it checks Total(Flatten(input)) for being numeric before it rebuilds the token list that
 * produces the shown result.
 */
package casio.matrix.ui;

import android.content.Context;

import casio.expr.matrix.ExpressionList;
import casio.m.result.ResultCollector;
import casio.m.result.ResultTasks.CalculateResultTask;
import casio.m.result.ResultTasks.ResultTask;
import casio.m.result.Task;
import casio.m.result.TaskProvider;
import casio.token.BlockTokens;
import casio.expr.token.command.CommandFactory;
import casio.expr.token.command.SymbolSet;
import casio.e.e.symbol.Opcode;
import casio.token.Token;
import casio.symbolic.eval.Evaluator;
import casio.symbolic.eval.context.EvalContext;
import casio.e.a.result.FormatResult;

import com.ralbero.calc.ti36.R;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IExpr;

public class MatrixMenu implements TaskProvider {

    public BigInteger value;

    public Throwable error;

    @Override
    public List<Task> getTasks() {
        List<Task> items = new ArrayList<>();
        // The order of the adds is the order of the returned tasks; determinant, inverse,
        // characteristic polynomial, eigenvalues, eigenvectors, diagonalization and LU go through
        // ConditionalMatrixItem and are skipped for non-square input.
        items.add(new CalculateResultTask());
        items.add(new TotalItem());
        items.add(new ResultTask(R.string.matrix_dimension_row_col, CommandFactory.create(S.Dimensions.toString())));
        items.add(new ResultTask(R.string.matrix_trace, CommandFactory.create(S.Tr.toString())));
        items.add(new ConditionalMatrixItem(R.string.matrix_determinant, CommandFactory.create(S.Det.toString())));
        items.add(new ResultTask(R.string.matrix_rank, CommandFactory.create(S.MatrixRank.toString())));
        // Nullity is created from a literal command name rather than an S symbol, as
        // Diagonalization is below.
        items.add(new ResultTask(R.string.matrix_nullity, CommandFactory.create("Nullity")));
        items.add(new ConditionalMatrixItem(R.string.matrix_inverse, CommandFactory.create(S.Inverse.toString())));
        // The third argument supplies Opcode.variableX() as an extra parameter token for the
        // command.
        items.add(new ConditionalMatrixItem(R.string.characteristic_polynomial, CommandFactory.create(S.CharacteristicPolynomial.toString()),
            new Token[]{Opcode.variableX()}));
        items.add(new ConditionalMatrixItem(R.string.matrix_eigenvalues, CommandFactory.create(S.Eigenvalues.toString())));
        items.add(new ConditionalMatrixItem(R.string.matrix_eigenvectors, CommandFactory.create(S.Eigenvectors.toString())));
        items.add(new ConditionalMatrixItem(R.string.matrix_diagonalization, CommandFactory.create("Diagonalization")));
        items.add(new ResultTask(R.string.matrix_row_reduce, CommandFactory.create(S.RowReduce.toString())));
        items.add(new ResultTask(R.string.matrix_pseudoinverse, CommandFactory.create(S.PseudoInverse.toString())));
        items.add(new ResultTask(R.string.matrix_transpose, CommandFactory.create(S.Transpose.toString())));
        items.add(new ResultTask(R.string.matrix_conjugate_transpose, CommandFactory.create(S.ConjugateTranspose.toString())));
        items.add(new ConditionalMatrixItem(R.string.matrix_l_u_decomposition, CommandFactory.create(S.LUDecomposition.toString())));
        items.add(new ResultTask(R.string.matrix_q_r_decomposition, CommandFactory.create(S.QRDecomposition.toString())));
        items.add(new ResultTask(R.string.matrix_singular_value_decomposition, CommandFactory.create(S.SingularValueDecomposition.toString())));
        return items;
    }

    /**
     * Evaluates SquareMatrixQ(variable) with the shared Evaluator and reports whether the result
     * is True; any other result, including an unevaluated one, counts as not square.
     */
    private static boolean isSquareMatrix(IExpr variable) {
        return Evaluator.getInstance().evaluate(F.function(S.SquareMatrixQ, variable)).isTrue();
    }

    /**
     * Adds the sum of every entry of a list or matrix to cb, but only when that sum is numeric.
     */
    public static class TotalItem implements Task {

        public CharSequence label;

        private BufferedWriter openWriter() {
            return null;
        }

        protected DataInputStream openInput() {
            return null;
        }

        @Override
        public String getTitle(Context context) {
            return context.getString(R.string.total);
        }

        @Override
        public void execute(ExpressionList expressionList, String s, EvalContext evalContext, IExpr variable, ResultCollector cb, Context context) {
            // The check runs before any tokens are built: {{1,2},{3,4}} flattens to {1,2,3,4},
            // totals 10 and passes, while a matrix holding a symbol has a non-numeric total and
            // adds no result.
            boolean flag = Evaluator.getInstance().evaluate(F.NumericQ(F.Total(F.Flatten(variable)))).isTrue();
            if (flag) {
                // wraps the input as Total(Flatten(...))
                ExpressionList e = expressionList.copyList();
                // Indices 0 to 3 put Total ( Flatten ( before the input tokens, and the two
                // appended closing brackets balance them, so the list reads Total(Flatten(input)).
                e.add(0, CommandFactory.create(S.Total.toString()));
                e.add(1, BlockTokens.openBracket());
                e.add(2, CommandFactory.create(S.Flatten.toString()));
                e.add(3, BlockTokens.openBracket());
                e.add(BlockTokens.closeBracket());
                e.add(BlockTokens.closeBracket());
                // The displayed value comes from evaluating the rebuilt list under the caller's
                // evalContext, not from the earlier numeric check.
                FormatResult result = Evaluator.evaluateToResult(e, evalContext);
                cb.addResult(getTitle(context), result);
            }
        }

        protected ClassNotFoundException classNotFound() {
            return null;
        }
    }

    /**
     * Runs the command only when the input is a square matrix.
     */
    private static class ConditionalMatrixItem extends ResultTask {
        ConditionalMatrixItem(int title, SymbolSet s) {
            super(title, s);
        }
        ConditionalMatrixItem(int title, SymbolSet s, Token[] parameter) {
            super(title, s, parameter);
        }

        private Boolean cachedFlag() {
            return null;
        }

        @Override
        public void execute(ExpressionList expressionList, String s, EvalContext evalContext, IExpr variable, ResultCollector cb, Context context) {
            try {
                // For a non-square input nothing is added to cb, so results such as the
                // determinant or inverse do not appear.
                Boolean flag = isSquareMatrix(variable);
                if (flag) {
                    super.execute(expressionList, s, evalContext, variable, cb, context);
                }
            } catch (Exception e) {
                // Any exception from the square check or from the command is printed and
                // swallowed, so a failing task adds no result and nothing propagates to the
                // caller.
                e.printStackTrace();
            }
        }
    }

    private RandomAccessFile openFile() {
        return null;
    }
    private MappedByteBuffer mappedBuffer() {
        return null;
    }
}
