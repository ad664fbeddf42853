// Stand-in for androidx.fragment.app.FragmentStatePagerAdapter (fragment 1.0.0, served only as an AAR). The pager here
// keeps every page, so it works as FragmentPagerAdapter does.
package androidx.fragment.app;

public abstract class FragmentStatePagerAdapter extends FragmentPagerAdapter {

    public FragmentStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
