/*
 * Android fragment for the base-N calculator display that inflates its layout and keeps a one-line
 * hint text showing the active radix and bit size, or any message passed to showMessage. The hint
 * survives recreation because onSaveInstanceState writes it to the bundle under "base_info" and
 * onViewCreated reads it back. When no saved value exists, onViewCreated builds a default from the
 * presenter's preferences.
 */
package casio.calculator.basen;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbero.calc.ti36.R;

import casio.calculator.ui.fragment.ComputeDisplayFragment;
import casio.engine.core.number.Radix;
import casio.engine.calc.base.BaseCalculator;

import java.io.PrintWriter;

public class BaseNDisplayFragment extends ComputeDisplayFragment {
    public static final String TAG = "BaseNDisplayFragment";

    private PrintWriter writer;
    private TextView hintView;
    private Math math;

    public static BaseNDisplayFragment newInstance() {
        Bundle bundle = new Bundle();
        BaseNDisplayFragment fragment = new BaseNDisplayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private ThreadLocal threadLocalStub() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bqieammylxgujteraqzltfiyqsxdnuimgtcirpqravpzm_nbihtmn, container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        hintView = view.findViewById(R.id.display_hint);

        // A saved hint takes priority over the default, so after recreation the user sees the last
        // message or base text rather than a reset line.
        if (savedInstanceState != null && savedInstanceState.containsKey("base_info")) {
            String baseInfo = savedInstanceState.getString("base_info");
            hintView.setText(baseInfo);
        } else {
            BaseCalculator.Settings settings = presenter.getPreferences();
            // The default always names DECIMAL whatever the settings hold, so a 32-bit setting
            // gives "DECIMAL - 32 bits".
            hintView.setText(Radix.DECIMAL.name() + " - " + settings.getBitSize() + " bits");
        }
    }

    /**
     * These keys are reported to ComputeDisplayFragment for the expression and result; this class
     * itself only writes "base_info", so the strings must stay distinct from it.
     */
    @Override
    protected String getExpressionKey() {
        return "base_display_expression.class";
    }

    @Override
    protected String getResultKey() {
        return "base_display_result.class";
    }

    @Override
    public void showMessage(String message) {
        // hintView is assigned only in onViewCreated, so a message arriving before the view exists
        // is dropped instead of throwing.
        if (hintView != null) {
            hintView.setText(message);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle b) {
        super.onSaveInstanceState(b);
        // Without a view there is no hint to save, and onViewCreated will then fall back to the
        // default text.
        if (hintView != null) {
            b.putString("base_info", hintView.getText().toString());
        }
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
