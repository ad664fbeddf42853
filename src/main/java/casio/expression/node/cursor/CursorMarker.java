package casio.expression.node.cursor;

import casio.e.operator.OperatorType;
import casio.token.Token;

/**
 * A mark in a token list that shows nothing and has no value: a place the cursor can be put,
 * given as row and column of a table cell (-1 and -1 where there is none, as before a table).
 */
public class CursorMarker extends Token {
    private final int row;
    private final int column;

    public CursorMarker(int row, int column) {
        super("", OperatorType.NONE);
        this.row = row;
        this.column = column;
    }

}
