/*
 * Parses a LaTeX frac command into calculator tokens. Both parse overloads read a numerator and
 * then a denominator argument, either directly from the parser or from an enclosing group, and
 * pass them to buildFrac. buildFrac recognises Leibniz notation such as d y over d x, where the
 * numerator starts with a d or partial function node and the denominator is exactly that marker
 * followed by a variable node. It turns that case into a derivative operator on the variable, and
 * any other fraction into a bracketed division.
 */
package com.drasalio.template;

import casio.token.BlockTokens;
import casio.e.e.f.operator.DerivativeOp;
import casio.e.e.symbol.FunctionNode;
import casio.expr.matrix.ExpressionList;
import casio.expr.operator.OperatorFactory;
import casio.token.Token;
import com.drasalio.error.ParseException;
import com.drasalio.parser.Argument;
import com.drasalio.parser.Command;
import com.drasalio.parser.Group;
import com.drasalio.parser.TexParser;
import com.soltavik.function.Predicate;

public class FracTemplate extends Command {

    public FracTemplate() {
        this("frac");
    }

    private FracTemplate(String command) {
        super(command);
    }

    /**
     * Builds d/dx for a derivative written as a fraction, otherwise a bracketed division.
     */
    private ExpressionList buildFrac(TexParser texParser, Argument nArg,
                                     Argument dArg) throws ParseException {
        ExpressionList nExpr = nArg.parse(texParser);
        ExpressionList dExpr = dArg.parse(texParser);

        // Matches only a function node named exactly d or partial; any other token, including
        // tokens that are not function nodes, fails.
        Predicate<Token> differentialMatcher = new Predicate<Token>() {
            @Override
            public boolean test(Token o) {
                if (!(o instanceof FunctionNode)) {
                    return false;
                }
                String name = ((FunctionNode) o).getName();
                return name.equals("d") || name.equals("partial");
            }
        };

        // All five checks must hold. For example, numerator [d, y] with denominator [d, x]
        // qualifies, but a denominator [d, x, y] of size 3 or an empty numerator falls through to
        // plain division.
        if (!nExpr.isEmpty() && differentialMatcher.test(nExpr.first())
                && dExpr.size() == 2 && differentialMatcher.test(dExpr.first())
                && dExpr.last() instanceof FunctionNode) {
            FunctionNode variable = (FunctionNode) dExpr.last();
            // Drops the leading d so that only the differentiated expression remains; for [d, y]
            // this leaves [y].
            nExpr.removeFirst();

            // The remaining [y] yields the derivative operator followed by ( y ), while a lone d
            // in the numerator yields the operator alone.
            if (!nExpr.isEmpty()) {
                ExpressionList expr = ExpressionList.fromValue((Object) new DerivativeOp(variable));
                expr.add(BlockTokens.openBracket());
                expr.addAll(nExpr);
                expr.add(BlockTokens.closeBracket());
                return expr;
            } else {
                return ExpressionList.fromValue((Object) new DerivativeOp(variable));
            }
        } else {
            // Inner bracket pairs keep each side whole and the outer pair keeps the quotient one
            // unit, e.g. numerator a+b over c gives ((a+b)/(c)).
            ExpressionList expr = new ExpressionList();
            expr.add(BlockTokens.openBracket());
            expr.add(BlockTokens.openBracket());
            expr.addAll(nExpr);
            expr.add(BlockTokens.closeBracket());
            expr.add(OperatorFactory.divide());
            expr.add(BlockTokens.openBracket());
            expr.addAll(dExpr);
            expr.add(BlockTokens.closeBracket());
            expr.add(BlockTokens.closeBracket());
            return expr;
        }
    }

    @Override
    public ExpressionList parse(TexParser texParser) throws ParseException {
        // The numerator is read before the denominator because Java evaluates method arguments
        // left to right.
        return buildFrac(texParser, texParser.nextArgument(), texParser.nextArgument());
    }

    @Override
    public ExpressionList parse(TexParser texParser, Group leftBrace) throws ParseException {
        return buildFrac(texParser, leftBrace.nextArgument(texParser),
                leftBrace.nextArgument(texParser));
    }

    /**
     * Uses the private constructor, so the copy keeps this command's name.
     */
    @Override
    public Object clone() {
        return new FracTemplate(getName());
    }

}
