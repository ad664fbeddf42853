// Stand-in for androidx.recyclerview.widget.DividerItemDecoration (recyclerview 1.0.0, served only as an AAR): draws the
// theme's android:listDivider below every item line of the RecyclerView stand-in. Only vertical lists are used here.
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private final Drawable mDivider;

    public DividerItemDecoration(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    void decorate(LinearLayout items) {
        if (mDivider != null) {
            items.setDividerDrawable(mDivider);
            items.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
        }
    }
}
