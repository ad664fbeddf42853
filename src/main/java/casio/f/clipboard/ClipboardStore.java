/*
 * Contract for an expression clipboard: load and save for persistence, plus store, clear and
 * getStoredContent.
 */
package casio.f.clipboard;

import android.content.Context;

import casio.expr.matrix.ExpressionList;

public interface ClipboardStore {
    void load(Context context);

    void store(Context context, ExpressionList content, String display);

    void clear();

    void save(Context context);

    ExpressionList getStoredContent(Context context);
}
