// Stand-in for androidx.appcompat.app.ActionBar (appcompat 1.0.0, served only as an AAR), over the framework's action
// bar, with the obfuscated names the code calls.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;

public class ActionBar {
    final android.app.ActionBar mBar;

    ActionBar(android.app.ActionBar bar) {
        mBar = bar;
    }

    /** = setTitle */
    public void a(CharSequence title) {
        mBar.setTitle(title);
    }

    /** = setSubtitle */
    public void b(CharSequence subtitle) {
        mBar.setSubtitle(subtitle);
    }

    /** = setIcon */
    public void a(Drawable icon) {
        mBar.setIcon(icon);
    }

    /** = setDisplayHomeAsUpEnabled */
    public void a(boolean showHomeAsUp) {
        mBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
