/*
 * Shows a two-column grid of unit conversions loaded from a bundled JSON resource, and returns the
 * one that is tapped to the caller as a one-token expression. newInstance turns the current
 * expression list into a JSON string and stores it in the arguments. The "more" button parses that
 * string back into a static field of the full converter activity just before starting it. The
 * fragment is itself the adapter's callback, so a tap closes the sheet and then passes the result
 * on to the outer listener.
 */
package casio.calculator.convert;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.expr.io.JsonTokenReader;
import casio.expr.io.JsonTokenWriter;
import casio.e.a.result.FormatResult;
import casio.e.a.result.SerializedCommand;
import casio.symbolic.eval.task.TaskBase;
import casio.token.Token;
import casio.e.e.f.conversion.ConversionCommand;
import casio.expr.matrix.ArgMap;
import casio.expr.matrix.ExpressionList;
import casio.expr.matrix.json.ExpressionJsonWriter;
import casio.expr.matrix.json.ExpressionParseException;
import casio.expr.matrix.json.JsonArray;
import casio.help.base.BaseBottomSheet;

import com.soltavik.common.security.StreamUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.conversion.UnitConverterActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class ConverterFragment extends BaseBottomSheet implements TaskBase.CalcResultCallback {
    protected TypeNotPresentException placeholderType;
    protected Short placeholderShort;
    public StringBuilder expressionBuilder;
    private TaskBase.CalcResultCallback listener;
    private FileOutputStream outputStream;

    /**
     * Both argument keys are written together, and the type "JSON" marks the string's format. If
     * serializing throws, the error is printed and neither key is set, so the "more" button later
     * hands no expression over.
     */
    public static ConverterFragment newInstance(TaskBase.CalcResultCallback listener,
                                                ExpressionList expressionList) {
        Bundle bundle = new Bundle();
        if (expressionList != null) {
            try {
                ArgMap argMap = new ArgMap();
                // The token writer fills argMap, and the JSON writer then renders argMap as text.
                new JsonTokenWriter().write(expressionList, argMap);
                ExpressionJsonWriter writer = new ExpressionJsonWriter(argMap);
                String string = writer.toString();
                bundle.putString("EXTRA_EXPRESSION_STRING", string);
                bundle.putString("EXTRA_EXPRESSION_TYPE", "JSON");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ConverterFragment fragment = new ConverterFragment();
        fragment.setListener(listener);
        fragment.setArguments(bundle);
        return fragment;
    }

    private ArrayStoreException unusedStore() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        // Two columns per row; the divider decoration still draws only horizontal lines between
        // rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                LinearLayoutManager.VERTICAL));

        UnitAdapter adapter = new UnitAdapter(getContext());
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        view.findViewById(R.id.btn_more).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                FragmentActivity activity = ConverterFragment.this.getActivity();
                if (activity == null) {
                    return;
                }
                // Hand the current expression over to the converter screen
                Bundle args = getArguments();
                if (args != null) {
                    String type = args.getString("EXTRA_EXPRESSION_TYPE");
                    String expressionString = args.getString("EXTRA_EXPRESSION_STRING");
                    // The expression is passed on only when both keys are present and the type is
                    // "JSON". If either key is missing or parsing fails, inputExpression keeps
                    // whatever value it already held.
                    if (type != null && expressionString != null) {
                        if (type.equals("JSON")) {
                            try {
                                JsonTokenReader jsonTokenizer = new JsonTokenReader();
                                ExpressionJsonWriter expressionJsonWriter = new ExpressionJsonWriter(expressionString);
                                // This is a static field, set before the activity is started so
                                // that the new activity can read it.
                                UnitConverterActivity.inputExpression =
                                        jsonTokenizer.parse(expressionJsonWriter.getContent());
                            } catch (ExpressionParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                Bundle bundle = new Bundle();
                // Logs the "open_unit_converter" event with an empty parameter bundle.
                firebaseAnalytics.logEvent("open_unit_converter", bundle);

                Intent intent = new Intent(activity, UnitConverterActivity.class);
                // It is started from the host activity with request code 0, so the result is
                // delivered to the activity and not to this fragment.
                activity.startActivityForResult(intent, 0);
            }
        });
    }

    @Override
    public void onSuccess(FormatResult result) {
        // dismiss() runs before the outer listener is notified, and the listener is skipped when it is
        // null.
        this.dismiss();
        if (listener != null) {
            listener.onSuccess(result);
        }
    }

    public void setListener(TaskBase.CalcResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unit_converter;
    }

    protected SequenceInputStream getByteOrder() {
        return null;
    }

    /**
     * Adapter over a conversion list parsed once in its constructor. Its callback is set after
     * construction and is handed to each holder when that holder is bound.
     */
    static class UnitAdapter extends RecyclerView.Adapter {
        private final ArrayList<ConversionCommand> units;
        private final LayoutInflater inflater;
        private TaskBase.CalcResultCallback listener;
        private Boolean flag;
        protected StringWriter writer;
        public File file;
        public Fragment.SavedState fragmentRef;

        UnitAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            // The resource is read and parsed synchronously on the calling thread while the
            // adapter is being built.
            this.units = loadUnits(context.getResources());
        }

        private NoSuchFieldException unusedNoSuchField() {
            return null;
        }

        private Boolean unusedBoolean() {
            return null;
        }

        private BigDecimal unusedBigDecimal() {
            return null;
        }

        public UnitViewHolder inflateHolder(ViewGroup parent, int viewType) {
            android.view.View view = inflater.inflate(R.layout.item_unit_conversion, parent, false);
            return new UnitViewHolder(view);
        }

        protected StringWriter unusedWriter() {
            return null;
        }

        /**
         * Parses the raw resource with the project's JSON reader and builds one ConversionCommand
         * per element of "data" through fromDictionary. An IO or parse error is printed and the
         * list parsed so far is returned. That list may be empty, which leaves the grid empty.
         */
        ArrayList<ConversionCommand> loadUnits(Resources res) {
            ArrayList<ConversionCommand> categories = new ArrayList<>();
            try {
                String data = StreamUtils.streamToString(
                        res.openRawResource(R.raw.metric_conversion));
                ExpressionJsonWriter parent = new ExpressionJsonWriter(data);
                JsonArray list = parent.getJsonArray("data");
                for (int i = 0; i < list.length(); i++) {
                    categories.add(ConversionCommand.fromDictionary(list.getJsonObject(i)));
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ExpressionParseException e) {
                e.printStackTrace();
            }
            return categories;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindUnit(((UnitViewHolder) holder), position);
        }

        public void bindUnit(UnitViewHolder holder, int position) {
            // The listener is read at bind time. onViewCreated sets it before attaching the
            // adapter, so every bound holder gets the fragment as its callback.
            holder.bind(units.get(position), listener);
        }

        public void setListener(TaskBase.CalcResultCallback listener) {
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return units.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateHolder(parent, viewType);
        }

        /**
         * Looks up the name, number and clickable root views once, so binding only sets text and a
         * click handler.
         */
        static class UnitViewHolder extends RecyclerView.ViewHolder {
            private final TextView nameView;
            private final TextView valueView;
            private final android.view.View rootView;

            public UnitViewHolder(android.view.View itemView) {
                super(itemView);
                this.nameView = (TextView) itemView.findViewById(R.id.txt_name);
                this.valueView = (TextView) itemView.findViewById(R.id.txt_number);
                this.rootView = itemView.findViewById(R.id.root);
            }

            protected Long unusedLong() {
                return null;
            }

            /**
             * The name view shows the unit's symbol and the number view shows its order followed
             * by a colon; for example, an order of 3 is shown as "3:". A tap wraps the unit as the
             * only token of an ExpressionList inside a SerializedCommand and sends it to the
             * listener.
             */
            public void bind(final ConversionCommand unit, final TaskBase.CalcResultCallback listener) {
                nameView.setText(unit.getSymbol());
                valueView.setText(String.format("%s:", unit.getOrder()));
                rootView.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        listener.onSuccess(new SerializedCommand(new ExpressionList(new Token[]{unit})));
                    }
                });
            }

            public ByteOrder unusedByteOrder() {
                return null;
            }
        }
    }
}
