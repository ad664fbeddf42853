/*
 * Builds flat token lists: a call wrapped in parentheses, a rule block and a derivative block.
 * Each builder makes fresh tokens, links the structural ones as children of a parent token, then
 * lays them out in one ExpressionList around the caller's lists.
 */
package casio.calc.functions;

import casio.token.BlockToken;
import casio.token.BlockTokens;
import casio.expr.token.command.CommandFactory;
import casio.expr.token.command.SymbolSet;
import casio.expr.operator.InfixOperatorToken;
import casio.expr.operator.OperatorFactory;
import casio.token.Token;
import casio.token.TokenFactory;
import casio.expr.matrix.ExpressionList;

import java.io.ObjectStreamField;

public class RuleBuilder {
    protected ArrayStoreException storeError;
    protected ArrayIndexOutOfBoundsException boundsError;
    private Class type;
    private ObjectStreamField streamField;

    /**
     * Returns a new list and leaves contents as it is: contents [x, y] gives [open command, (, x,
     * y, )], and empty contents gives only the four wrapper tokens.
     */
    public static ExpressionList wrapWithDefaults(ExpressionList contents) {
        ExpressionList out = new ExpressionList();
        out.add(CommandFactory.openCommand());
        out.add(BlockTokens.openParen());
        out.addAll(contents);
        out.add(BlockTokens.closeParen());
        return out;
    }

    static ExpressionList buildRuleSet(ExpressionList lhsList, ExpressionList rhsList) {
        SymbolSet symbols = CommandFactory.createSymbols();
        BlockToken block = BlockTokens.ruleBlock();
        BlockToken blockend = BlockTokens.ruleEnd();

        Token arrowList = BlockTokens.leftBracket();
        Token arrowListEnd = BlockTokens.rightBracket();

        Token delimiter = TokenFactory.createToken();

        Token ruleSet = BlockTokens.leftBracket();
        Token ruleSetEnd = BlockTokens.rightBracket();

        // Links the seven structural tokens to the block before layout; the lhs and rhs tokens do
        // not become children.
        block.addChildren(
            symbols, arrowList, arrowListEnd, delimiter, ruleSet, ruleSetEnd, blockend
        );

        // The layout is symbols, block, [ lhs ], delimiter, [ rhs ], block end, so one-token sides
        // a and b give a list of ten tokens.
        return new ExpressionList()
                .append(symbols)
                .append(block)
                .append(arrowList)
                .appendAll(lhsList)
                .append(arrowListEnd)
                .append(delimiter)
                .append(ruleSet)
                .appendAll(rhsList)
                .append(ruleSetEnd)
                .append(blockend);
    }

    public static ExpressionList buildDerivativeList(
            ExpressionList lhsList, ExpressionList rhsList
    ) {
        BlockToken block = BlockTokens.derivativeBlock();

        Token arrowList = BlockTokens.leftBracket();
        Token arrowListEnd = BlockTokens.rightBracket();

        InfixOperatorToken division = OperatorFactory.fraction();

        Token numerator = BlockTokens.leftBracket();
        Token denominatorEnd = BlockTokens.rightBracket();

        BlockToken blockEnd = BlockTokens.derivativeEnd();

        ExpressionList list = new ExpressionList();
        list.add(block);
        list.add(arrowList);
        list.addAll(lhsList);
        list.add(arrowListEnd);
        // The fraction operator sits between the bracketed sides, so the list reads block [ lhs ]
        // / [ rhs ] end.
        list.add(division);
        list.add(numerator);
        list.addAll(rhsList);
        list.add(denominatorEnd);
        list.add(blockEnd);

        // Here the structural tokens become children of the opening bracket rather than of the
        // block, and that bracket is marked deletable.
        arrowList.addChildren(block, arrowListEnd, division, numerator, denominatorEnd, blockEnd);
        arrowList.setCanDelete(true);

        return list;
    }

    protected UnsatisfiedLinkError linkError() {
        return null;
    }
}
