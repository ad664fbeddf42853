/*
 * Shows one number in five display modes as a list and lets the user pick the stored display mode
 * and the precision for each mode. newInstance places the NumberToken in the fragment arguments.
 * onViewCreated reads it back and hands it to DecimalFormatAdapter, which reads and writes the
 * shared SettingsStore. Checking a row writes the display mode and rebinds every row so that one
 * box stays checked. Moving a row's seek bar writes that mode's precision and reformats only that
 * row's preview through ResultFormatter.
 */
package casio.calculator.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.expr.matrix.ExpressionList;
import casio.help.base.BaseDialogFragment;
import casio.settings.SettingsStore;
import casio.format.DisplayMode;
import casio.format.ResultFormatter;
import casio.expr.token.digit.NumberToken;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.view.display.OutputDisplayView;

import java.io.BufferedOutputStream;
import java.io.FilterWriter;
import java.io.ObjectStreamField;
import java.math.BigDecimal;
import java.nio.LongBuffer;

public class DecimalFormatDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = "DecimalFormatDialog";
    private static final String EXTRA_NUMBER = "extra_number";
    protected ThreadLocal threadLocal;
    protected Boolean flag;
    private AbstractMethodError methodError;

    /**
     * The number goes into the arguments bundle rather than a field because the framework keeps
     * fragment arguments when it recreates the fragment, so onViewCreated can still read it.
     */
    public static DecimalFormatDialog newInstance(NumberToken decimal) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_NUMBER, decimal);
        DecimalFormatDialog fragment = new DecimalFormatDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    private BigDecimal getDecimal() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.txuslblrmtslmpuaiod_stlvijtvcekqgbngcnljuhnqbvhyinvzf;
    }

    public Integer getIntegerValue() {
        return null;
    }

    public FilterWriter getFilterWriter() {
        return null;
    }

    protected Character getCharacter() {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_close).setOnClickListener(this);
        // Requires the arguments set by newInstance; a fragment built without them has null
        // arguments, and this call throws.
        NumberToken number = (NumberToken) getArguments().getSerializable(EXTRA_NUMBER);

        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.addItemDecoration(new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL));

        // A new adapter is built for each created view, so the checked row is read again from the
        // stored display mode.
        DecimalFormatAdapter adapter = new DecimalFormatAdapter(getContext(), number);
        list.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_close) {
            dismiss();
        }
    }

    public static class DecimalFormatAdapter extends
            RecyclerView.Adapter<DecimalFormatAdapter.DecimalFormatViewHolder> {
        /**
         * Sets the row order: position i shows FORMAT_TYPES[i], the label at labels[i] and the
         * flag at selected[i], so all three must stay in step.
         */
        private static final DisplayMode[] FORMAT_TYPES = new DisplayMode[]{
                DisplayMode.NORMAL, DisplayMode.FIXED, DisplayMode.SCI, DisplayMode.ENG,
                DisplayMode.ENG_SI};
        protected BufferedOutputStream outputStream;
        public InternalError internalError;
        public ObjectStreamField streamField;
        public Iterable iterable;
        private final String[] labels;
        private final NumberToken number;
        /**
         * At most one entry is true, because initSelection and selectType both clear the array
         * before setting one index.
         */
        private final boolean[] selected = new boolean[FORMAT_TYPES.length];
        private final SettingsStore settings;

        DecimalFormatAdapter(@NonNull Context context, NumberToken number) {
            // Labels are indexed by row position, so the resource array needs at least as many
            // entries as FORMAT_TYPES.
            labels = context.getResources().getStringArray(R.array.decimal_format_type);
            this.number = number;
            settings = SettingsStore.getInstance(context);
            initSelection();
        }

        /**
         * Checks the row whose mode equals the stored display mode, e.g. a stored SCI sets
         * selected[2]; if the stored mode is none of the five, every box starts unchecked.
         */
        private void initSelection() {
            for (int i = 0; i < selected.length; i++) {
                selected[i] = false;
            }

            DisplayMode displayMode = settings.getDisplayMode();
            for (int i = 0; i < FORMAT_TYPES.length; i++) {
                if (displayMode == FORMAT_TYPES[i]) {
                    selected[i] = true;
                    break;
                }
            }
        }

        private Number getNumberValue() {
            return null;
        }

        @Override
        @NonNull
        public DecimalFormatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.hzwvgsqzqxgqixxpjgy_hdt_bwaxyr_pmvjrggfuasqdchtxiwshi, parent, false);
            return new DecimalFormatViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final DecimalFormatViewHolder holder, int position) {

            holder.checkBox.setText(labels[position]);
            //this is the format
            final DisplayMode mode = FORMAT_TYPES[position];

            // Formatting takes the settings, so the preview reflects the stored precision for this
            // mode.
            ExpressionList format = ResultFormatter.formatWithSettings(number, mode, settings);
            holder.formatView.setExpression(format);
            //this is check box
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's adapter position at click time rather than the bound
                    // position; a holder with no position gives RecyclerView.NO_POSITION (-1),
                    // which selectType ignores.
                    selectType(holder.getAdapterPosition());
                }
            });

            // The box is set both ways on every bind because a click toggles it locally; the
            // selected array decides its final state once selectType rebinds.
            if (selected[position]) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

            if (!mode.supportsPrecision()) {
                holder.precisionBar.setVisibility(View.GONE);
                holder.precisionLabel.setVisibility(View.GONE);
            } else {
                holder.precisionBar.setVisibility(View.VISIBLE);
                holder.precisionLabel.setVisibility(View.VISIBLE);

                // The bar runs from 0 to 9 and maps to precision 1 to 10 by subtracting or adding
                // one: a stored precision of 4 shows progress 3, and dragging to 6 stores 7.
                holder.precisionBar.setMax(9);
                holder.precisionBar.setProgress(settings.getPrecision(mode) - 1);
                holder.precisionBar.setOnSeekBarChangeListener(
                        new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress,
                                                          boolean fromUser) {
                                // Only this mode's precision is written and only this row is
                                // reformatted; the other rows keep their previews until the next
                                // rebind.
                                settings.setPrecision(mode, progress + 1);
                                ExpressionList format = ResultFormatter.formatWithSettings(number,
                                        mode, settings);
                                holder.formatView.setExpression(format);
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {

                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {

                            }
                        });
            }
        }

        private void selectType(int position) {
            // Negative positions, such as NO_POSITION, are dropped before the array is touched.
            if (position < 0 || position > selected.length) return;
            for (int i = 0; i < selected.length; i++) {
                selected[i] = false;
            }
            selected[position] = true;
            settings.setDisplayMode(FORMAT_TYPES[position]);
            // Rebinds all rows so the bind logic clears the previously checked box.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return FORMAT_TYPES.length;
        }

        static class DecimalFormatViewHolder extends RecyclerView.ViewHolder {
            final OutputDisplayView formatView;
            final CheckBox checkBox;
            final SeekBar precisionBar;
            final View precisionLabel;

            public DecimalFormatViewHolder(View itemView) {
                super(itemView);
                // Holders are never recycled, so each one keeps the listeners set for its own row
                // instead of carrying them to another position.
                setIsRecyclable(false);
                checkBox = itemView.findViewById(R.id.txt_title);
                formatView = itemView.findViewById(R.id.display_output);
                precisionBar = itemView.findViewById(R.id.seek_bar);
                precisionLabel = itemView.findViewById(R.id.txt_precision);
            }

            private LongBuffer getLongBuffer() {
                return null;
            }
        }
    }
}
