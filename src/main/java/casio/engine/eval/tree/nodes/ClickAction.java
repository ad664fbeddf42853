package casio.engine.eval.tree.nodes;

import casio.calc.functions.ExprFormatter;
import casio.calc.functions.nodes.NodeVisitor;
import casio.e.e.f.conversion.ConversionCommand;
import casio.e.e.f.operator.PowerOp;
import casio.e.operator.Associativity;
import casio.expr.operator.BaseOperator;
import casio.expr.operator.EngineerOperatorToken;
import casio.symbolic.eval.context.EvalContext;
import casio.token.Token;
import casio.token.TokenFactory;

/**
 * An operator applied to its operands: one operand for a prefix or postfix operator, two for an
 * infix one. Operators the algebra system writes differently, such as mod, nPr or a percent, are
 * written as the matching function call.
 */
public class ClickAction extends NodeVisitor<Token> {
    private final NodeVisitor<? extends Token>[] operands;

    @SafeVarargs
    public ClickAction(Token operator, NodeVisitor<? extends Token>... operands) {
        super(operator);
        this.operands = operands;
    }

    /**
     * The first operand: the only one of a prefix or postfix operator, the left one of an infix
     * operator.
     */
    public NodeVisitor<? extends Token> getOperand() {
        return operands[0];
    }

    public NodeVisitor<? extends Token> getOperand(int index) {
        return operands[index];
    }

    @Override
    public int precedence() {
        return node.getPrecedence();
    }

    @Override
    public boolean hasMatrixOperand(EvalContext context) {
        for (NodeVisitor<? extends Token> operand : operands) {
            if (operand.hasMatrixOperand(context)) return true;
        }
        return false;
    }

    private String operatorText() {
        return node instanceof BaseOperator ? ((BaseOperator) node).getOperatorString() : node.getSymbol();
    }

    /**
     * The operand's text, in brackets when it binds looser than this operator (or as loosely, on
     * the side the operator does not group towards).
     */
    private String operand(int index, EvalContext context, boolean tie) {
        NodeVisitor<? extends Token> operand = operands[index];
        String text = operand.format(context);
        int p = operand.precedence();
        if (p < precedence() || (tie && p == precedence())) {
            return "(" + text + ")";
        }
        return text;
    }

    @Override
    public String format(EvalContext context) {
        if (operands.length == 1) {
            return node.getAssociativity() == Associativity.POSTFIX || !(node instanceof BaseOperator)
                    ? formatPostfix(context) : formatPrefix(context);
        }
        String a = "(" + getOperand(0).format(context) + ")";
        String b = "(" + getOperand(1).format(context) + ")";
        switch (node.getType()) {
            case OPERATOR_MOD:
                return "Mod(" + a + "," + b + ")";
            case OPERATOR_QUOTIENT:
                return "QuotientRemainder(" + a + "," + b + ")";
            case OPERATOR_PERMUTATION:
                // nPr = n!/(n-r)!
                return "Pochhammer(" + a + "-" + b + "+1," + b + ")";
            case OPERATOR_COMBINATION:
                return "Binomial(" + a + "," + b + ")";
            case OPERATOR_POLAR:
                // r∠θ = r·e^(iθ), with θ read in the angle unit of the context.
                return "(" + a + "*E^(I*" + ExprFormatter.toRadians(b, context) + "))";
            case OPERATOR_LOGIC_XOR:
                return "Xor(" + a + "," + b + ")";
            case OPERATOR_APPROX:
                return "Approx(" + a + "," + b + ")";
            case OPERATOR_INFIX_D:
                // f'(a): the derivative in x, taken at x = a.
                return "(D(" + a + ",x)/.x->" + b + ")";
            case OPERATOR_STORE:
                return "Set(" + b + "," + a + ")";
            case OPERATOR_MUL:
                // A product of two matrices (or vectors) is the matrix product, not the product cell
                // by cell; a number such as Det(MatA), which a matrix operand gives, multiplies as
                // usual.
                if (getOperand(0).hasMatrixOperand(context) && getOperand(1).hasMatrixOperand(context)) {
                    return "If(ListQ(" + a + ")&&ListQ(" + b + "),Dot(" + a + "," + b + ")," + a + "*" + b + ")";
                }
                break;
            case OPERATOR_POWER:
                if (getOperand(0).hasMatrixOperand(context)) {
                    return "MatrixPower(" + a + "," + b + ")";
                }
                break;
            default:
                if (node instanceof TokenFactory.ColonToken) {
                    // Statements in a row; the value is the last one's.
                    return operand(0, context, false) + ";" + operand(1, context, false);
                }
                break;
        }
        boolean right = node.getAssociativity() == Associativity.RIGHT_ASSOCIATIVE;
        return operand(0, context, right) + operatorText() + operand(1, context, !right);
    }

    private String formatPrefix(EvalContext context) {
        if (node instanceof PowerOp) {
            return ((PowerOp) node).toExpressionString(context, this);
        }
        switch (node.getType()) {
            case OPERATOR_NEGATIVE:
            case OPERATOR_LOGIC_NOT:
                return operatorText() + operand(0, context, false);
            default:
                return operatorText() + "(" + getOperand().format(context) + ")";
        }
    }

    private String formatPostfix(EvalContext context) {
        String a = "(" + getOperand().format(context) + ")";
        switch (node.getType()) {
            case OPERATOR_FACTORIAL:
                return "Factorial(" + a + ")";
            case OPERATOR_PERCENT:
                return "Percent(" + a + ")";
            case OPERATOR_ENGINEER:
                return "(" + a + "*" + ((EngineerOperatorToken) node).getValue() + ")";
            case OPERATOR_METRIC_CONVERSION:
                return "(" + a + "*(" + ((ConversionCommand) node).getExpression() + "))";
            case OPERATOR_CONVERSION_C_TO_F:
                return "(" + a + "*9/5+32)";
            case OPERATOR_CONVERSION_F_TO_C:
                return "((" + a + "-32)*5/9)";
            case OPERATOR_POSTFIX_D:
                return "D(" + a + ",x)";
            case DEGREE:
                return ExprFormatter.fromDegrees(a, context);
            case MINUTE:
                return ExprFormatter.fromDegrees(a + "/60", context);
            case SECOND:
                return ExprFormatter.fromDegrees(a + "/3600", context);
            default:
                return operand(0, context, false) + operatorText();
        }
    }
}
