/*
 * Shows the about screen. onCreateView inflates the about layout. onViewCreated registers this
 * fragment as the click listener for the credit and upgrade buttons and labels the version text by
 * license state. onClick logs an analytics event and then shows an HTML credits dialog or opens
 * the help activity. The analytics instance is created in onCreate, which the fragment lifecycle
 * runs before the view exists, so it is set by the time any click arrives.
 */
package casio.settings.fragments;

import android.annotation.SuppressLint;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import casio.help.base.BaseFragment;

import com.soltavik.common.license.LicenseChecker;
import com.soltavik.common.license.LicenseFiles;
import com.soltavik.common.security.DpUtils;
import com.soltavik.common.security.StreamUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralbero.calc.ti36.R;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;

public class AboutFragment extends BaseFragment implements View.OnClickListener {

    public FileNotFoundException creditsError;
    public Exception aboutError;
    protected NoSuchFieldError versionError;
    private FirebaseAnalytics analytics;

    /**
     * The arguments bundle is empty; the fragment carries no parameters.
     */
    public static AboutFragment newInstance() {
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ByteArrayInputStream openAboutStream() {
        return null;
    }

    private StringWriter createAboutWriter() {
        return null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void showCreditsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        AssetManager assets = getActivity().getAssets();
        try {
            // Reads the whole about.html asset into one string. A missing or unreadable asset
            // raises IOException, which is printed, and no dialog is shown.
            String credits = StreamUtils.readString(assets.open("about.html"));
            WebView mWebView = new WebView(getContext());
            // JavaScript is enabled for the credits page. With a null base URL, relative links in
            // the HTML have no base to resolve against.
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.loadDataWithBaseURL(null, credits, "text/html", "utf-8", null);
            builder.setView(mWebView);
            DpUtils.showDialog(getActivity(), builder.create());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both buttons share this fragment as their listener; onClick tells them apart by view id.
        view.findViewById(R.id.btn_credit).setOnClickListener(this);
        view.findViewById(R.id.btn_upgrade).setOnClickListener(this);
        ((ImageView) view.findViewById(R.id.icon_launcher)).setImageResource(R.mipmap.ic_launcher);
        TextView txtVersion = view.findViewById(R.id.txt_version);
        // The checks run in order: a valid license file gives the Premium suffix, otherwise a peer
        // license gives the Shared license suffix, otherwise Free. Only the first match applies.
        if (LicenseFiles.isLicenseFileValid(y())) {
            txtVersion.setText("4.4.1-05-11-2019-19-release" + " Premium");
        } else if (LicenseFiles.hasPeerLicense(y())) {
            txtVersion.setText("4.4.1-05-11-2019-19-release" + " Shared license");
        } else {
            txtVersion.setText("4.4.1-05-11-2019-19-release" + " Free");
        }
        // This runs separately from the label logic: a passing LicenseChecker check hides the
        // whole upgrade container, so the upgrade button is reachable only when that check fails.
        if (LicenseChecker.isValid(y())) {
            view.findViewById(R.id.container_upgrade).setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        // Returns 0; the layout actually shown comes from the inflate call in onCreateView.
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(getContext());
    }

    protected Integer createVersionCode() {
        return null;
    }

    protected InputStream createInputStream() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Any id other than the two buttons falls through with no event logged.
        switch (v.getId()) {
            case R.id.btn_credit:
                analytics.logEvent("click_credit", new Bundle());
                showCreditsDialog();
                break;
            case R.id.btn_upgrade:
                analytics.logEvent("click_upgrade", new Bundle());
                // Upgrade clicks go to openHelpActivity, which is inherited from BaseFragment.
                openHelpActivity();
                break;
        }
    }
}
