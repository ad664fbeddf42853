package com.drasalio.parser;

import casio.expr.matrix.ExpressionList;
import com.drasalio.error.ParseException;

/**
 * A LaTeX command such as \frac or \sqrt, found in the parser's command table by its name. The
 * table holds one instance of each; the parser works on a clone.
 */
public abstract class Command implements Argument, Cloneable {
    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads the command's arguments from the whole input, as where the command stands outside any
     * group or is itself the argument of another command.
     */
    @Override
    public ExpressionList parse(TexParser texParser) throws ParseException {
        return parse(texParser, texParser);
    }

    /**
     * Reads the command's arguments from inside the group it stands in.
     */
    public abstract ExpressionList parse(TexParser texParser, Group leftBrace) throws ParseException;

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
