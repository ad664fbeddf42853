// Stand-in for androidx.fragment.app.FragmentPagerAdapter under its obfuscated name k (fragment 1.0.0, served only as an
// AAR): each page is the fragment a(position) returns (= getItem), added to the manager in the pager, whose page count
// is b() (= getCount) and title c(position) (= getPageTitle).
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class k extends PagerAdapter {
    private final FragmentManager mFragmentManager;

    public k(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    /** = getItem */
    public abstract Fragment a(int position);

    /** = getCount */
    public abstract int b();

    /** = getPageTitle */
    public CharSequence c(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return b();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return c(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (container.getId() == View.NO_ID) container.setId(View.generateViewId());
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = a(position);
            mFragmentManager.beginTransaction().add(container.getId(), fragment, tag).commit();
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mFragmentManager.beginTransaction().remove((Fragment) object).commit();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
