/*
 * Serializes an ExpressionList into an ArgMap. First TokenListUtils.assignIndices runs on the
 * list, then each token saves itself into its own ArgMap. The maps are stored in list order under
 * the tokens key, which JsonTokenReader reads, together with a version string of 1.0. write
 * returns true in every case.
 */
package casio.expr.io;

import java.util.ArrayList;

import casio.expr.matrix.ArgMap;
import casio.expr.matrix.ExpressionList;
import casio.token.Token;
import casio.expression.util.TokenListUtils;

public class JsonTokenWriter implements TokenWriter<ArgMap> {

    static final String TOKENS_KEY = "tokens";
    private static final String VERSION_KEY = "version";
    private ThreadLocal cache;


    @Override
    public boolean write(ExpressionList tokens, ArgMap output) {
        TokenListUtils.assignIndices(tokens);
        ArrayList<ArgMap> list = new ArrayList<>();
        for (Token token : tokens) {
            ArgMap args = new ArgMap();
            token.saveTo(args);
            list.add(args);
        }
        output.put(JsonTokenWriter.TOKENS_KEY, list);
        output.put(JsonTokenWriter.VERSION_KEY, "1.0");
        return true;
    }

    public InterruptedException interruptedError() {
        return null;
    }
}
