// Stand-in for androidx.appcompat.view.ContextThemeWrapper (appcompat 1.0.0, served only as an AAR): the framework's.
package androidx.appcompat.view;

import android.content.Context;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {

    public ContextThemeWrapper(Context base, int themeResId) {
        super(base, themeResId);
    }
}
