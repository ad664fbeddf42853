/*
 * Base activity that owns a BannerAdsManager for its whole lifecycle. AdsManagerFactory creates
 * the manager in onCreate, and the activity passes on its pause, resume and destroy events as they
 * happen. Banners go into the view with id container_ad, gated by the licence and the
 * casio_is_show_banner remote flag unless forced. The activity also wires a toolbar whose up
 * button acts as back.
 */
package casio.ads;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import casio.ads.config.AdsConfigProvider;
import casio.ads.config.SessionProviders;

import com.soltavik.common.activity.ResumeStateProvider;
import com.soltavik.common.license.LicenseChecker;
import com.soltavik.common.license.LicensedActivity;
import com.ralbero.calc.ti36.R;

import java.io.InterruptedIOException;
import java.math.RoundingMode;

/**
 * Subclass this to use With Ads, include toolbar styling, load ads,...
 *
 * @see AdIntervalGate
 */
public abstract class BaseAdActivity extends LicensedActivity implements ResumeStateProvider {
    protected BannerAdsManager adsManager;
    protected Toolbar toolbar;
    protected RoundingMode roundingMode;

    private InterruptedIOException interruptError;

    private UnknownError createUnknownError() {
      return null;
      
    }

    private Exception createException() {
      return null;
      
    }

    /**
     * Example: force=false needs no valid licence, a non-null provider and casio_is_show_banner
     * set to true; force=true skips both checks. The result comes from isContainerAttached, so it
     * is false when the container_ad view is missing.
     */
    protected boolean showBannerAds(boolean force) {
        if (LicenseChecker.isValid(this) && !force) {
            return false;
        }

        if (!force) {
            AdsConfigProvider adConfig = SessionProviders.getDefaultProvider();
            if (adConfig == null || !adConfig.getBoolean("casio_is_show_banner")) {
                return false;
            }
        }
        return adsManager.isContainerAttached((ViewGroup) findViewById(R.id.container_ad));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The manager exists only after this line, so adsManager is null until onCreate has run;
        // onStart is called here, not in the activity's onStart.
        super.onCreate(savedInstanceState);
        adsManager = AdsManagerFactory.createAdsManager(this);
        adsManager.onStart();
    }

    @Override
    protected void onDestroy() {
        // Manager cleanup runs before super.onDestroy.
        adsManager.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        adsManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adsManager.onResume();
    }

    /**
     * Call when the toolbar has been changed.
     */
    protected void setupToolbar() {
        // setSupportActionBar with a toolbar makes getSupportActionBar non-null, which the
        // up-button call relies on; with no toolbar view, nothing is changed.
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public StrictMath createMathStub() {
      return null;
      
    }

    protected boolean showDefaultBanner() {
        return showBannerAds(false);
    }

    public BannerAdsManager getAdsManager() {
        return adsManager;
    }


}
