/*
 * Shows a bottom sheet listing scientific constants read from a bundled JSON resource; tapping a
 * row hands the constant to the caller's callback and closes the sheet. newInstance stores that
 * callback in a field. onViewCreated refills the shared row list through getByteOrder and then
 * gives that same list to the adapter, so the rows must be loaded before the adapter is built.
 * onStart then stretches the dialog window to fill the screen.
 */
package casio.calculator.convert;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.e.a.result.FormatResult;
import casio.symbolic.eval.task.TaskBase;
import casio.e.operator.OperatorType;
import casio.e.e.symbol.AtomNode;
import android.util.Pair;

import com.soltavik.common.security.StreamUtils;
import com.ralbero.calc.ti36.R;

import java.io.IOException;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConstantFragment extends casio.help.base.BaseBottomSheet {
    /**
     * Each row pairs a CONSTANT node, built from a name, a symbol and a numeric value, with its
     * unit text. The adapter holds this same list object, so it is refilled in place and never
     * replaced.
     */
    private final ArrayList<Pair<AtomNode, String>> mRows = new ArrayList<>();
    protected Double mLowerBound;
    protected Runnable mPendingAction;
    private TaskBase.CalcResultCallback listener;
    private ReadOnlyBufferException mBufferError;

    /**
     * The callback is kept in a field, not in the arguments bundle, which stays empty.
     */
    public static ConstantFragment newInstance(TaskBase.CalcResultCallback listener) {
        Bundle args = new Bundle();
        ConstantFragment fragment = new ConstantFragment();
        fragment.setListener(listener);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Reads the raw resource into one string, takes its "data" array and adds one row per element
     * from the keys symbol, name, value and unit. Clearing first keeps a repeated onViewCreated
     * from doubling the list. A missing key or malformed JSON throws JSONException, which is
     * printed and ends the loop, so any rows parsed before the bad element stay in the list.
     */
    private void getByteOrder() {
        mRows.clear();
        try {
            String data = StreamUtils.streamToString(getResources().openRawResource(R.raw.scientific_constants));
            JSONArray jsonArray = new JSONObject(data).getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String symbol = jsonObject.getString("symbol");
                String name = jsonObject.getString("name");
                Double value = jsonObject.getDouble("value");
                String unit = jsonObject.getString("unit");
                mRows.add(new Pair<>(new AtomNode(OperatorType.CONSTANT, name, symbol, value), unit));
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private StringBuilder emptyBuilder() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog returns null when the fragment is not shown as a dialog, and the title is set
        // only when there is one.
        if (getDialog() != null) {
            getDialog().setTitle(R.string.constants);
        }
        // This has to run before the adapter is created below, because the adapter is handed
        // mRows.
        getByteOrder();

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A picked constant is passed to the outer listener, if one is set, before dismiss() is called.
        // Errors from the adapter are dropped.
        ConstantAdapter mAdapter = new ConstantAdapter(mRows, new TaskBase.CalcResultCallback() {
            @Override
            public void onSuccess(FormatResult result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
                ConstantFragment.this.dismiss();
            }

            @Override
            public void onError(Exception e) {

            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_constant;
    }

    public void setListener(TaskBase.CalcResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs after super.onStart. When there is no dialog or no window, the resize is
        // skipped.
        Dialog dialog = getDialog();

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }
}
