/*
 * Shows a list of conversion units in a RecyclerView, underlining the parts of each name and
 * symbol that match the current query. onCreateViewHolder inflates a row and wraps it in
 * UnitViewHolder, which looks up its child views once; onBindViewHolder passes each row to
 * bindItem, which fills texts and the icon and wires the row click to the listener. setQuery
 * compiles the highlight pattern that bindItem uses, and setUnits swaps the list and refreshes
 * every row.
 */
package casio.units.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import casio.units.model.ConversionUnit;
import casio.units.model.UnitCategory;

import com.ralbero.calc.ti36.R;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.LineNumberReader;
import java.io.ObjectStreamException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UnitListAdapter extends RecyclerView.Adapter {

    private final Context context;
    private List<ConversionUnit> units;
    /**
     * Compiled by setQuery and only used while the query is non-empty.
     */
    private Pattern highlightPattern;
    private OnUnitClickListener listener;
    private String query;
    protected ProcessBuilder commandBuilder;
    public BufferedReader reader;
    public LineNumberReader lineReader;
    protected BigInteger spareCount;

    public UnitListAdapter(Context context, ArrayList<ConversionUnit> units, String query) {
        this.context = context;
        this.units = units;
        setQuery(query);
    }

    private Spannable underlineMatches(Spannable input, Pattern pattern) {
        // Each non-overlapping match gets its own UnderlineSpan, set in place on input, which is
        // also returned; e.g. query "me" on "Meter" underlines characters 0 to 2, since matching
        // ignores case.
        Matcher matcher = pattern.matcher(input);
        while (matcher.find())
        {
            input.setSpan(new UnderlineSpan(), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return input;
    }

    public UnitViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout._eeithrfeltj_gmgyvdrujcbpheipylcignnpgxyfmmwtdjlqnzl_, parent, false);
        return new UnitViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates UnitViewHolder rows.
        bindItem( (UnitViewHolder) holder, position );
    }

    public void setListener(OnUnitClickListener listener) {
        this.listener = listener;
    }

    public void bindItem(UnitViewHolder holder, int position) {
        final ConversionUnit unit = units.get(position);
        UnitCategory category = unit.getCategory();

        // An empty query is shown plain, as its pattern would match an empty span at every
        // position.
        if (query == null || query.isEmpty()) {
            holder.unitNameView.setText( unit.getLocalizedName(context) );
            holder.symbolView.setText( unit.getLocalizedSymbol(context) );
        } else {
            holder.unitNameView.setText( underlineMatches( new SpannableString( unit.getLocalizedName(context)), highlightPattern ) );
            holder.symbolView.setText( underlineMatches( new SpannableString( unit.getLocalizedSymbol(context)), highlightPattern ) );
        }

        holder.categoryNameView.setText( category.getIconName() );

        Drawable icon = context.getResources().getDrawable( category.getPosition() );
        holder.iconView.setImageDrawable(icon);

        // The listener is read at click time, so one set after binding still applies; with none
        // set the click does nothing.
        holder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUnitClick(unit);
                }
            }
        });
    }

    public void setQuery(String query) {
        this.query = query;
        // Quoting makes regex symbols in the query literal, so "m.s" matches only that text and
        // not "mis"; a null query compiles to an empty pattern.
        highlightPattern = Pattern.compile(Pattern.quote(query != null ? query : ""), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    public void setUnits(ArrayList<ConversionUnit> units) {
        this.units = units;
        // Rebinds every row, as no finer-grained change is reported.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return units.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    static class UnitViewHolder extends RecyclerView.ViewHolder {
        TextView unitNameView;
        TextView categoryNameView;
        ImageView iconView;
        TextView symbolView;
        View rowView;
        private Number extraNumber;
        private Character extraChar;
        protected BigInteger extraBigInt;
        public DataOutputStream extraStream;

        /**
         * Child views are looked up once per row here rather than on every bind.
         */
        UnitViewHolder(View row) {
            super(row);

            unitNameView = (TextView) row.findViewById(R.id.txt_unit_name);
            categoryNameView = (TextView) row.findViewById(R.id.txt_category_name);
            iconView = (ImageView) row.findViewById(R.id.search_results_category_icon);
            symbolView = (TextView) row.findViewById(R.id.txt_unit_symbol);
            rowView = row.findViewById(R.id.search_results_single_line);
        }

        public Long getLongValue() {
            return null;
        }

        protected ObjectStreamException getStreamError() {
            return null;
        }
    }
}
