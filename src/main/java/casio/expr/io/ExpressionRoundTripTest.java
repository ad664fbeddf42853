/*
 * Checks that an expression token list survives a JSON round trip. JsonTokenWriter saves the
 * tokens into an ArgMap, ExpressionJsonWriter renders that map as text in a temporary file, and
 * the text is read back, turned into a map again and parsed by JsonTokenReader. The parsed list is
 * compared with the original by string form, size, per-token comparison, children and class. Each
 * NumberToken is also formatted with grouping and parsed back to a number. Failures surface as a
 * RuntimeException from the local assert helpers.
 */
package casio.expr.io;

import java.io.File;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;

import org.apache.commons.io.FileUtils;

import casio.expr.matrix.ArgMap;
import casio.expr.matrix.ExpressionList;
import casio.expr.matrix.json.ExpressionJsonWriter;
import casio.symbolic.format.ExpressionFormatter;
import casio.symbolic.format.layout.context.FormatContext;
import casio.token.Token;
import casio.expr.token.digit.NumberToken;

public class ExpressionRoundTripTest {
    protected FileDescriptor descriptor;
    private Class type;
    /**
     * Equality uses equals on the first argument, so a null first value fails with a
     * NullPointerException rather than the descriptive message.
     */
    private void assertEquals(Object obj1, Object obj2) {
        if (!obj1.equals(obj2)) {
            throw new RuntimeException(obj1 + " not equal to " + obj2);
        }
    }

    private void assertTrue(boolean condition) {
        if (!condition) {
            throw new RuntimeException();
        }
    }

    protected InputStream openStream()  {
        return null;
    }

    /**
     * Writes the tokens to a temporary JSON file, reads them back and checks that
     * the result matches the original list.
     */
    public void testRoundTrip(ExpressionList tokens) {
        try {
            TokenWriter<ArgMap> writer = new JsonTokenWriter();
            ArgMap argMap = new ArgMap();
            writer.write(tokens, argMap);

            ExpressionJsonWriter jsonWriter = new ExpressionJsonWriter(argMap);
            File file = File.createTempFile("expressionWriterTest", "json");
            FileUtils.writeStringToFile(file, jsonWriter.toString());

            JsonTokenReader reader = new JsonTokenReader();
            String json = FileUtils.readFileToString(file);
            // The file is removed right after it is read, so the parse below works only on the
            // in-memory string.
            file.delete();


            // The JSON string goes back through ExpressionJsonWriter to get a map, mirroring how
            // that class was built from the ArgMap on the write side.
            ExpressionList result = reader.parse(new ArgMap(new ExpressionJsonWriter(json).toMap()));

            assertEquals(result.toString(), tokens.toString());
            assertEquals(result.size(), tokens.size());
            for (int i = 0; i < result.size(); i++) {
                Token token1 = result.get(i);
                Token token2 = tokens.get(i);
                assertEquals(token1.compareToToken(token2), 0);
                // Children are compared as well as the tokens themselves, so links restored by
                // resolveChildren in the reader are checked too.
                assertEquals(token1.getChildren().compareWith(token2.getChildren()), 0);
                assertEquals(token1.getClass(), token2.getClass());
            }
            for (Token token : result) {
                if (token instanceof NumberToken) {
                    FormatContext formatterContext = new FormatContext(null);
                    String s = ExpressionFormatter.formatWithGrouping((NumberToken) token, formatterContext);
                    int radix = ((NumberToken) token).getRadix();
                    // BigDecimal.equals also compares scale, so 1.0 and 1.00 differ; the formatted
                    // text must carry the same scale as toBigDecimal() returns.
                    if (radix == 10) {
                        assertEquals(new BigDecimal(s), ((NumberToken) token).toBigDecimal());
                    } else {
                        // Non-decimal radixes are parsed as integers in that radix: the text FF in
                        // radix 16 gives 255, which is then compared as a BigDecimal.
                        BigInteger bigInteger = new BigInteger(s, radix);
                        assertEquals(new BigDecimal(bigInteger), ((NumberToken) token).toBigDecimal());
                    }
                }
            }
        } catch (Exception e)  {
            // Checked IO and parse exceptions are wrapped so the method needs no throws clause.
            throw new RuntimeException(e);
        }
    }
}
