// Stand-in for androidx.appcompat.app.AppCompatActivity (appcompat 1.0.0, served only as an AAR): a FragmentActivity
// whose support action bar is the framework's, set from a Toolbar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends d_2 {
    private ActionBar mActionBar;

    /** The theme must have no window action bar, as with the real one. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        if (bar == null) return null;
        if (mActionBar == null || mActionBar.mBar != bar) mActionBar = new ActionBar(bar);
        return mActionBar;
    }
}
