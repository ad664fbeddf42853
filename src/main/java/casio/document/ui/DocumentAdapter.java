/*
 * Backs a RecyclerView list of FunctionInfo entries that can be narrowed by a case-insensitive
 * name search. The list passed to the constructor stays unchanged. applyFilter rebuilds
 * filteredDocuments from it and stores the lowercased query, and every count, bind and section
 * lookup reads filteredDocuments. Binding underlines each occurrence of the stored query in a
 * row's name and optional description, and a click passes that row's entry to the registered
 * OnDocumentClickListener.
 */
package casio.document.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbero.calc.ti36.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import casio.programming.help.model.FunctionInfo;

import java.io.DataOutputStream;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DocumentAdapter extends RecyclerView.Adapter
        implements FastScrollRecyclerView.SectionedAdapter {

    protected ClassLoader classLoader;
    /**
     * Unfiltered source list, kept by reference; filtering never modifies it.
     */
    private ArrayList<FunctionInfo> documents;
    private LayoutInflater inflater;
    private OnDocumentClickListener listener;

    /**
     * Entries currently shown, in the same order as documents; it starts as a full copy.
     */
    private ArrayList<FunctionInfo> filteredDocuments;
    /**
     * Last query, lowercased, or null until applyFilter is first called; highlight reads it
     * whenever a row is bound.
     */
    private String filter;

    DocumentAdapter(Context context, ArrayList<FunctionInfo> documents) {
        this.inflater = LayoutInflater.from(context);
        this.documents = documents;
        // This must be a separate copy, because applyFilter clears filteredDocuments and would
        // otherwise empty documents as well.
        this.filteredDocuments = new ArrayList<>(documents);
    }

    /**
     * Fast-scroll label for a row is the first character of its name, e.g. "sin" gives "s";
     * substring(0, 1) needs a non-empty name.
     */
    @Override
    public String getSectionName(int position) {
        FunctionInfo document = filteredDocuments.get(position);
        String name = document.getName();
        return name.substring(0, 1);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder builds every holder this adapter hands out.
        bindViewHolder((DocumentViewHolder) holder, position);
    }
    @Override
    public int getItemCount() {
        return filteredDocuments.size();
    }

    public void setListener(OnDocumentClickListener listener) {
        this.listener = listener;
    }

    public void bindViewHolder(DocumentViewHolder holder, int position) {
        final FunctionInfo document = filteredDocuments.get(position);
        holder.nameView.setText(highlight(document.getName()));
        // A null description hides the view, and the else branch sets VISIBLE again because a
        // recycled holder may still be GONE from an earlier row.
        if (document.getDescription() == null) {
            holder.descriptionView.setVisibility(View.GONE);
        } else {
            holder.descriptionView.setText(highlight(document.getDescription()));
            holder.descriptionView.setVisibility(View.VISIBLE);
        }

        // Each bind makes a new listener that captures this row's entry. The listener field is
        // read at click time, so setListener still takes effect after rows are bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDocumentClick(document);
                }
            }
        });
    }
    /**
     * Returns the text unchanged when no filter is set or it is empty. Otherwise it underlines
     * every case-insensitive match. Pattern.quote makes characters such as "(" match literally,
     * e.g. filter "ln(" in "ln(x) and LN(y)" underlines 0–3 and 10–13.
     */
    private CharSequence highlight(String text) {
        if (filter != null && !filter.isEmpty()) {
            SpannableString spannableString = new SpannableString(text);
            Pattern compile = Pattern.compile(Pattern.quote(filter), Pattern.CASE_INSENSITIVE);
            Matcher matcher = compile.matcher(spannableString);

            // Each find resumes after the previous match, so spans never overlap: filter "aa" in
            // "aaa" underlines only 0–2.
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        }

        return text;
    }
    /**
     * Keeps entries whose name, not description, contains the query case-insensitively; an empty
     * query matches every name and restores the full list. notifyDataSetChanged is needed because
     * the list is changed in place.
     */
    public void applyFilter(String filter) {
        String query = filter.toLowerCase();

        // Stored lowercased, but highlight compiles it with CASE_INSENSITIVE, so the case does not
        // change which spans are underlined.
        this.filter = filter.toLowerCase();
        filteredDocuments.clear();
        for (FunctionInfo document : documents) {
            if (document.getName().toLowerCase().contains(query)) {
                filteredDocuments.add(document);
            }
        }

        notifyDataSetChanged();
    }

    public static interface OnDocumentClickListener {

        void onDocumentClick(FunctionInfo document);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return createHolder(parent, i);
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself.
     */
    public DocumentViewHolder createHolder(ViewGroup parent, int i) {
        View v = inflater.inflate(R.layout.item_markdown_document, parent, false);
        return new DocumentViewHolder(v);
    }

    protected ClassCastException createCastError() {
        return null;
    }

    /**
     * Holds the name and description TextViews so that binding does not repeat findViewById.
     */
    static class DocumentViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView descriptionView;

        public DocumentViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txt_name);
            descriptionView = itemView.findViewById(R.id.txt_description);
        }

        private MappedByteBuffer createMappedBuffer() {
            return null;
        }

        private StackOverflowError createOverflowError() {
            return null;
        }

        private Short createShort() {
            return null;
        }

        protected InstantiationException error;
        private OutputStreamWriter writer;
        private ObjectInputStream objectInput;
        private DataOutputStream dataOutput;
    }

    public String getTitle() {
        return null;
    }
}
