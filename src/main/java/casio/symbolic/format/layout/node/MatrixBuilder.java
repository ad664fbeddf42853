/*
 * Lays out a matrix token as a table of its cells between square brackets, filled row by row into
 * a table given the matrix's column count. A token without a matrix falls back to its ordinary
 * node.
 */
package casio.symbolic.format.layout.node;

import casio.e.e.matrix.AbstractMatrixToken;
import casio.expr.matrix.ArrayExpression;
import casio.expr.matrix.ExpressionList;
import casio.symbolic.display.layout.nodes.HorizontalGroup;
import casio.symbolic.display.layout.nodes.LayoutNode;
import casio.symbolic.display.layout.nodes.TableGroup;
import casio.symbolic.format.BlockFactory;
import casio.symbolic.format.layout.context.FormatContext;
import casio.token.Token;

import java.util.ArrayList;

/**
 * A matrix or vector token: its cells in a table between square brackets as tall as it.
 */
public class MatrixBuilder {

    /**
     * @return i, the one token the matrix is
     */
    public static int build(FormatContext context, ExpressionList exprs, ArrayList<LayoutNode> nodes, Token token, int i) {
        // A token that is not an AbstractMatrixToken, or whose getMatrix returns null, gets its
        // plain node and consumes only index i.
        ArrayExpression matrix = token instanceof AbstractMatrixToken ? ((AbstractMatrixToken) token).getMatrix() : null;
        if (matrix == null) {
            nodes.add(BlockFactory.createNode(context, token));
            return i;
        }
        TableGroup table = new TableGroup(context, matrix.getCols());
        for (int row = 0; row < matrix.getRows(); row++) {
            for (int col = 0; col < matrix.getCols(); col++) {
                HorizontalGroup cell = NodeBuilder.row(context, matrix.getCell(row, col));
                // Pads each cell on both sides by the symbol padding of its level, so neighbouring
                // columns stay apart.
                NodeBuilder.padSides(cell);
                table.addChild(cell);
            }
        }
        nodes.add(NodeBuilder.row(context, BlockFactory.createLeftBracket(context, token), table,
                BlockFactory.createRightBracket(context, token)));
        // The whole matrix is this one token, so the caller resumes right after i.
        return i;
    }
}
