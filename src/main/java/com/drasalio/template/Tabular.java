/*
 * Parses a LaTeX tabular environment into calculator tokens. Each parse overload reads the
 * position argument and replaces it with the group a GroupProvider supplies, when that group is
 * not null. It then calls startTable, which sets the parser state to table mode, runs an
 * ArgumentTask for the argument through the parser's task queue, and appends a cursor marker and a
 * tabular-start token. The body is then parsed by the command the parser state returns and
 * appended after those tokens. layoutCells appends one cell separator to the list it is given.
 */
package com.drasalio.template;

import casio.token.BlockTokens;
import casio.expression.node.cursor.CursorMarker;
import casio.expr.matrix.ExpressionList;
import com.drasalio.error.ParseException;
import com.drasalio.parser.Argument;
import com.drasalio.parser.Environment;
import com.drasalio.parser.Group;
import com.drasalio.parser.GroupProvider;
import com.drasalio.parser.TexParser;
import com.drasalio.parser.state.ParserState;
import com.drasalio.parser.state.TaskQueue;
import com.drasalio.parser.task.ArgumentTask;
import com.drasalio.parser.task.TableMode;

public class Tabular extends Environment implements GroupProvider {
    public Tabular() {
        this("tabular");
    }

    public Tabular(String command) {
        super(command);
    }

    @Override
    public Group provideGroup(TexParser texParser) {
        return null;
    }

    @Override
    public Group provideGroup(TexParser texParser, Group leftBrace) {
        return null;
    }

    @Override
    public ExpressionList parse(TexParser texParser) throws ParseException {
        Argument posArg = texParser.nextArgument();
        // A null group from the provider leaves the original argument in use.
        if (posArg instanceof GroupProvider) {
            Group arg = ((GroupProvider) posArg).provideGroup(texParser);
            if (arg != null) {
                posArg = arg;
            }
        }

        // startTable runs before the body is parsed, so the marker and start token come before the
        // body tokens, and the parser is already in table mode when the body is read.
        ExpressionList expr = new ExpressionList();
        startTable(texParser, posArg, expr);
        expr.addAll(texParser.getState()
                .commandFor((Group) texParser).parse(texParser));
        return expr;
    }

    @Override
    public ExpressionList parse(TexParser texParser,
                                Group leftBrace) throws ParseException {
        // Same steps as the other overload, except that the argument, its group and the body
        // command all come through the enclosing brace group.
        ExpressionList expr = new ExpressionList();
        Argument posArg = leftBrace.nextArgument(texParser);
        if (posArg instanceof GroupProvider) {
            Group arg = ((GroupProvider) posArg).provideGroup(texParser,
                    leftBrace);
            if (arg != null) {
                posArg = arg;
            }
        }

        startTable(texParser, posArg, expr);
        ExpressionList tabular = texParser.getState()
                .commandFor(leftBrace)
                .parse(texParser, leftBrace);
        expr.addAll(tabular);
        return expr;
    }

    @Override
    public void layoutCells(TexParser texParser,
                            ExpressionList expr) {
        expr.add(BlockTokens.cellSeparator());
    }

    /**
     * Runs the position argument through the parser and opens the table in expr.
     */
    protected void startTable(TexParser texParser,
                              Argument posArg, ExpressionList expr) throws ParseException {
        // The argument task is queued and run at once, so the position argument is consumed before
        // any token is appended to expr.
        TaskQueue inner = texParser.getTaskQueue();
        texParser.getState().setMode(
                new TableMode());
        inner.add(new ArgumentTask(texParser,
                posArg));
        inner.run();
        expr.add(new CursorMarker(-1, -1));
        expr.add(BlockTokens.tabularStart());
    }

    @Override
    public Object clone() {
        // Creates a new instance carrying only the environment name, since Tabular keeps no other
        // state of its own.
        return new Tabular(getName());
    }
}
