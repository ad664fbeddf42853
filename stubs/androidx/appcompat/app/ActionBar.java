// Stand-in for androidx.appcompat.app.ActionBar (appcompat 1.0.0, served only as an AAR), over the framework's action
// bar, with the methods the code calls.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;

public class ActionBar {
    final android.app.ActionBar mBar;

    ActionBar(android.app.ActionBar bar) {
        mBar = bar;
    }

    public void setTitle(CharSequence title) {
        mBar.setTitle(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        mBar.setSubtitle(subtitle);
    }

    public void setIcon(Drawable icon) {
        mBar.setIcon(icon);
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        mBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
