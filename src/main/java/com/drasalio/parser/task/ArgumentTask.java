package com.drasalio.parser.task;

import com.drasalio.error.ParseException;
import com.drasalio.parser.Argument;
import com.drasalio.parser.TexParser;

/**
 * Reads one argument and writes its tokens to the parser's current output, ahead of whatever the
 * running command returns.
 */
public class ArgumentTask {
    private final TexParser texParser;
    private final Argument argument;

    public ArgumentTask(TexParser texParser, Argument argument) {
        this.texParser = texParser;
        this.argument = argument;
    }

    public void run() throws ParseException {
        texParser.getOutput().addAll(argument.parse(texParser));
    }
}
