// Stand-in for androidx.viewpager.widget.ViewPager (viewpager 1.0.0, served only as an AAR), the pager view behind the
// project's KeyboardPager and the fragment pager adapters. At its first measure it asks the adapter for every page (all
// pages stay alive), lays each page out one pager-width apart, shows the current one, and turns a horizontal swipe
// into the next or previous page.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ViewPager extends ViewGroup {
    private final ArrayList<Object> mItems = new ArrayList<>();
    private final int mTouchSlop;
    private PagerAdapter mAdapter;
    private int mCurItem;
    private boolean mPopulated;
    private boolean mDragging;
    private float mDownX;
    private float mDownY;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Only the page count is reconciled, from the end; unlike the library, getItemPosition
            // is not consulted, so existing pages stay where they are.
            if (mPopulated) populate();
            requestLayout();
        }
    };

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
            for (int i = mItems.size() - 1; i >= 0; i--) {
                mAdapter.destroyItem(this, i, mItems.get(i));
            }
        }
        mItems.clear();
        mPopulated = false;
        mCurItem = 0;
        mAdapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(mObserver);
        requestLayout();
    }

    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    /** Every page stays alive here, whatever the limit. */
    public void setOffscreenPageLimit(int limit) {
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        // smoothScroll is ignored: the page jumps at the next layout, without the library's scroll
        // animation.
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        item = Math.max(0, Math.min(item, count - 1));
        if (item != mCurItem) {
            mCurItem = item;
            requestLayout();
        }
    }

    private void populate() {
        mPopulated = true;
        int count = mAdapter.getCount();
        while (mItems.size() > count) {
            int last = mItems.size() - 1;
            mAdapter.destroyItem(this, last, mItems.remove(last));
        }
        while (mItems.size() < count) {
            mItems.add(mAdapter.instantiateItem(this, mItems.size()));
        }
        mCurItem = Math.max(0, Math.min(mCurItem, count - 1));
    }

    private int positionOf(View child) {
        for (int i = 0; i < mItems.size(); i++) {
            if (mAdapter.isViewFromObject(child, mItems.get(i))) return i;
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        if (mAdapter != null && !mPopulated) populate();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int height = b - t - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = mAdapter == null ? -1 : positionOf(child);
            if (position < 0) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            int left = getPaddingLeft() + (position - mCurItem) * width;
            child.layout(left, getPaddingTop(), left + width, getPaddingTop() + height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - mDownX;
                // The page does not follow the finger; on release, a horizontal move past the
                // touch slop turns exactly one page (leftward goes forward), with no velocity or
                // distance threshold as in the library.
                if (Math.abs(dx) > mTouchSlop) setCurrentItem(dx < 0 ? mCurItem + 1 : mCurItem - 1);
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
        }
        return true;
    }
}
