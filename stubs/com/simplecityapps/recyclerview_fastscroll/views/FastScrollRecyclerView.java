// Stand-in for com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView (recyclerview-fastscroll, served
// only as an AAR): a RecyclerView whose adapters name a section per item. The stand-in scrolls with the plain scroll bar.
package com.simplecityapps.recyclerview_fastscroll.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class FastScrollRecyclerView extends RecyclerView {

    public FastScrollRecyclerView(Context context) {
        super(context);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface SectionedAdapter {
        @NonNull
        String getSectionName(int position);
    }
}
