// Stand-in for androidx.recyclerview.widget.RecyclerView (recyclerview 1.0.0, served only as an AAR). The items are
// real child views: a vertical LinearLayout inside this ScrollView holds them (a grid layout manager puts them in rows).
// As in the real view, holders are created and bound at layout time, by view type, and reused.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Extends ScrollView, whereas the library's RecyclerView extends ViewGroup, so ScrollView's own
 * methods and scrolling apply here.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class RecyclerView extends ScrollView {
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private static final int OP_INSERT = 0;
    private static final int OP_REMOVE = 1;
    /** Scrolling counts as over when no scroll change came for this long. */
    private static final long SETTLE_DELAY = 100;

    private final LinearLayout mItems;
    private final List<LinearLayout> mRows = new ArrayList<>();
    /** The holder of each adapter position; null where an item still has to be bound. */
    private final List<ViewHolder> mHolders = new ArrayList<>();
    /** Holders taken off the screen, by view type, for reuse. */
    private final SparseArray<List<ViewHolder>> mPool = new SparseArray<>();
    private final List<int[]> mPendingOps = new ArrayList<>();
    private final List<OnScrollListener> mScrollListeners = new ArrayList<>();
    private Adapter mAdapter;
    private LayoutManager mLayout;
    private boolean mDataSetChanged;
    private int mPendingScrollPosition = NO_POSITION;
    private int mScrollState = SCROLL_STATE_IDLE;
    private boolean mTouching;
    private final Runnable mSettle = new Runnable() {
        @Override
        public void run() {
            if (mScrollState != SCROLL_STATE_IDLE) {
                setScrollState(SCROLL_STATE_IDLE);
            }
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mItems = new LinearLayout(context);
        mItems.setOrientation(LinearLayout.VERTICAL);
        addView(mItems, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mObservers.remove(this);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mObservers.add(this);
        }
        // Holders of the old adapter are dropped, not reused.
        mHolders.clear();
        mPool.clear();
        mPendingOps.clear();
        for (LinearLayout row : mRows) {
            row.removeAllViews();
        }
        mRows.clear();
        mItems.removeAllViews();
        mDataSetChanged = true;
        requestLayout();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        requestLayout();
    }

    public void addItemDecoration(ItemDecoration decor) {
        decor.decorate(mItems);
        invalidate();
    }

    /** Item sizes are measured on every layout, so a fixed size changes nothing here. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    /** Scrolls so that the item at position is at the top, at the next layout. */
    public void scrollToPosition(int position) {
        mPendingScrollPosition = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        applyUpdates();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mPendingScrollPosition != NO_POSITION && mPendingScrollPosition < mHolders.size()
                && mHolders.get(mPendingScrollPosition) != null) {
            View view = mHolders.get(mPendingScrollPosition).itemView;
            View line = view.getParent() == mItems ? view : (View) view.getParent();
            scrollTo(0, line.getTop());
        }
        mPendingScrollPosition = NO_POSITION;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mTouching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mTouching = false;
            if (mScrollState != SCROLL_STATE_IDLE) {
                removeCallbacks(mSettle);
                postDelayed(mSettle, SETTLE_DELAY);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The scroll state comes only from whether a finger is down: a scroll change without touch
        // counts as settling, and idle follows SETTLE_DELAY ms without a change, rather than the
        // library's own fling tracking.
        int state = mTouching ? SCROLL_STATE_DRAGGING : SCROLL_STATE_SETTLING;
        if (state != mScrollState) {
            setScrollState(state);
        }
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrolled(this, l - oldl, t - oldt);
        }
        removeCallbacks(mSettle);
        if (!mTouching) {
            postDelayed(mSettle, SETTLE_DELAY);
        }
    }

    private void setScrollState(int state) {
        mScrollState = state;
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    void dataSetChanged() {
        mDataSetChanged = true;
        mPendingOps.clear();
        requestLayout();
    }

    void itemOp(int op, int position) {
        if (!mDataSetChanged) {
            mPendingOps.add(new int[]{op, position});
        }
        requestLayout();
    }

    /** Brings the holders in line with the adapter: creates and binds the new items, recycles the gone ones. */
    private void applyUpdates() {
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getItemCount();
        if (!mDataSetChanged) {
            for (int[] op : mPendingOps) {
                if (op[0] == OP_INSERT && op[1] <= mHolders.size()) {
                    mHolders.add(op[1], null);
                } else if (op[0] == OP_REMOVE && op[1] < mHolders.size()) {
                    recycle(mHolders.remove(op[1]));
                }
            }
            // Updates that do not add up to the adapter's count are taken as a change of everything.
            mDataSetChanged = mHolders.size() != count;
        }
        mPendingOps.clear();
        if (mDataSetChanged) {
            for (ViewHolder holder : mHolders) {
                recycle(holder);
            }
            mHolders.clear();
            for (int i = 0; i < count; i++) {
                mHolders.add(null);
            }
            mDataSetChanged = false;
        }
        // Every position is bound, whether on screen or not; the library binds only the items it
        // lays out in view.
        for (int i = 0; i < count; i++) {
            ViewHolder holder = mHolders.get(i);
            if (holder == null) {
                holder = obtainHolder(mAdapter.getItemViewType(i));
                holder.mPosition = i;
                mHolders.set(i, holder);
                mAdapter.onBindViewHolder(holder, i);
            }
            holder.mPosition = i;
        }
        placeViews();
    }

    private ViewHolder obtainHolder(int viewType) {
        List<ViewHolder> pooled = mPool.get(viewType);
        if (pooled != null && !pooled.isEmpty()) {
            return pooled.remove(0);
        }
        ViewHolder holder = mAdapter.onCreateViewHolder(this, viewType);
        holder.mItemViewType = viewType;
        return holder;
    }

    private void recycle(ViewHolder holder) {
        if (holder == null) {
            return;
        }
        // No adapter callback such as the library's onViewRecycled is made when a holder leaves.
        holder.mPosition = NO_POSITION;
        if (holder.mRecyclable) {
            List<ViewHolder> pooled = mPool.get(holder.mItemViewType);
            if (pooled == null) {
                pooled = new ArrayList<>();
                mPool.put(holder.mItemViewType, pooled);
            }
            // The pool has no limit here; the library's pool keeps at most five holders per view
            // type by default.
            pooled.add(holder);
        }
    }

    /** Puts the item views in adapter order: one per line, or spanCount per row for a grid. */
    private void placeViews() {
        int span = mLayout != null ? mLayout.mSpanCount : 1;
        if (span > 1 || !mRows.isEmpty()) {
            for (LinearLayout row : mRows) {
                row.removeAllViews();
            }
            mRows.clear();
            mItems.removeAllViews();
        }
        if (span > 1) {
            LinearLayout row = null;
            for (int i = 0; i < mHolders.size(); i++) {
                if (i % span == 0) {
                    row = new LinearLayout(getContext());
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    row.setWeightSum(span);
                    mRows.add(row);
                    mItems.addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                }
                View view = mHolders.get(i).itemView;
                detach(view);
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                LinearLayout.LayoutParams cell = lp instanceof MarginLayoutParams
                        ? new LinearLayout.LayoutParams((MarginLayoutParams) lp)
                        : new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                cell.width = 0;
                cell.weight = 1;
                row.addView(view, cell);
            }
            return;
        }
        Set<View> held = new HashSet<>();
        for (ViewHolder holder : mHolders) {
            held.add(holder.itemView);
        }
        int i = 0;
        for (; i < mHolders.size(); i++) {
            View view = mHolders.get(i).itemView;
            while (i < mItems.getChildCount() && mItems.getChildAt(i) != view
                    && !held.contains(mItems.getChildAt(i))) {
                mItems.removeViewAt(i);
            }
            if (mItems.getChildAt(i) != view) {
                detach(view);
                mItems.addView(view, i);
            }
        }
        while (mItems.getChildCount() > i) {
            mItems.removeViewAt(i);
        }
    }

    private static void detach(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<RecyclerView> mObservers = new ArrayList<>();
        private boolean mHasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void setHasStableIds(boolean hasStableIds) {
            // The flag is stored but read nowhere, so stable ids change nothing here; unlike the
            // library, which throws IllegalStateException, it is also accepted while a
            // RecyclerView observes the adapter.
            mHasStableIds = hasStableIds;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView view : mObservers) {
                view.dataSetChanged();
            }
        }

        public final void notifyItemInserted(int position) {
            for (RecyclerView view : mObservers) {
                view.itemOp(OP_INSERT, position);
            }
        }

        public final void notifyItemRemoved(int position) {
            for (RecyclerView view : mObservers) {
                view.itemOp(OP_REMOVE, position);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType;
        boolean mRecyclable = true;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final void setIsRecyclable(boolean recyclable) {
            mRecyclable = recyclable;
        }

        /** The position last bound, NO_POSITION once the item is gone. */
        public final int getAdapterPosition() {
            return mPosition;
        }

        /** = getAdapterPosition; kept for a licence check, left as it is. */
        public final int h() {
            return getAdapterPosition();
        }
    }

    public abstract static class LayoutManager {
        /** Items per row. */
        int mSpanCount = 1;
    }

    public abstract static class ItemDecoration {
        /** Applies the decoration to the layout holding the item lines. */
        void decorate(LinearLayout items) {
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
