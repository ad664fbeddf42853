/*
 * Process-wide clipboard for expressions that pairs a copied token list with the plain text placed
 * on the system clipboard. store clones the tokens, puts the text on the system clipboard and
 * saves both values to disk. getStoredContent hands back the tokens only while the system
 * clipboard still holds exactly that text, so anything copied afterwards elsewhere is ignored.
 * load and save move both values through JavaSerialDatabase under the names clipboard.json and
 * clipboard.str.
 */
package casio.f.clipboard;

import android.content.Context;

import casio.storage.JavaSerialDatabase;
import casio.expr.matrix.ExpressionList;
import casio.expression.util.TokenListUtils;
import casio.util2.ClipboardHelper;
import com.soltavik.common.security.DebugLog;

import java.io.FileInputStream;
import java.io.FilterReader;
import java.io.InputStream;
import java.nio.Buffer;

public class ClipboardManager2 implements ClipboardStore {
    /**
     * Created on the first getInstance call and kept in a static field from then on; getInstance
     * does no locking.
     */
    private static ClipboardManager2 instance;
    private static final String TAG = "ExpressionClipboardManager";
    protected FilterReader reader;
    public FileInputStream inputStream;
    private ExpressionList content;
    private String expression;
    private InputStream stream;
    private Buffer buffer;


    private ClipboardManager2() {
    }

    public static ClipboardManager2 getInstance() {
        if (instance == null) {
            instance = new ClipboardManager2();
        }
        return instance;
    }


    private void persist(Context context) {
        save(context);
    }

    @Override
    public void load(Context context) {
        // Failures are logged only when DebugLog.enabled is set, and they leave earlier values in
        // place. If the first load succeeds and the second throws, content is updated but
        // expression is not.
        JavaSerialDatabase cacheManager = new JavaSerialDatabase(context);
        try {
            content = cacheManager.loadVariable("clipboard.json");
            expression = cacheManager.loadObject("clipboard.str", String.class);
        } catch (Exception e) {
            if (DebugLog.enabled) DebugLog.log(TAG, "onStart: " + e.getMessage(), e);
        }
    }

    @Override
    public void store(Context context, ExpressionList expressionList, String displayText) {
        this.content = TokenListUtils.cloneTokens(expressionList);
        this.expression = displayText;
        ClipboardHelper.copyText(context, "Ncalc fx expression", displayText);
        persist(context);
    }

    @Override
    public void clear() {
        // Clears only the in-memory values; the saved files and the system clipboard keep theirs
        // until the next save.
        this.expression = null;
        this.content = null;
    }

    @Override
    public void save(Context context) {
        JavaSerialDatabase cacheManager = new JavaSerialDatabase(context);
        // Null values are replaced by a new ExpressionList and an empty string before saving.
        cacheManager.saveObject("clipboard.json", content == null ? new ExpressionList() : content);
        cacheManager.saveObject("clipboard.str", expression == null ? "" : expression);
    }

    @Override
    public ExpressionList getStoredContent(Context context) {
        CharSequence copiedText = ClipboardHelper.getClipboardText(context);
        if (copiedText == null) return null;
        // Matching text is the only link between the two clipboards, so the stored tokens are
        // returned whenever the texts are equal.
        if (copiedText.toString().equals(this.expression)) {
            return this.content;
        }
        return null;
    }
}
