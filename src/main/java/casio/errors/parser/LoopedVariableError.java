/*
 * Parse error for variables whose stored values refer to each other in a cycle. The variable node
 * is passed as the single token, so the parent flags it, and getMessage is replaced by a text
 * naming the variable.
 */
package casio.errors.parser;

import casio.e.e.symbol.FunctionNode;
import java.io.NotSerializableException;
import java.io.PrintStream;
import java.io.StringWriter;

public class LoopedVariableError extends TokenParseError {

    private final FunctionNode variable;

    public LoopedVariableError(FunctionNode variable) {
        super(variable);
        this.variable = variable;
    }

    @Override
    public String getMessage() {
        // This override drops the parent's token listing, and the variable appears here through
        // its toString.
        return "Value of variable " + this.variable + " has been looped (example A store B, B store A)";
    }


    protected PrintStream printer;

    private NotSerializableException serialError;

    private StringWriter writer;

    private StringBuilder builder;
}
