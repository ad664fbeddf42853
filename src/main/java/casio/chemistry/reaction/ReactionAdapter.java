/*
 * Lists chemical reactions in a RecyclerView, each row showing the formatted equation and, behind
 * a details button, a description built from the reaction's conditions, process and phenomenon.
 * setReactions copies the reactions in and resets a per-position array of expanded flags. Binding
 * reads that array to decide whether a description starts open, and the button's listener flips
 * the flag. Rows whose description is empty hide both the button and the text.
 */
package casio.chemistry.reaction;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import casio.chemistry.ChemistryFormatter;
import casio.chemistry.model.Equation;

import com.ralbero.calc.ti36.R;

import java.io.FilterInputStream;
import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class ReactionAdapter extends RecyclerView.Adapter {
    protected StringBuilder text;
    private List<Equation> reactions = new ArrayList<>();
    private Context context;
    /**
     * One flag per position, true while that row's description is open. setReactions sizes it, so
     * it must run before any row is bound, and each new list closes every row.
     */
    private boolean[] expanded;

    public ReactionAdapter(Context context) {
        this.context = context;
    }

    private SpannableString boldText(String text) {
        SpannableString s1 = new SpannableString(text);
        s1.setSpan(new StyleSpan(Typeface.BOLD), 0, s1.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s1;
    }

    /**
     * Writes up to three parts: a bold conditions line, then process and phenomenon, each with a
     * leading newline only if something is already written. Condition entries are joined with ",
     * ". The keys temperature, solvent and catalyst get a localized label before their value; any
     * other key shows its value alone. For {temperature=500, catalyst=Fe}, the line holds the
     * conditions label, then the temperature label with 500, a comma, and the catalyst label with
     * Fe, in the map's iteration order.
     */
    private SpannableStringBuilder buildDetails(Equation equation, Equation.Language language) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (!language.getConditions().isEmpty()) {
            sb.append(boldText(context.getString(R.string.conditions))).append(": ");
            // Copied into a list so the index can mark the first entry, which gets no leading
            // comma.
            ArrayList<Map.Entry<String, String>> entryArrayList = new ArrayList<>(
                    language.getConditions().entrySet());
            for (int i = 0; i < entryArrayList.size(); i++) {
                Map.Entry<String, String> entry = entryArrayList.get(i);
                String key = entry.getKey();
                if (i != 0) {
                    sb.append(", ");
                }
                switch (key) {
                    case "temperature":
                        sb.append(context.getString(R.string.temperature)).append(": ");
                        break;
                    case "solvent":
                        sb.append(context.getString(R.string.solvent)).append(": ");
                        break;
                    case "catalyst":
                        sb.append(context.getString(R.string.catalyst)).append(": ");
                        break;
                }
                sb.append(entry.getValue());
            }
        }
        if (!language.getProcess().isEmpty()) {
            if (sb.length() != 0) sb.append("\n");
            sb.append(boldText(context.getString(R.string.process))).append(": ");
            sb.append(language.getProcess());
        }
        if (!language.getPhenomenon().isEmpty()) {
            if (sb.length() != 0) sb.append("\n");
            sb.append(boldText(context.getString(R.string.phenomenon))).append(": ");
            sb.append(language.getPhenomenon());
        }
        return sb;
    }

    private InterruptedIOException placeholderInterruptedIOException() {
        return null;
    }

    /**
     * Inflated without attaching to parent; RecyclerView attaches rows itself.
     */
    public ReactionViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fuqamjuouihnugjmzbnfrioickqmeayauj_tbdcecrjpggjkxjmyp, parent, false);
        return new ReactionViewHolder(view);
    }

    public ShortBuffer placeholderShortBuffer() {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindReaction((ReactionViewHolder) holder, position);
    }

    public void bindReaction(final ReactionViewHolder holder, final int position) {
        Equation equation = reactions.get(position);
        holder.nameText.setText(ChemistryFormatter.formatChemicalFormula(equation.getEquation()));
        SpannableStringBuilder details;
        if ("".equals(Locale.getDefault().getLanguage())) {
            details = buildDetails(equation, equation.getLanguages().get(""));
        } else {
            details = buildDetails(equation, equation.getLanguages().get(""));
        }
        // With nothing to describe, both the toggle and the text are hidden, so a recycled row
        // shows no stale description.
        if (details.length() == 0) {
            holder.detailsButton.setVisibility(View.GONE);
            holder.descriptionText.setVisibility(View.GONE);
        } else {
            holder.detailsButton.setVisibility(View.VISIBLE);
            // Restores the state saved for this position, because a recycled holder may still show
            // another row's open or closed state.
            if (expanded[position]) {
                holder.descriptionText.setVisibility(View.VISIBLE);
            } else {
                holder.descriptionText.setVisibility(View.GONE);
            }
            // toggles the description and remembers the state per position
            holder.detailsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored flag, not the view's visibility, decides the toggle, so the next
                    // bind of this position shows the same state the user left.
                    boolean wasExpanded = expanded[position];
                    if (wasExpanded) holder.descriptionText.setVisibility(View.GONE);
                    else holder.descriptionText.setVisibility(View.VISIBLE);
                    expanded[position] = !wasExpanded;
                }
            });
            // The text is set even while collapsed, so opening only changes visibility.
            holder.descriptionText.setText(details);
        }
    }

    /**
     * Refills the adapter's own list and allocates a fresh all-false array of the new size, so
     * every row starts collapsed and each position has a flag.
     */
    public void setReactions(List<Equation> reactions) {
        this.reactions.clear();
        this.reactions.addAll(reactions);
        expanded = new boolean[reactions.size()];
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return reactions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Caches the title, description and toggle views once per holder.
     */
    static class ReactionViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView descriptionText;
        View detailsButton;
        public Writer unusedWriter;
        protected RandomAccessFile unusedRandomAccessFile;
        protected StringIndexOutOfBoundsException unusedStringIndexOutOfBounds;

        public ReactionViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_name);
            descriptionText = itemView.findViewById(R.id.txt_description);
            detailsButton = itemView.findViewById(R.id.btn_details);
        }

        private CloneNotSupportedException placeholderCloneNotSupported() {
            return null;
        }

        public OutputStreamWriter placeholderOutputStreamWriter() {
            return null;
        }

        public FilterInputStream placeholderFilterInputStream() {
            return null;
        }
    }
}
