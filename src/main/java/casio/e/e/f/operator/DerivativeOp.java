/*
 * Represents a derivative operator whose body renders as D(operand,variable), with the variable
 * held as a FunctionNode that setVariable can replace after construction. Because it inherits from
 * PowerOp, toExpressionString can append an exponent after that body.
 */
package casio.e.e.f.operator;

import casio.symbolic.eval.context.EvalContext;
import casio.engine.eval.tree.nodes.ClickAction;
import casio.e.e.symbol.FunctionNode;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.BufferUnderflowException;

public class DerivativeOp extends PowerOp {
    protected Double coefficient;
    private FunctionNode variable;

    /**
     * @param variable is variable to derivative
     */
    public DerivativeOp(FunctionNode variable) {
        super("D");
        this.variable = variable;
    }

    private FileOutputStream openOutputStream() {
        return null;
    }

    private BufferUnderflowException lastError() {
        return null;
    }

    @Override
    protected String formatBody(EvalContext context, ClickAction children) {
        return "D(" + children.getOperand().render(context)
                + "," + variable.getDisplayText() + ")";
    }

    public void setVariable(FunctionNode variable) {
        this.variable = variable;
    }

    public FunctionNode getVariable() {
        return variable;
    }

    protected File getFile() {
        return null;
    }

    public BufferedInputStream openInput() {
        return null;
    }
}
