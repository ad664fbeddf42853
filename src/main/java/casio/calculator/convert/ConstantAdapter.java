/*
 * Binds a list of constant and unit pairs to RecyclerView rows, one row per pair.
 * onCreateViewHolder inflates a row, and onBindViewHolder passes the pair at that position and the
 * shared callback to the holder's bind. bind fills three text views and sets the tap handler.
 */
package casio.calculator.convert;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import casio.e.a.result.SerializedCommand;
import casio.e.e.symbol.AtomNode;
import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.task.TaskBase;
import casio.token.Token;

import com.ralbero.calc.ti36.R;

import java.util.ArrayList;

/**
 * The rows of ConstantFragment: each constant beside its unit. A tap sends the constant as the
 * single token of an ExpressionList, as ConverterFragment sends a unit.
 */
public class ConstantAdapter extends RecyclerView.Adapter<ConstantAdapter.ConstantViewHolder> {
    /**
     * Held by reference, not copied, and read directly by getItemCount and onBindViewHolder, so
     * any change to this list must be reported to the adapter.
     */
    private final ArrayList<Pair<AtomNode, String>> rows;
    private final TaskBase.CalcResultCallback listener;

    public ConstantAdapter(ArrayList<Pair<AtomNode, String>> rows, TaskBase.CalcResultCallback listener) {
        this.rows = rows;
        this.listener = listener;
    }

    @Override
    public ConstantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the row's layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_constant, parent, false);
        return new ConstantViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ConstantViewHolder holder, int position) {
        holder.bind(rows.get(position).first, rows.get(position).second, listener);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class ConstantViewHolder extends RecyclerView.ViewHolder {
        private final TextView symbolView;
        private final TextView nameView;
        private final TextView valueView;

        ConstantViewHolder(View itemView) {
            super(itemView);
            symbolView = itemView.findViewById(R.id.txt_symbol);
            nameView = itemView.findViewById(R.id.txt_name);
            valueView = itemView.findViewById(R.id.txt_number);
        }

        /**
         * The value is shown as the constant's own text, followed by its unit.
         */
        void bind(final AtomNode constant, String unit, final TaskBase.CalcResultCallback listener) {
            symbolView.setText(constant.getSymbol());
            nameView.setText(constant.getName());
            // An empty unit gives the display text alone, with no trailing space; a unit of "m"
            // gives the text, one space, then m.
            valueView.setText(unit.isEmpty() ? constant.getDisplayText() : constant.getDisplayText() + " " + unit);
            // The listener is set again on each bind, so a recycled holder sends the constant of
            // its current row rather than an earlier one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap builds a new one-element token array, so no command object is
                    // shared between taps.
                    listener.onSuccess(new SerializedCommand(new ExpressionList(new Token[]{constant})));
                }
            });
        }
    }
}
