/*
 * Dialog shown before leaving the app, displaying an ad view passed in through newInstance. The
 * view is kept in a field rather than in the fragment arguments, so after the system recreates the
 * fragment adView is null and the dialog dismisses itself at once. When the host is a
 * BaseAdActivity, the ad fills the container and two buttons either just close the dialog or close
 * it and finish the activity. Any other host finishes immediately. onDestroyView detaches the ad
 * so the same view can be shown again later.
 */
package casio.help;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.FragmentActivity;

import casio.ads.BaseAdActivity;
import casio.help.base.BaseDialogFragment;

import com.ralbero.calc.ti36.R;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;

public class ExitAdsFragment extends BaseDialogFragment {
    private View adView;


    private BigDecimal amount;
    protected Number number;
    public ByteArrayOutputStream stream;
    public MappedByteBuffer byteBuffer;

    public BigInteger getLargeValue() {
        return null;
    }

    public StringBuffer getBuffer() {
        return null;
    }

    protected StringReader getReader() {
        return null;
    }

    public static ExitAdsFragment newInstance(View adView) {
        ExitAdsFragment frag = new ExitAdsFragment();
        frag.adView = adView;
        return frag;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (adView == null) {
            dismiss();
        } else {
            // Captured as final so the exit button's listener can finish this same activity later.
            final FragmentActivity activity = getActivity();
            if (activity instanceof BaseAdActivity) {
                ViewGroup adContainer = (ViewGroup) view.findViewById(R.id.container_ad);
                // Clearing first leaves the ad as the only child of the container, even when the
                // view is created again.
                adContainer.removeAllViews();
                // An Android View can have only one parent, and addView throws
                // IllegalStateException if adView is still attached elsewhere; that is why
                // onDestroyView removes it.
                adContainer.addView(adView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

                View cancelBtn = view.findViewById(R.id.btn_cancel);
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                View exitBtn = view.findViewById(R.id.btn_exit);
                exitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        activity.finish();
                    }
                });
            } else {
                dismiss();
                activity.finish();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ads_exit;
    }

    @Override
    public void onDestroyView() {
        // Detach the shared ad view so it can be attached to another parent later
        if (adView != null) {
            ViewParent parent = adView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(adView);
            }
        }
        super.onDestroyView();
    }
}
