package com.drasalio.parser.task;

import casio.expr.matrix.ExpressionList;
import com.drasalio.error.ParseException;
import com.drasalio.parser.Command;
import com.drasalio.parser.Group;
import com.drasalio.parser.TexParser;
import com.drasalio.parser.state.ParserState;

/**
 * The mode of a table environment. The first group it is asked for is the position or column
 * argument ({cc}, or [t] followed by {cc}), which gives no tokens; the next is the table body,
 * read cell by cell up to \end; groups inside the cells read as plain math.
 */
public class TableMode {
    private static final int COLUMNS = 0;
    private static final int BODY = 1;
    private static final int CELLS = 2;

    private int stage = COLUMNS;
    /** The position argument [t] came first, so the body still starts with the columns. */
    private boolean columnsPending;

    public TableMode() {
    }

    /**
     * The command that reads the group at this stage, or null for plain math.
     */
    public Command commandFor(final ParserState state, Group group) {
        switch (stage) {
            case COLUMNS:
                return new Command("columns") {
                    @Override
                    public ExpressionList parse(TexParser texParser, Group leftBrace) throws ParseException {
                        texParser.readRaw(leftBrace);
                        columnsPending = leftBrace.getClosing() == ']';
                        stage = BODY;
                        return new ExpressionList();
                    }
                };
            case BODY:
                return new Command("body") {
                    @Override
                    public ExpressionList parse(TexParser texParser, Group leftBrace) throws ParseException {
                        if (columnsPending) {
                            texParser.readBraced();
                        }
                        stage = CELLS;
                        return texParser.readContent(leftBrace, state.getEnvironment());
                    }
                };
            default:
                return null;
        }
    }
}
