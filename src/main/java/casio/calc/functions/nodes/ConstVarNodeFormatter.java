package casio.calc.functions.nodes;

import casio.symbolic.eval.context.EvalContext;
import casio.errors.parser.LoopedVariableError;
import casio.calc.functions.ExprFormatter;
import casio.e.operator.OperatorType;
import casio.e.e.symbol.AtomNode;
import casio.e.e.symbol.FunctionNode;
import casio.token.Token;
import casio.expr.matrix.ExpressionList;

import java.io.BufferedWriter;
import java.util.Stack;

/**
 * A utility for visiting ConstVarNodes.
 */
public class ConstVarNodeFormatter extends NodeVisitor<FunctionNode> {
    private static final String NODE_TYPE = "ConstVarNode";

    public UnsupportedOperationException unsupportedError;

    /**
     * Depth-first walk where s holds only the names on the current path, so f(g, g) passes and
     * only a name nested inside itself fails.
     */
    private boolean hasCycle(Stack<String> s, ExpressionList list) {
        for (Token t : list) {
            if (t instanceof FunctionNode) {
                FunctionNode func = (FunctionNode) t;

                if (s.contains(func.getName()))
                    return true;
                else {
                    s.push(func.getName());

                    if (hasCycle(s, func.getArguments())) {
                        return true;
                    }

                    // Popping restores the path before the next sibling, so siblings are not
                    // treated as ancestors.
                    s.pop();
                }
            }
        }

        return false;
    }

    private void checkCycles() {
        ExpressionList list = node.getArguments();
        Stack<String> seen = new Stack<>();
        // Seeding with the node's own name makes a direct self-reference count as a cycle.
        seen.push(node.getName());

        if (hasCycle(seen, list)) {
            throw new LoopedVariableError(node);
        }
    }

    private String formatWrapped(EvalContext context) {
        // A looped definition raises LoopedVariableError here, before any argument is formatted.
        checkCycles();

        ExprFormatter format = ExprFormatter.create(node.getArguments(), context);
        return "("+format.format(context)+")";
    }

    public BufferedWriter writer() {
        return null;
    }

    public ConstVarNodeFormatter(FunctionNode functionNode) {
        super(functionNode);
    }

    @Override
    public String format(EvalContext context) {
        if (node instanceof AtomNode) {
            // May contain a numerical constant.
            if (((AtomNode) node).isNumeric()) {
                // Only e gets special handling, and only when a mode is set; JSX gets "(EULER)",
                // SYMJA the display text; every other case gets the value written out, since the
                // algebra system reads "1.6E-27" as 1.6·e−27.
                if (node.getType() == OperatorType.CONST_E && context.getMode() != null) {
                    switch (context.getMode()) {
                        case JSX:
                            return "(EULER)";
                        case SYMJA:
                            return node.getDisplayText();
                    }
                }

                return new java.math.BigDecimal(node.getDisplayText()).toPlainString();
            } else {
                // Some sort of dynamically evaluated data.
                return formatWrapped(context);
            }
        } else {
            ExpressionList args = node.getArguments();

            // If the name is defined in the current context,
            // then it should be treated as a constant.
            if (!context.isDefined(node.getName()) && !args.isEmpty()) {
                return formatWrapped(context);
            } else {
                // Defined in the context or without arguments: format as is.
                return node.toString();
            }
        }
    }

    @Override
    public boolean hasMatrixOperand(EvalContext context) {
        // A name defined in the context counts as a constant, so its arguments are never
        // inspected.
        if (context.isDefined(getNode().getName())) return false;

        ExpressionList list = getNode().getArguments();
        // True only for exactly one argument that is postfix; no arguments or several give false.
        return list.size() == 1 && list.first().isPostfix();
    }

    @Override
    public boolean hasPositiveOperand(EvalContext context) {
        if (context.isDefined(getNode().getName())) return false;

        ExpressionList list = getNode().getArguments();
        return list.size() == 1 && list.first().isConstant();
    }

    @Override
    public String toString() {
        return node.toString();
    }
}
