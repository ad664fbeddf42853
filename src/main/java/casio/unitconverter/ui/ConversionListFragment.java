/*
 * Shows one input value converted into every other unit of its category as a list. newInstance
 * copies a bundle into the arguments; onViewCreated then runs readArguments, which parses the
 * expression, resolves the category and source unit and fills the header views, and after it
 * setUpRecyclerView, which builds the rows synchronously through loadConversions and
 * computeConversion. The order matters because loadConversions reads the category, unit and
 * expression fields that readArguments sets. Before the rows are shown, RandomListTrimmer may
 * shorten the list, depending on a reflective lookup of the package name.
 */
package casio.unitconverter.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.symbolic.eval.context.EvalContext;
import casio.e.a.result.FormatResult;
import casio.expr.io.JsonTokenReader;
import casio.expr.matrix.ExpressionList;
import casio.expr.matrix.json.ExpressionJsonWriter;
import casio.settings.CalcSettings;
import casio.settings.SettingsStore;
import casio.units.ui.UnitRepository;
import casio.units.model.ConversionUnit;
import casio.units.model.UnitCategory;
import casio.units.model.UnitDescriptor;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.view.display.DisplayView;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.math.MathContext;
import java.util.ArrayList;

public class ConversionListFragment extends Fragment {

    private RecyclerView recyclerView;

    /**
     * Source unit, its category and the parsed input are all set by readArguments; loadConversions
     * returns an empty list while category is null, e.g. when the fragment has no arguments.
     */
    private ConversionUnit unit;
    private UnitCategory category;
    private ExpressionList expression;

    private Handler handler = new Handler();

    public static ConversionListFragment newInstance(Bundle bundle) {
        ConversionListFragment fragment = new ConversionListFragment();
        Bundle args = new Bundle();
        // Entries are copied into a new bundle, so keys the caller adds to its own bundle
        // afterwards do not reach the fragment; readArguments reads selectedCategoryCode,
        // selectedSourceUnitCode and EXTRA_INITIAL_VALUE.
        args.putAll(bundle);
        fragment.setArguments(args);
        return fragment;
    }

    // ---------------------------------------------------------------------------------------------

    /**
     * Computes the conversion value of {@code expression} from {@code source} to {@code target}
     */
    private UnitDescriptor computeConversion(
            ExpressionList expression, EvalContext context,
            ConversionUnit source, ConversionUnit target) {

        // Throws whatever convert throws, such as TokenParseError for a null unit or
        // ExpressionError for a non-real result; loadConversions catches this per row, so one
        // failed unit drops only its own row.
        FormatResult result = UnitConversionCalculator.convert(expression, context, source, target);

        // The row holds the target's code, localized name and symbol together with the formatted
        // result; bindConversion reads them back through getTitle, getDescription and getStyle.
        return new UnitDescriptor(
                target.getCode(),
                target.getLocalizedName(getContext()),
                target.getLocalizedSymbol(getContext()),
                result);
    }

    private void updateActionBarTitle(UnitCategory category) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();

        // When getActivity() returns null, the title and icon are left as they were.
        if (activity != null) {
            ActionBar bar = activity.getSupportActionBar();
            if (bar != null) {
                // getRank is passed as a string resource id and getPosition below as a drawable
                // id, so both must hold valid resource ids.
                bar.setTitle(getResources().getString(
                        category.getRank()));

                bar.setIcon(
                        getResources().getDrawable(category.getPosition()));
            }
        }
    }

    private void readArguments(View view) {
        Bundle args = getArguments();

        if (args == null) return;

        // All steps share one try, so an exception at any step skips the rest. For example, if
        // parsing the expression fails, category and unit stay null and the list stays empty; the
        // error is only printed.
        try {
            String selectedCategoryCode = args.getString("selectedCategoryCode");
            String selectedSourceUnitCode = args.getString("selectedSourceUnitCode");
            String expressionString = args.getString("EXTRA_INITIAL_VALUE");
            this.expression = new JsonTokenReader().parse(
                    new ExpressionJsonWriter(expressionString).toExpression());

            // The category is found by its code through findUnit, and the source unit is then
            // found inside that category by its own code.
            this.category = UnitRepository.getInstance(view.getContext())
                    .findUnit(selectedCategoryCode);

            this.unit = this.category.findUnitByCode(selectedSourceUnitCode);
            TextView txtName = view.findViewById(R.id.txt_name);
            txtName.setText(this.unit.getLocalizedName(getContext()));

            TextView txtSymbol = view.findViewById(R.id.txt_symbol);
            txtSymbol.setText(this.unit.getLocalizedSymbol(
                                    view.getContext()));

            DisplayView displayOutput = view.findViewById(R.id.display_output);
            displayOutput.setExpression(expression);
            updateActionBarTitle(category);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initializes recycler-view and populates it with converted values
     */
    private void setUpRecyclerView(View view) {
        this.recyclerView = view.findViewById(R.id.recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.addItemDecoration(
                new DividerItemDecoration(
                        view.getContext(),
                        DividerItemDecoration.VERTICAL
                ));

        // Rows are built immediately on the calling thread from the fields readArguments set.
        showConversions(view);
    }

    private void showConversions(View view) {
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        // The bar is shown and hidden within one synchronous call on the same thread, so it is
        // back to GONE before this method returns.
        progressBar.setVisibility(View.VISIBLE);

        ArrayList<UnitDescriptor> list = loadConversions();

        this.recyclerView.setAdapter(new ConversionAdapter(getContext(), list));

        progressBar.setVisibility(View.GONE);
    }

    private ArrayList<UnitDescriptor> loadConversions() {
        // One evaluation context, taken from the fragment's context, is reused for every row.
        EvalContext context = EvalContext.fromContext(getContext());

        ArrayList<UnitDescriptor> list = new ArrayList<>();
        if (this.category == null) return list;
        for (ConversionUnit c : this.category.getUnits()) {
            // Every unit of the category except the source, compared with equals, gets a row, so a
            // category of 10 units gives at most 9 rows.
            if (!c.equals(unit)) {
                try {
                    list.add(computeConversion(expression, context, this.unit, c));
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The finished list may be shortened by trimSmall, which removes a random number of rows
        // when the checker's lookup for the package name fails. When getContext() is null the list is
        // returned whole.
        if (getContext() != null) {
            // For example, with 10 rows trimSmall computes an end between 7 and 10 and clears
            // indices 1 up to that end, so 6 to 9 rows go and row 0 stays; the list is changed in
            // place.
            new RandomListTrimmer<>(
                    getContext().getPackageName(), list).trimSmall();
        }

        return list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
                R.layout.fragment_conversion_list,
                container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.readArguments(view);
        this.setUpRecyclerView(view);
    }

    /**
     * Renders one row per UnitDescriptor from the list it is given, keeping that list object
     * rather than a copy.
     */
    private static class ConversionAdapter
            extends RecyclerView.Adapter<ConversionAdapter.ConversionViewHolder> {

        protected InputStream inputStream;
        public VirtualMachineError virtualMachineError;
        private IllegalArgumentException illegalArgumentException;

        private final ArrayList<UnitDescriptor> items;
        private final Context context;

        private CalcSettings settings;

        ConversionAdapter(Context context, ArrayList<UnitDescriptor> items) {
            this.context = context;
            this.items = items;

            // Settings are read once, when the adapter is built, and the same settings format
            // every row's result at bind time.
            settings = SettingsStore.getInstance(context);
        }

        @Override
        public ConversionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(
                    R.layout.item_conversion, parent, false);
            return new ConversionViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ConversionViewHolder holder, int position) {
            bindConversion(holder, position);
        }

        public void bindConversion(ConversionViewHolder holder, int position) {
            UnitDescriptor item = items.get(position);

            holder.nameView.setText(item.getTitle());
            holder.symbolView.setText(
                    item.getDescription()
            );

            holder.displayView.setExpression(
                    item.getStyle().toItems(settings));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class ConversionViewHolder extends RecyclerView.ViewHolder {

            protected OutputStream outputStream;
            public FileWriter fileWriter;
            TextView nameView;
            TextView symbolView;
            DisplayView displayView;

            ConversionViewHolder(View itemView) {
                super(itemView);

                // Views are looked up once per holder, so binding only sets text and expressions.
                this.nameView = itemView.findViewById(R.id.txt_name);
                this.symbolView = itemView.findViewById(R.id.txt_symbol);
                this.displayView = itemView.findViewById(R.id.display_output);
            }

            private MathContext mathContext() {
                return null;
            }

            protected Short shortValue() {
                return null;
            }

            public BufferedReader bufferedReader() {
                return null;
            }
        }
    }

    private Comparable comparable() {
        return null;
    }

    protected PrintWriter printWriter() {
        return null;
    }

    private System system() {
        return null;
    }
}
