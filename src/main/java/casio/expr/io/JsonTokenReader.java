/*
 * Rebuilds an ExpressionList from the ArgMap form that JsonTokenWriter produces. parse reads the
 * list stored under the writer's tokens key and turns each entry map into a Token by offering it
 * to a fixed chain of factories in order. Only after all tokens exist does it call resolveChildren
 * on each one with the complete list. Any entry that is not an ArgMap, or that no factory accepts,
 * raises TokenParseException carrying the offending map.
 */
package casio.expr.io;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.util.List;

import casio.expr.matrix.ArgMap;
import casio.expr.matrix.ExpressionList;
import casio.e.operator.OperatorType;
import casio.token.BlockTokens;
import casio.token.StringToken;
import casio.token.Token;
import casio.token.TokenFactory;
import casio.expr.token.command.CommandFactory;
import casio.e.operator.factory.BitFunctionFactory;
import casio.e.operator.factory.OperatorFactory;
import casio.e.e.matrix.MatrixFactory;
import casio.e.e.matrix.MatrixFunctions;
import casio.expr.token.digit.DigitTokens;
import casio.expr.operator.DotProductFactory;
import casio.expr.operator.OperatorTokens;
import casio.e.e.stat.StatSymbols;
import casio.e.e.stat.StatTokens;
import casio.e.e.symbol.BooleanLabels;
import casio.e.e.symbol.SymbolTokens;
import casio.calc.tokens.vector.VectorFactory;

public class JsonTokenReader implements TokenParser<ArgMap> {

    public CharConversionException charError;
    protected NoSuchMethodException methodError;
    private AbstractMethodError abstractError;

    protected FileNotFoundException fileError;


    /**
     * Asks each token factory in turn; the first one that recognises the map wins.
     */
    private Token createToken(ArgMap map) {
        // The type key is required, and OperatorType.valueOf throws IllegalArgumentException when
        // its value names no constant.
        if (!map.hasKey("type")) throw new TokenParseException(map);
        OperatorType operatorType = OperatorType.valueOf(map.getString("type"));
        Token token;

        // Order matters: a map accepted by an earlier factory never reaches the later ones, and
        // these first two factories look at the map alone, without the operator type.
        token = BitFunctionFactory.parseFunction(map);
        if (token != null) return token;

        token = MatrixFunctions.fromMap(map);
        if (token != null) return token;

        token = StatSymbols.createStatOperator(operatorType, map);
        if (token != null) return token;

        token = CommandFactory.createToken(operatorType, map);
        if (token != null) return token;

        // BlockTokens is consulted twice, through createToken here and create further down, with
        // other factories in between.
        token = BlockTokens.createToken(operatorType, map);
        if (token != null) return token;

        token = DigitTokens.createToken(operatorType, map);
        if (token != null) return token;

        token = OperatorFactory.createOperator(operatorType, map);
        if (token != null) return token;

        token = OperatorTokens.createOperator(operatorType, map);
        if (token != null) return token;

        token = DotProductFactory.create(operatorType, map);
        if (token != null) return token;

        token = casio.expr.operator.OperatorFactory.create(operatorType, map);
        if (token != null) return token;

        token = BooleanLabels.createToken(operatorType, map);
        if (token != null) return token;

        token = MatrixFactory.createToken(operatorType, map);
        if (token != null) return token;

        token = StatTokens.createToken(operatorType, map);
        if (token != null) return token;

        token = VectorFactory.create(operatorType, map);
        if (token != null) return token;

        token = SymbolTokens.createToken(operatorType, map);
        if (token != null) return token;

        token = BlockTokens.create(operatorType, map);
        if (token != null) return token;

        token = TokenFactory.create(operatorType, map);
        if (token != null) return token;

        // STRING is the last fallback after every factory has returned null; any other type ends
        // in the exception below.
        switch (operatorType) {
            case STRING:
                return new StringToken(map);
        }
        throw new TokenParseException(map);
    }

    @Override
    public ExpressionList parse(ArgMap input) {
        ExpressionList list = new ExpressionList();
        List tokenList = input.getList(JsonTokenWriter.TOKENS_KEY);
        for (int i = 0; i < tokenList.size(); i++) {
            Object o = tokenList.get(i);
            // Every entry must be a map; on a bad entry the exception reports the whole input map,
            // not the single entry.
            if (o instanceof ArgMap) {
                list.add(createToken(((ArgMap) o)));
            } else {
                throw new TokenParseException(input);
            }
        }

        // Child links are resolved in a second pass, after every token has been created, so each
        // token sees the complete list, including tokens that come after it.
        for (Token t : list) {
            t.resolveChildren(list);
        }

        return list;
    }

    private AbstractMethodError placeholderError() {
        return null;
    }

    public Throwable getError() {
        return null;
    }
}
