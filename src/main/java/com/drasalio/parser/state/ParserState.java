package com.drasalio.parser.state;

import casio.expr.matrix.ExpressionList;
import com.drasalio.error.ParseException;
import com.drasalio.parser.Command;
import com.drasalio.parser.Environment;
import com.drasalio.parser.Group;
import com.drasalio.parser.TexParser;
import com.drasalio.parser.task.TableMode;

/**
 * What the parser is reading at the moment: the mode (plain math, or a table) and the environment
 * whose body it is in.
 */
public class ParserState {

    /**
     * Reads a group's contents as plain math.
     */
    private static final Command CONTENT = new Command("group") {
        @Override
        public ExpressionList parse(TexParser texParser, Group leftBrace) throws ParseException {
            return texParser.readContent(leftBrace, null);
        }
    };

    private TableMode mode;
    private Environment environment;

    /**
     * The command that reads the contents of the group in the current mode; plain math unless the
     * mode reads it another way.
     */
    public Command commandFor(Group group) {
        Command command = mode == null ? null : mode.commandFor(this, group);
        return command != null ? command : CONTENT;
    }

    /**
     * null for plain math.
     */
    public void setMode(TableMode mode) {
        this.mode = mode;
    }

    public TableMode getMode() {
        return mode;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }
}
