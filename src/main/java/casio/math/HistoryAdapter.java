/*
 * Feeds a RecyclerView with a growing list of calculation results, one card each. addItem appends
 * and announces only the new last position, while clearItems empties the list and redraws
 * everything. onCreateViewHolder inflates the card and onBindViewHolder fills it through bindItem,
 * showing the input above the result when an input exists. The edit button converts the row's
 * result back into an ExpressionList and passes it to the registered ItemClickListener.
 */
package casio.math;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.view.display.DisplayView;

import casio.expr.matrix.ExpressionList;
import casio.m.result.CalculateResult;
import casio.settings.SettingsStore;

import java.io.NotActiveException;
import java.io.StringWriter;
import java.math.MathContext;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter {

    public NotActiveException lastError;
    public IntBuffer buffer;
    private ArrayList<CalculateResult> items = new ArrayList<>();
    private Context context;
    private SettingsStore preferences;
    private ItemClickListener clickListener;
    private ProcessBuilder builder;
    public MathContext mathContext;

    public HistoryAdapter(Context context) {
        this.context = context;
        // These shared settings drive the display conversion of every bound row.
        this.preferences = SettingsStore.getInstance(context);
    }

    public FloatBuffer getFloatBuffer() {
        return null;
    }


    /**
     * Looks up the four child views once per inflated card, so binding a recycled card does not
     * search its view tree again.
     */
    static class HistoryViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        View editButton;
        DisplayView inputDisplay;
        DisplayView outputDisplay;
        protected Number badge;

        public StringWriter debugWriter;

        HistoryViewHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.txt_title);
            editButton = v.findViewById(R.id.btn_edit);
            inputDisplay = v.findViewById(R.id.display_input);
            outputDisplay = v.findViewById(R.id.display_output);
        }
    }

    public HistoryViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).
                inflate(R.layout.item_calculation_result, parent, false);
        return new HistoryViewHolder(itemView);
    }

    public void clearItems() {
        items.clear();
        // Every position disappears at once, so a full data-set refresh is sent instead of
        // per-item removals.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates HistoryViewHolder instances.
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        bindItem(viewHolder, position);
    }

    /**
     * Add item to adapter
     * @param result item to add
     */
    public void addItem(CalculateResult result) {
        items.add(result);
        // The new item is always last; for a list that held three results, index 3 is announced.
        notifyItemInserted(items.size() - 1);
    }

    public void setClickListener(ItemClickListener listener) {
        this.clickListener = listener;
    }

    public void bindItem(HistoryViewHolder holder, int position) {
        CalculateResult result = items.get(position);
        holder.titleView.setText(result.getTitle());

        try {
            // With an input, the top display shows it and the bottom shows the result; without
            // one, the result goes on top and the bottom display is hidden.
            if (result.getInput() != null) {
                holder.inputDisplay.setExpression(result.getInput().toExpressionList(preferences));
                // Visibility is set in both branches because a recycled holder may still carry the
                // state of an earlier row.
                holder.outputDisplay.setVisibility(View.VISIBLE);
                holder.outputDisplay.setExpression(result.getResult().toExpressionList(preferences));
            } else {
                holder.inputDisplay.setExpression(result.getResult().toExpressionList(preferences));
                holder.outputDisplay.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // A conversion failure is only printed; the title is already set and the displays keep
            // their previous content.
            e.printStackTrace();
        }

        // A new listener replaces the one left from the holder's previous row and captures this
        // row's result, so a click acts on the item bound last.
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is converted at click time, even when no listener is registered.
                ExpressionList expressionList = result.getResult().toExpressionList(preferences);
                if (clickListener != null) {
                    clickListener.onItemSelected(expressionList);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed on but not used, so every row gets the same card layout.
        return newViewHolder(parent, viewType);
    }

    public interface ItemClickListener {
        void onItemSelected(ExpressionList expressionList);
    }
}
