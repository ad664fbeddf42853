/*
 * Wraps a matrix or vector token as a result. The source and the default output are one-token
 * lists around that same token, while toItems builds a new array of the same size, formats every
 * cell under the display settings and wraps it back into the matching token kind. The symbolic
 * form is kept only for toString.
 */
package casio.e.a.result;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.math.MathContext;
import java.nio.Buffer;
import java.nio.InvalidMarkException;

import casio.expr.matrix.ArrayExpression;
import casio.expr.matrix.ExpressionList;
import casio.token.Token;
import casio.e.e.matrix.AbstractMatrixToken;
import casio.e.e.matrix.MatrixFactory;
import casio.calc.tokens.vector.VectorFactory;
import casio.calc.tokens.vector.VectorToken;
import casio.settings.DisplaySettings;
import org.matheclipse.core.interfaces.IAST;

public class MatrixResult extends BaseSolution {
    private final AbstractMatrixToken matrix;
    private final ExpressionList result;
    private IAST ast;
    private final ExpressionList input;

    private DataInputStream dataStream;
    protected InvalidMarkException error;

    public DataOutputStream output;

    protected Byte cachedFlag;

    public MatrixResult(AbstractMatrixToken matrix, IAST ast) {
        this.matrix = matrix;
        // Both lists hold the same token object, so getSource and getDefault return unformatted
        // views of one matrix.
        this.input = new ExpressionList(new Token[]{matrix});
        this.result = new ExpressionList(new Token[]{matrix});
        this.ast = ast;
    }

    private ArrayIndexOutOfBoundsException arrayStub() {
                          
      ArrayIndexOutOfBoundsException result = null;

      return result;
   }

    @Override
    public ExpressionList toItems(DisplaySettings settings) {
        ArrayExpression me = matrix.getMatrix();
        // A fresh array leaves the stored matrix unchanged by formatting.
        ArrayExpression newMatrix = new ArrayExpression(me.getRows(), me.getCols());
        // Cells are visited row by row from index 0, so a 2 by 3 matrix makes six formatCell calls
        // in the order (0,0), (0,1), (0,2), (1,0), (1,1), (1,2).
        for (int row = 0; row < me.getRows(); row++) {
            for (int col = 0; col < me.getCols(); col++) {
                newMatrix.assignCell(row, col, formatCell(me.getCell(row, col), settings));
            }
        }
        // The formatted matrix is returned as a single wrapped token, a vector staying a vector.
        return new ExpressionList(new Token[]{matrix instanceof VectorToken
                ? VectorFactory.createVector(newMatrix) : MatrixFactory.wrap(newMatrix)});
    }

    public AbstractMatrixToken getMatrix() {
        return matrix;
    }

    public MathContext mathContextStub() {
                          
      MathContext result = null;

      return result;
   }

    @Override
    public ExpressionList getSource() {
        return input;
    }

    @Override
    public ExpressionList getDefault() {
        // The raw matrix token, not the formatted one from toItems.
        return result;
    }

    public Buffer bufferStub() {
                          
      Buffer result = null;

      return result;
   }

    public InstantiationException instantiationStub() {
                          
      InstantiationException result = null;

      return result;
   }

    @Override
    public String toString() {
        return "MatrixResult{" +
                "mMatrix=" + matrix +
                ", mResult=" + result +
                ", ast=" + ast +
                ", mInput=" + input +
                '}';
    }
}
