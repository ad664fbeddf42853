/*
 * Builds a token list that mixes a negative sign, a decimal number, a command, nested brackets, a
 * variable with a bracketed power, a constant and a derivative structure. The list is written into
 * an ArgMap, serialised to JSON text and parsed back. The round trip must keep the token count,
 * and for each token its class, its comparison result and its children. The algebra text of the
 * whole list must also match.
 */
package casio.expr.io;

import static org.junit.Assert.assertEquals;

import casio.calc.functions.RuleBuilder;
import casio.e.e.symbol.BooleanLabels;
import casio.e.e.symbol.Opcode;
import casio.expr.matrix.ArgMap;
import casio.expr.matrix.ExpressionList;
import casio.expr.matrix.json.ExpressionJsonWriter;
import casio.expr.operator.OperatorFactory;
import casio.expr.token.command.CommandFactory;
import casio.expr.token.digit.DigitTokens;
import casio.expr.token.digit.NumberToken;
import casio.expression.util.FormulaParser;
import casio.token.BlockTokens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A token list saved as JSON text (JsonTokenWriter, then ExpressionJsonWriter) reads back
 * (FormulaParser.parseJson, through JsonTokenReader) as the same tokens.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonTokenRoundTripTest {

    @Test
    public void tokensSurviveTheJsonText() {
        ExpressionList tokens = new ExpressionList(OperatorFactory.newNegative(), DigitTokens.two(),
                DigitTokens.decimalSeparator(), DigitTokens.five(), OperatorFactory.multiply(),
                CommandFactory.create("Sin"), BlockTokens.openBracket(), Opcode.variableX(), OperatorFactory.power(),
                BlockTokens.openBracket(), new NumberToken(3), BlockTokens.closeBracket(), BlockTokens.closeBracket(),
                OperatorFactory.plus(), BooleanLabels.pi());
        // Appends the list RuleBuilder builds from 1 and 7, so tokens that carry children are part
        // of the round trip.
        tokens.addAll(RuleBuilder.buildDerivativeList(new ExpressionList(DigitTokens.one()),
                new ExpressionList(DigitTokens.seven())));

        ArgMap map = new ArgMap();
        new JsonTokenWriter().write(tokens, map);
        ExpressionList read = FormulaParser.parseJson(new ExpressionJsonWriter(map).toString());

        assertEquals(tokens.size(), read.size());
        for (int i = 0; i < tokens.size(); i++) {
            assertEquals(tokens.get(i).getClass(), read.get(i).getClass());
            assertEquals(0, read.get(i).compareToToken(tokens.get(i)));
            // Children are compared separately from the token itself, so nested lists written into
            // the JSON must come back in the same order.
            assertEquals(0, read.get(i).getChildren().compareWith(tokens.get(i).getChildren()));
        }
        assertEquals(FormulaParser.toText(tokens), FormulaParser.toText(read));
    }
}
