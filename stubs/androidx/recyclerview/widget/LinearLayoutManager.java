// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (recyclerview 1.0.0, served only as an AAR): the
// RecyclerView stand-in lays its items out one per line, top to bottom.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = LinearLayout.VERTICAL;

    public LinearLayoutManager(Context context) {
    }
}
