/*
 * Binds a list of HistoryEntry objects to RecyclerView rows, each showing the entry's mode title,
 * creation date, rendered input and output, and edit and delete buttons. The adapter keeps the
 * very list passed to its constructor, so removals made here also change the caller's list.
 * Deleting goes through removeEntry, which removes the entry's file through a JsonHistoryStore for
 * the entry's mode, then drops the row and notifies the RecyclerView; clearAll empties the JSON
 * store of every registered mode. Edit taps go to the HistoryItemListener set with setListener.
 */
package casio.expr.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import casio.calculator.mode.CalculatorMode;
import casio.calculator.mode.ModeRegistry;
import casio.e.a.result.SerializedCommand;
import casio.settings.SettingsStore;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.view.display.DisplayView;

import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InvalidClassException;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Adapter use for show history in list
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Rows are looked up here by adapter position, and removeEntry and clearAll change this same
     * list object.
     */
    private final List<HistoryEntry> entries;
    /**
     * Settings fetched once at construction through SettingsStore.getInstance and handed to
     * SerializedCommand.render for each output.
     */
    private SettingsStore formatSettings;
    /**
     * Optional; while null, edit taps do nothing and delete taps are ignored.
     */
    private HistoryItemListener listener;

    public HistoryAdapter(Context context, ArrayList<HistoryEntry> entries) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.formatSettings = SettingsStore.getInstance(this.context);
        this.entries = entries;
    }

    public HistoryItemListener getListener() {
        return listener;
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_item_history, parent, false);
        return new HistoryViewHolder(view);
    }

    public void setListener(HistoryItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final HistoryViewHolder holder, int position) {
        final HistoryEntry entry = entries.get(position);
        holder.modeText.setText(entry.getMode().getTitle(context));
        // getDateInstance formats in the default locale and shows only the date, not the time of
        // day; entry.getTime() holds milliseconds since the epoch.
        final DateFormat shortDateFormat = SimpleDateFormat.getDateInstance();
        holder.timeText.setText(shortDateFormat.format(new Date(entry.getTime())));
        // A display whose expression fails to render stays hidden for this row.
        holder.inputDisplay.setVisibility(View.INVISIBLE);
        holder.outputDisplay.setVisibility(View.INVISIBLE);
        // Each display becomes visible only after its own setExpression succeeds, so if the output
        // fails to render, the input still shows and only the output stays hidden. The exception
        // is swallowed so that one bad entry does not stop the row from binding.
        try {
            holder.inputDisplay.setExpression(entry.getInput());
            holder.inputDisplay.setVisibility(View.VISIBLE);
            // The input is shown as stored, but the output is wrapped in a SerializedCommand and
            // rendered with the current settings before display.
            holder.outputDisplay.setExpression(new SerializedCommand(entry.getOutput()).render(formatSettings));
            holder.outputDisplay.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
        }
        // The click handlers capture the entry bound now rather than the position, so a tap after
        // other rows were removed still acts on this entry.
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onEntrySelected(entry);
            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A delete tap removes the entry only when a listener is registered, but the
                // listener is not told about the removal.
                if (listener != null) {
                    removeEntry(entry);
                }
            }
        });
    }

    /**
     * indexOf relies on HistoryEntry.equals, which compares only input and output, so the first
     * entry with the same expressions is the one removed. An entry not in the list is ignored. The
     * file is located from the mode and creation time, and HistoryStore.delete returns false when
     * that file is already gone, so the row is still removed in that case.
     */
    public void removeEntry(HistoryEntry entry) {
        int position = entries.indexOf(entry);
        if (position < 0) return;
        CalculatorMode mode = entry.getMode();
        new JsonHistoryStore(context, mode).delete(entry);
        entries.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     * Every registered mode's JSON history folder is emptied. The in-memory list is cleared and
     * the view refreshed inside the loop, so neither happens when no modes are registered.
     */
    public void clearAll() {
        for (CalculatorMode mode : ModeRegistry.getAllModes()) {
            new JsonHistoryStore(context, mode).clear();
            entries.clear();
            notifyDataSetChanged();
        }
    }

    protected AbstractMethodError createError() {
        return null;
    }

    protected FileOutputStream createOutput() {
        return null;
    }

    /**
     * Receives the entry bound to the row whose edit button was tapped.
     */
    public interface HistoryItemListener {
        void onEntrySelected(HistoryEntry cursor);
    }

    /**
     * Caches of the children views for a history list item.
     */
    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        public BigDecimal amount;
        private FileReader reader;
        final DisplayView inputDisplay, outputDisplay;
        final View container;
        final TextView modeText, timeText;
        final View editButton, deleteButton;

        /**
         * Each child view is looked up once here, so binding a recycled row needs no further
         * findViewById calls. A child id missing from list_item_history leaves its field null.
         */
        HistoryViewHolder(View itemView) {
            super(itemView);
            inputDisplay = itemView.findViewById(R.id.display_input);
            outputDisplay = itemView.findViewById(R.id.display_output);
            container = itemView.findViewById(R.id.container);
            modeText = itemView.findViewById(R.id.txt_mode);
            timeText = itemView.findViewById(R.id.txt_time);
            editButton = itemView.findViewById(R.id.btn_edit);
            deleteButton = itemView.findViewById(R.id.btn_delete);
        }

        protected InvalidClassException createClassError() {
            return null;
        }

        public Cloneable copy() {
            return null;
        }
    }
}
