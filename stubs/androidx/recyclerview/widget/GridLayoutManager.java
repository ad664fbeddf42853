// Stand-in for androidx.recyclerview.widget.GridLayoutManager (recyclerview 1.0.0, served only as an AAR): the
// RecyclerView stand-in lays its items out in rows of spanCount equal cells.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        mSpanCount = spanCount;
    }
}
