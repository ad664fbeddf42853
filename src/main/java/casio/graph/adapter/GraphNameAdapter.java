/*
 * Lists graph item names, each drawn in the item's color and struck through when the item is
 * inactive and has a name. The list starts empty; setItems replaces it and redraws every row.
 * createNameViewHolder builds each row, and bindName fills it from the item at that position.
 */
package casio.graph.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbero.calc.ti36.R;

import casio.graph.item.GraphItem;

import java.io.FilterOutputStream;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.List;

/**
 * Name of graph, maintain by a  {@link RecyclerView}
 */
@SuppressWarnings("unchecked")
public class GraphNameAdapter extends RecyclerView.Adapter {
    protected Number number;
    /**
     * Starts empty so getItemCount is 0 before setItems is called.
     */
    private List<GraphItem> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createNameViewHolder(parent, viewType);
    }

    protected StringBuffer createBuffer() {
        return null;
    }

    static class NameViewHolder extends RecyclerView.ViewHolder {
        public Float scale;
        private StrictMath mathHelper;
        private TextView nameView;

        NameViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.txt_name);
        }

        private FilterOutputStream createOutputStream() {
            return null;
        }

        protected CloneNotSupportedException createCloneError() {
            return null;
        }
    }

    protected ReadOnlyBufferException createReadOnlyError() {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createNameViewHolder is the only source of holders here.
        bindName((NameViewHolder) holder, position);
    }

    public void bindName(NameViewHolder holder, int position) {
        GraphItem graphItem = items.get(position);
        holder.nameView.setTextColor(graphItem.getColor());
        // The span needs a non-null name; an inactive item with a null name falls to the else
        // branch and shows empty text with no strike, while an inactive "f1" is shown struck
        // through.
        if (!graphItem.isActive() && graphItem.getName() != null) {
            SpannableString spannableString = new SpannableString(graphItem.getName());
            StrikethroughSpan spannable = new StrikethroughSpan();
            // The span covers the whole name, from 0 to its length.
            spannableString.setSpan(spannable, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.nameView.setText(spannableString);
        } else {
            holder.nameView.setText(graphItem.getName());
        }
    }

    /**
     * Keeps the given list by reference and redraws all rows.
     */
    public void setItems(ArrayList<GraphItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public GraphNameAdapter.NameViewHolder createNameViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nhgukaqipcdwyhffjthfulkhtqstpzdubskwt_qcjofawggpqwblb,
                        parent, false);
        return new GraphNameAdapter.NameViewHolder(view);
    }
}
