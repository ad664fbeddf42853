package com.drasalio.parser;

import casio.expr.matrix.ExpressionList;

/**
 * A command opened by \begin{name} and closed by \end{name}, whose body is a table of cells
 * separated by & and \\.
 */
public abstract class Environment extends Command {

    public Environment(String name) {
        super(name);
    }

    /**
     * Called at each & and \\ of the body, with the tokens read so far.
     */
    public abstract void layoutCells(TexParser texParser, ExpressionList expr);
}
