// Stand-in for androidx.fragment.app.FragmentStatePagerAdapter under its obfuscated name l (fragment 1.0.0, served only
// as an AAR). The pager here keeps every page, so it works as the fragment pager adapter k does.
package androidx.fragment.app;

public abstract class l extends k {

    public l(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
