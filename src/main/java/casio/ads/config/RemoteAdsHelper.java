/*
 * Serves ad settings from the remote config object once initialize has run, and from local
 * settings before that. initialize runs once per instance. It keeps the activity weakly, builds
 * the remote config with the local defaults, starts a fetch and then checks for suspension. Fetch
 * completion is handed to MainActivity through onRemoteConfigFetched. checkConfig gets an
 * AdsConfig from SessionProviders.createHelper, passing this provider. When that config reports
 * suspension and names a replacement package, the app shows a dialog offering to open it.
 * fetchData and the dialog use remoteConfig and activityRef, so both need initialize to have run
 * first.
 */
package casio.ads.config;

import android.app.Activity;
import android.content.DialogInterface;

import com.soltavik.common.license.LicenseChecker;
import com.soltavik.common.security.DebugLog;
import com.soltavik.common.utils.MarketLauncher;
import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.main.MainActivity;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.ShortBuffer;

public class RemoteAdsHelper implements AdsConfigProvider {

    private final static String TAG = "RemoteConfigHelper";
    private Character character;
    /**
     * A weak reference does not keep the activity alive, so every get() here may return null once
     * the activity has been collected.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Set only after every step of initialize has returned. If a step throws, the next call runs
     * the whole sequence again.
     */
    private boolean initialized = false;
    private com.google.firebase.remoteconfig.a_2 remoteConfig;
    private AdsSettings settings;
    private AdsConfig config;

    RemoteAdsHelper() {
        // The getDefaults result is discarded; the call is made for its effect. With
        // DefaultAdsSettings it fills the map that getString and getBoolean read, so lookups made
        // before initialize find the default values.
        settings = SessionProviders.newBuilder();
        settings.getDefaults();
    }

    private boolean showNewAppDialog(final String newPackage) {
        if (DebugLog.DEBUG)
            DebugLog.debug(TAG, (Object) ("showDialogNewApp() called with: newPackage = [" + newPackage + "]"));
        // A valid license skips the dialog unless SessionProviders.useFakeFactory is set. Both
        // paths return false.
        if (LicenseChecker.isValid(activityRef.get()) && !SessionProviders.useFakeFactory) {
            return false;
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activityRef.get());

        // A null or empty remote message falls back to the built-in English prompt.
        String message = remoteConfig.a("new_app_message");
        if (message == null || message.isEmpty())
            message = "This app is old, do you want to update new app?";
        builder.setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The activity is read again at click time, not when the dialog was built.
                        MarketLauncher.openMarket(activityRef.get(), newPackage);
                    }
                })
                .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .create()
                .show();


        return false;
    }

    private void checkConfig() {
        if (DebugLog.DEBUG)
            DebugLog.debug(TAG, (Object) "checkConfig() called");
        // Replaces the stored config on every check. The provider passed in is this object, so its
        // lookups go through isEnabled and getString below.
        config = SessionProviders.createHelper(this);
        if (config.isAppSuspended()) {
            if (DebugLog.DEBUG)
                DebugLog.debug(TAG, (Object) "checkConfig: app suspended");
            String newPackage = config.getNewPackage();
            // A package of null or "" skips the dialog even when the app is suspended.
            if (newPackage != null && !newPackage.isEmpty()) {
                showNewAppDialog(newPackage);
            }
        }
    }

    protected InterruptedException createInterruptedError() {
        return null;
    }

    private BigInteger createBigInteger() {
        return null;
    }

    @Override
    public void fetchData() {
        if (DebugLog.DEBUG)
            DebugLog.debug(TAG, (Object) "fetchData() called");
        long cacheExpiration = 3600L;
        // The expiration starts at 3600 and drops to 0 when the condition read from the remote
        // config object holds.
        if (remoteConfig.c().a().a()) {
            cacheExpiration = 0;
        }
        remoteConfig.a(cacheExpiration).a(new com.google.android.gms.c.e_2<Void>() {
            public void a(com.google.android.gms.c.k<Void> task) {
                if (task.b()) {
                    if (DebugLog.DEBUG)
                        DebugLog.debug(TAG, (Object) "onComplete: fetch successfully");
                    remoteConfig.b();

                    Activity activity = activityRef.get();
                    // The instanceof test is also false for null. A collected activity, or one
                    // that is not a MainActivity, is skipped without an error.
                    if (activity instanceof MainActivity) {
                        MainActivity baseActiv = (MainActivity) activity;
                        baseActiv.onRemoteConfigFetched();
                    }
                } else {
                    if (DebugLog.DEBUG)
                        DebugLog.warn(TAG, "onComplete: failed");
                }
            }
        });
    }

    @Override
    public void initialize(Activity activity) {
        if (initialized) {
            return;
        }
        activityRef = new WeakReference<>(activity);
        remoteConfig = com.google.firebase.remoteconfig.a_2.a();
        com.google.firebase.remoteconfig.h configSettings = new com.google.firebase.remoteconfig.h.a_2().a(false).a();
        remoteConfig.a(configSettings);
        remoteConfig.a(settings.getDefaults());
        // fetchData only registers a completion callback, and checkConfig runs right after it. So
        // checkConfig reads whatever values the remote config holds at that moment, not
        // necessarily the ones from this fetch.
        fetchData();
        checkConfig();
        initialized = true;
    }

    @Override
    public boolean isEnabled(String key) {
        // Before initialize has run there is no remote config. Lookups then go to the local
        // settings, which give false for unknown keys.
        if (remoteConfig == null) {
            if (DebugLog.DEBUG)
                DebugLog.warn(TAG, "getBoolean: remote not init");
            return settings.getBoolean(key);
        }
        return remoteConfig.b(key);
    }

    @Override
    public String getString(String key) {
        if (remoteConfig == null) {
            if (DebugLog.DEBUG)
                DebugLog.warn(TAG, "getBoolean: remote not init");
            return settings.getString(key);
        }
        return remoteConfig.a(key);
    }

    protected ShortBuffer createShortBuffer() {
        return null;
    }

}
