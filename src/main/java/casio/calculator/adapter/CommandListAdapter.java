/*
 * Feeds the mode list to a RecyclerView, one row per group of modes from ModeRegistry. The
 * constructor builds the groups once. getItemViewType picks a single-mode row for one-element
 * groups and an operator row otherwise, and onBindViewHolder fills the matching holder and wires
 * its clicks to the ItemActionListener. Clicks read the listener field only when they happen, so
 * setListener may be called before or after binding, and a null listener makes clicks do nothing.
 */
package casio.calculator.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import casio.calculator.mode.CalculatorMode;
import casio.calculator.mode.InequalityMode;
import casio.calculator.mode.ModeRegistry;

import com.ralbero.calc.ti36.R;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.FilterInputStream;
import java.io.LineNumberReader;
import java.io.ObjectStreamException;
import java.math.BigDecimal;
import java.nio.MappedByteBuffer;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class CommandListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and read back in onCreateViewHolder.
     */
    private static final int TYPE_SINGLE = 0;
    private static final int TYPE_GROUP = 1;
    public CharArrayReader charReader;
    public Short shortValue;
    private ObjectStreamException streamException;
    private BigDecimal decimal;
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Row data: each inner list is one row, getItemCount is the outer size, and the first element
     * of a row supplies its title and description.
     */
    private final LinkedList<LinkedList<CalculatorMode>> groups;
    private ItemActionListener listener;
    /**
     * Only the constructor reads this, and field initializers run before the constructor body, so
     * as declared every mode ends up in its own one-element group.
     */
    private boolean groupingEnabled = false;

    public CommandListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;

        groups = new LinkedList<>();

        // Modes are grouped only with their neighbour: when grouping is on, an inequality mode
        // joins the previous group if that group's last mode is also an inequality mode of the
        // same degree. For degrees 2, 2, 3 in registry order, grouping gives [[a, b], [c]];
        // without grouping it gives three groups.
        for (CalculatorMode formula : ModeRegistry.getAllModes()) {
            // Default, start a new group
            boolean newGroup = true;
            // If group enabled and the formula support grouping
            if (groupingEnabled && (formula instanceof InequalityMode)) {
                // Get the last group, by get last group and get last formula in list
                LinkedList<CalculatorMode> last = groups.getLast();
                CalculatorMode last1 = last.getLast();
                if (last1 instanceof InequalityMode) {
                    // Get degree of this formula and last formula
                    int thisDegree = ((InequalityMode) formula).getDegree();
                    int otherDegree = ((InequalityMode) last1).getDegree();
                    if (thisDegree == otherDegree) {
                        last.addLast(formula);
                        newGroup = false;
                    }
                }
            }
            // Any mode that was not merged starts a new row holding just itself.
            if (newGroup) {
                LinkedList<CalculatorMode> e = new LinkedList<>();
                e.add(formula);
                groups.addLast(e);
            }
        }
    }

    public FilterInputStream getInputStream() {
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // position indexes groups directly, so row positions follow the group order built in the
        // constructor.
        final LinkedList<CalculatorMode> list = groups.get(position);
        if (holder instanceof FormulaViewHolder) {
            final FormulaViewHolder holder_ = (FormulaViewHolder) holder;
            // Single rows come from one-element groups, so element 0 is the whole group.
            final CalculatorMode formula = list.get(0);
            holder_.txtName.setText(formula.getTitle(context));
            CharSequence description = formula.getDescription(context);
            // An empty description hides its view so the row collapses. Both branches set
            // visibility because holders are recycled and would otherwise keep the previous row's
            // state.
            if (description.toString().isEmpty()) {
                holder_.txtDescription.setVisibility(View.GONE);
            } else {
                holder_.txtDescription.setVisibility(View.VISIBLE);
                holder_.txtDescription.setText(description);
            }
            //Register on item listener
            holder_.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemSelected(formula);
                    }
                }
            });

            // Only a nonzero formula id shows the formula button. Each branch sets visibility so a
            // recycled holder cannot keep another row's state.
            if (formula.getFormulaId() != 0) {
                holder_.btnFormula.setVisibility(View.VISIBLE);
                holder_.btnFormula.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onFormulaRequested(formula);
                        }
                    }
                });
            } else {
                holder_.btnFormula.setVisibility(View.GONE);
            }

            // The document button needs a help path that is both non-null and non-empty.
            if (formula.getHelpPath() != null && (!formula.getHelpPath().isEmpty())) {
                holder_.btnDocument.setVisibility(View.VISIBLE);
                holder_.btnDocument.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onDocumentRequested(formula);
                        }
                    }
                });
            } else {
                holder_.btnDocument.setVisibility(View.GONE);
            }
        } else if (holder instanceof OperatorViewHolder) {
            OperatorViewHolder holder_ = (OperatorViewHolder) holder;
            // Button i selects element i of the group, in the holder's order greater, less,
            // greater-equal, less-equal. i is copied to the final pos because the anonymous
            // listener can only capture effectively final locals.
            for (int i = 0; i < holder_.buttons.size(); i++) {
                //get formula in group
                final int pos = i;
                holder_.buttons.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemSelected(list.get(pos));
                        }
                    }
                });
            }
            final CalculatorMode formula = list.get(0);
            SpannableStringBuilder formulaName = new SpannableStringBuilder(formula.getTitle(context));
            // Only the first '>' in the title is replaced with '?'. For example "x>0" becomes
            // "x?0", and because of the break any later '>' characters stay.
            for (int i = 0; i < formulaName.length(); i++) {
                if (formulaName.charAt(i) == '>') {
                    formulaName.replace(i, i + 1, "?");
                    break;
                }
            }
            holder_.txtName.setText(formulaName);
            holder_.txtDescription.setText(list.get(0).getDescription(context));
        }
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TYPE_SINGLE gets the operator layout with the four less/greater
        // buttons.
        if (viewType != TYPE_SINGLE) {
            View view1 = inflater.inflate(R.layout.juwnjbaxyemjwlrxlxxjqzrqshmwftkvdwpucmhpmcxpxfrieneea, parent, false);
            return new OperatorViewHolder(view1);
        }
        View view = inflater.inflate(R.layout.ac_sjihpowyrlojgalxubwcfmxmuwqq_xridbryqovtijhipjzqjc, parent, false);
        return new FormulaViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // A row holding one mode uses the single layout; two or more modes use the operator
        // layout.
        int size = groups.get(position).size();
        return size == 1 ? TYPE_SINGLE : TYPE_GROUP;
    }

    protected BigDecimal getDecimal() {
        return null;
    }

    public MappedByteBuffer getMappedBuffer() {
        return null;
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Row callbacks: onItemSelected for a row tap or an operator button, onFormulaRequested for
     * the formula button, and onDocumentRequested for the document button.
     */
    public interface ItemActionListener {
        void onItemSelected(CalculatorMode formula);

        void onFormulaRequested(CalculatorMode mode);

        void onDocumentRequested(CalculatorMode calculatorMode);
    }

    /**
     * Row for a group of modes: a shared title and description plus four less/greater buttons.
     */
    static class OperatorViewHolder extends RecyclerView.ViewHolder {
        public StringBuilder builder;
        public LineNumberReader lineReader;
        private InstantiationException instantiationException;
        private OutOfMemoryError memoryError;

        final TextView txtName;
        final TextView txtDescription;
        View btnLess,
                btnLessEqual,
                btnGreater,
                btnGreaterEqual;
        List<View> buttons;

        OperatorViewHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txt_name);
            txtDescription = (TextView) itemView.findViewById(R.id.txt_description);
            btnLess = itemView.findViewById(R.id.btn_less);
            btnLessEqual = itemView.findViewById(R.id.btn_less_equal);
            btnGreater = itemView.findViewById(R.id.btn_greater);
            btnGreaterEqual = itemView.findViewById(R.id.btn_greater_equal);

            // onBindViewHolder uses this fixed order to map buttons to group elements: index 0
            // greater, 1 less, 2 greater-equal, 3 less-equal.
            buttons = Arrays.asList(btnGreater, btnLess, btnGreaterEqual, btnLessEqual);
        }

        protected String getText() {
            return null;
        }

        public BigDecimal getDecimal() {
            return null;
        }

        protected Error getError() {
            return null;
        }
    }

    /**
     * Row for a single mode, with optional formula and document buttons whose visibility is set on
     * each bind.
     */
    static class FormulaViewHolder extends RecyclerView.ViewHolder {
        public InstantiationError instantiationError;
        protected InstantiationException instantiationException;
        public ClassCircularityError circularityError;
        private BufferedReader reader;

        final TextView txtName;
        final TextView txtDescription;
        final View rootView;
        final View btnFormula;
        final View btnDocument;

        FormulaViewHolder(View view) {
            super(view);
            txtName = (TextView) view.findViewById(R.id.txt_name);
            txtDescription = (TextView) view.findViewById(R.id.txt_description);
            rootView = view.findViewById(R.id.root_view);
            btnFormula = view.findViewById(R.id.btn_formula);
            btnDocument = view.findViewById(R.id.btn_document);
        }

        protected Long getNumber() {
            return null;
        }

        protected BufferedReader getReader() {
            return null;
        }
    }
}
