/*
 * Shows chemical elements in a RecyclerView, one row per element. setElements copies the given
 * elements into the adapter's own list and refreshes every row. Each holder caches its row's
 * views. Binding fills those views with the formatted symbol as the title, a multi-line details
 * text with bold labels, and reactants and products buttons that appear only when the element has
 * any. Button taps go to the ItemActionListener passed to setListener, read when the tap happens,
 * so a listener set after binding still receives them.
 */
package casio.chemistry.atomic;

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
import casio.chemistry.ItemActionListener;
import casio.chemistry.model.Element2;

import com.ralbero.calc.ti36.R;

import java.io.FileNotFoundException;
import java.io.StringWriter;
import java.nio.CharBuffer;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class AtomicAdapter extends RecyclerView.Adapter {
    /**
     * The adapter owns this list: setElements replaces its contents instead of keeping the
     * caller's list, so later changes to that list reach the rows only through another setElements
     * call.
     */
    private List<Element2> elements = new ArrayList<>();
    private Context context;
    /**
     * May stay null; taps on the buttons are then ignored.
     */
    private ItemActionListener listener;

    AtomicAdapter(Context context) {
        this.context = context;
    }

    /**
     * Puts one bold span over the whole text, so in each "Label: value" line only the label is
     * bold.
     */
    private SpannableString boldText(String text) {
        SpannableString s1 = new SpannableString(text);
        s1.setSpan(new StyleSpan(Typeface.BOLD), 0, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s1;
    }

    /**
     * The name line always comes first. Every further line is added only when its value is
     * non-empty, and it starts with a newline, so the text never ends with a blank line. An
     * element with only a mass and a color gives three lines: name, mass, color.
     */
    private SpannableStringBuilder buildDetails(Element2 element, Element2.ElementDetails data) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (Locale.getDefault().getLanguage().equals("")) {
            sb.append(boldText(context.getString(R.string.name))).append(": ").append(element.getLocalizedName());
        } else {
            sb.append(boldText(context.getString(R.string.name))).append(": ").append(element.getName());
        }
        if (!element.getMass().isEmpty())
            sb.append("\n").append(boldText(context.getString(R.string.mass))).append(": ").append(element.getMass()).append("");
        if (!element.getWeight().isEmpty())
            sb.append("\n").append(boldText(context.getString(R.string.weight))).append(": ").append(element.getWeight());
        if (!data.getColor().isEmpty())
            sb.append("\n").append(boldText(context.getString(R.string.color))).append(": ").append(data.getColor());
        if (!data.getStatus().isEmpty())
            sb.append("\n").append(boldText(context.getString(R.string.status))).append(": ").append(data.getStatus());
        if (!element.getBoilingTemperature().isEmpty())
            sb.append("\n").append(boldText(context.getString(R.string.boiling_temperature))).append(": ").append(element.getBoilingTemperature());
        if (!element.getMeltingTemperature().isEmpty())
            sb.append("\n").append(boldText(context.getString(R.string.melting_temperature))).append(": ").append(element.getMeltingTemperature());
        if (!element.getElectronegativity().isEmpty())
            sb.append("\n").append(boldText(context.getString(R.string.electronegativity))).append(": ").append(element.getElectronegativity());
        if (!element.getIonPower().isEmpty())
            sb.append("\n").append(boldText(context.getString(R.string.ion_power))).append(": ").append(element.getIonPower());
        return sb;
    }

    private CharBuffer placeholderCharBuffer() {
        return null;
    }

    private Double placeholderDouble() {
        return null;
    }

    private StringWriter placeholderStringWriter() {
        return null;
    }

    /**
     * Inflates the row without attaching it to parent, because RecyclerView attaches rows itself.
     */
    public AtomicViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xvnrmomwgmqfxcchwztgrwrtegbiygnf_dtmoopcevydnieemccnp, parent, false);
        return new AtomicViewHolder(view);
    }

    protected StringBuffer placeholderStringBuffer() {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createHolder.
        bindHolder((AtomicViewHolder) holder, position);
    }

    public void bindHolder(AtomicViewHolder holder, int position) {
        // element is final so the click listeners below can capture it; each bind installs new
        // listeners, replacing those a recycled holder kept from its previous position.
        final Element2 element = elements.get(position);
        holder.nameText.setText(ChemistryFormatter.formatChemicalFormula(element.getSymbol()));

        SpannableStringBuilder details;
        if ("".equals(Locale.getDefault().getLanguage())) {
            details = buildDetails(element, element.getDetails().get(""));
        } else {
            details = buildDetails(element, element.getDetails().get(""));
        }
        // Visibility is set in both branches because a recycled holder may arrive with the state
        // of another row.
        if (details.length() == 0) {
            holder.descriptionText.setVisibility(View.GONE);
        } else {
            holder.descriptionText.setVisibility(View.VISIBLE);
            holder.descriptionText.setText(details);
        }
        // Same rule for the buttons: shown and wired only when the list is non-empty, hidden
        // otherwise, even if the holder last showed them.
        if (element.getReactants().isEmpty())
            holder.reactantsButton.setVisibility(View.GONE);
        else {
            holder.reactantsButton.setVisibility(View.VISIBLE);
            holder.reactantsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener is read at tap time, not at bind time.
                    if (listener != null)
                        listener.onReactantsClick(element, element.getReactants());
                }
            });
        }
        if (element.getProducts().isEmpty()) {
            holder.productsButton.setVisibility(View.GONE);
        } else {
            holder.productsButton.setVisibility(View.VISIBLE);
            holder.productsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onProductsClick(element, element.getProducts());
                }
            });
        }
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Clears first so repeated calls replace rather than append; notifyDataSetChanged then rebinds
     * every visible row.
     */
    public void setElements(List<Element2> elements) {
        this.elements.clear();
        this.elements.addAll(elements);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return elements.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Looks up the row's views once when the holder is created, so binding only sets their
     * content.
     */
    static class AtomicViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView descriptionText;
        View reactantsButton;
        View productsButton;
        public ReadOnlyBufferException unusedReadOnlyBufferException;
        protected FileNotFoundException unusedFileNotFoundException;

        public AtomicViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_name);
            descriptionText = itemView.findViewById(R.id.txt_description);
            reactantsButton = itemView.findViewById(R.id.btn_reactants);
            productsButton = itemView.findViewById(R.id.btn_products);
        }

        private Comparable placeholderComparable() {
            return null;
        }

        private InstantiationException placeholderInstantiationException() {
            return null;
        }

        public Math placeholderMath() {
            return null;
        }
    }
}
