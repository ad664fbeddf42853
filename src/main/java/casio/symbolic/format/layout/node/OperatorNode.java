package casio.symbolic.format.layout.node;

import casio.e.operator.OperatorType;
import casio.expr.operator.InfixOperatorToken;
import casio.symbolic.format.layout.context.FormatContext;
import casio.token.Token;

/**
 * An operator's symbol. A visible infix operator (+, ×, =, →) gets space on both sides, sized to
 * its level; prefix and postfix operators and the exponent mark E stand close to their operand.
 */
public class OperatorNode extends TokenNode {

    public OperatorNode(FormatContext context, Token token) {
        super(context, token);
    }

    private boolean isSpaced() {
        Token token = getToken();
        return token instanceof InfixOperatorToken && !getText().isEmpty()
                && token.getType() != OperatorType.OPERATOR_EXP;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isSpaced()) {
            int padding = host.getSymbolPadding(FormatContext.Padding.OPERATOR_PADDING, getBaselineOffset());
            paddingLeft = padding;
            paddingRight = padding;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
