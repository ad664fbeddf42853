// Stand-in for androidx.fragment.app.FragmentManager under its obfuscated name h (fragment 1.0.0, served only as an AAR):
// the type the code passes to pager adapters. FragmentManager is the one implementation.
package androidx.fragment.app;

public abstract class h {

    /** = findFragmentByTag */
    public abstract Fragment a(String tag);

    /** = beginTransaction */
    public abstract FragmentTransaction a();

    /** = executePendingTransactions */
    public abstract boolean b();
}
