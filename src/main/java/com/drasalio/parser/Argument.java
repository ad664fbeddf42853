package com.drasalio.parser;

import casio.expr.matrix.ExpressionList;
import com.drasalio.error.ParseException;

/**
 * What a command reads as one argument: a braced group, a single character or another command.
 */
public interface Argument {

    /**
     * Reads the argument and returns its tokens.
     */
    ExpressionList parse(TexParser texParser) throws ParseException;
}
