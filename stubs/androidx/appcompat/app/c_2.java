// Stand-in for androidx.appcompat.app.AlertDialog under its obfuscated name c_2 (appcompat 1.0.0, served only as an
// AAR); its builder a_2 is AlertDialog.Builder.
package androidx.appcompat.app;

import android.content.Context;

public class c_2 {

    private c_2() {
    }

    public static class a_2 extends AlertDialog.Builder {

        public a_2(Context context) {
            super(context);
        }
    }
}
