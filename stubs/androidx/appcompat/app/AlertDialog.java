// Stand-in for androidx.appcompat.app.AlertDialog (appcompat 1.0.0, served only as an AAR). The code uses only its
// Builder, by real and obfuscated names; the dialog it builds is the framework's AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog {

    private AlertDialog() {
    }

    public static class Builder extends android.app.AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        /** = setTitle */
        public Builder a(int titleId) {
            setTitle(titleId);
            return this;
        }

        /** = setTitle */
        public Builder a(CharSequence title) {
            setTitle(title);
            return this;
        }

        /** = setMessage */
        public Builder b(int messageId) {
            setMessage(messageId);
            return this;
        }

        /** = setMessage */
        public Builder b(CharSequence message) {
            setMessage(message);
            return this;
        }

        /** = setView */
        public Builder b(View view) {
            setView(view);
            return this;
        }

        /** = setPositiveButton */
        public Builder a(int textId, DialogInterface.OnClickListener listener) {
            setPositiveButton(textId, listener);
            return this;
        }

        /** = setNegativeButton */
        public Builder b(int textId, DialogInterface.OnClickListener listener) {
            setNegativeButton(textId, listener);
            return this;
        }

        /** = setNeutralButton */
        public Builder c(int textId, DialogInterface.OnClickListener listener) {
            setNeutralButton(textId, listener);
            return this;
        }

        /** = setSingleChoiceItems */
        public Builder a(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            setSingleChoiceItems(items, checkedItem, listener);
            return this;
        }

        /** = create */
        public android.app.AlertDialog b() {
            return create();
        }
    }
}
