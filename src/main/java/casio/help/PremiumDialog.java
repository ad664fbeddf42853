/*
 * Builds and shows an AlertDialog saying a feature needs the premium version. A remote ads-config
 * flag, read from the default session provider and treated as false when there is no provider,
 * decides three things: whether a rewarded video is preloaded, which message is shown, and whether
 * a third button for watching the video is added. The activity must be a LicensedActivity, since
 * it is cast to that type both directly and through a WeakReference used by the button callbacks.
 * Upgrading calls upgradeToPremium. Watching the video logs an analytics event, shows a cancelable
 * progress dialog and starts a trial when the reward callback fires.
 */
package casio.help;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import casio.ads.AdListenerWrapper;
import casio.ads.config.AdsConfigProvider;
import casio.ads.config.SessionProviders;

import com.soltavik.common.dialog.AutoClosableDialogHandler;
import com.soltavik.common.license.LicenseChecker;
import com.soltavik.common.license.LicensedActivity;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralbero.calc.ti36.R;

import java.lang.ref.WeakReference;

public class PremiumDialog {
    public Appendable appendable;
    public CharSequence text;
    private AppCompatActivity activity;

    public PremiumDialog(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void showPremiumDialog(){
        AdsConfigProvider provider = SessionProviders.getDefaultProvider();
        final boolean isAcceptAdsConfig;
        if (provider != null){
            isAcceptAdsConfig = provider.getBoolean("casio_watch_ads_to_use_math_functions");
        }else {
            isAcceptAdsConfig = false;
        }
        // The click handlers hold only a weak reference, so a dialog outliving its activity does
        // not keep it in memory, and each handler checks for null before using it.
        final WeakReference<LicensedActivity> activityRef = new WeakReference<>((LicensedActivity) activity);
        if (isAcceptAdsConfig){
            ((LicensedActivity)activity).getAdsManager().preloadRewardedAd(null);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.a(R.string.premium_version);
        String message;

        if (isAcceptAdsConfig){
            message = activity.getString(R.string.message_watch_ads_to_use_premium_math_functions);
        } else{
            message = activity.getString(R.string.feature_only_available_in_premium_version);
        }
        builder.b(message);

        builder.c(R.string.cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.a(R.string.upgrade, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LicensedActivity activity = activityRef.get();
                if (activity != null) {
                    activity.upgradeToPremium();
                }
                dialog.cancel();
            }
        });


        if (isAcceptAdsConfig) {
            builder.b(R.string.watch_the_video, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The premium dialog closes first, and the progress dialog then appears on its
                    // own.
                    dialog.cancel();
                    LicensedActivity activity = activityRef.get();
                    if (activity != null) {
                        // The event uses the same name as the config flag and carries an empty
                        // parameter bundle.
                        FirebaseAnalytics.getInstance(activity).logEvent(
                                "casio_watch_ads_to_use_math_functions", new Bundle());

                        ProgressDialog progressDialog = new ProgressDialog(activity);
                        progressDialog.setMessage(activity.getString(R.string.loading));
                        progressDialog.setCancelable(true);
                        progressDialog.setCanceledOnTouchOutside(true);

                        AutoClosableDialogHandler dialogHandler = new AutoClosableDialogHandler(activity);
                        dialogHandler.setAutoClose(true);
                        dialogHandler.show(progressDialog);

                        // Watching the whole video unlocks the premium functions
                        activity.getAdsManager().showRewardedAd(new AdListenerWrapper() {
                            @Override
                            public void onRewarded(RewardItem rewardItem) {
                                super.onRewarded(rewardItem);
                                // The reference is read again here because the activity may be
                                // collected between the click and the reward; the result, possibly
                                // null, is passed to startTrial as is.
                                LicenseChecker.startTrial(activityRef.get(), true);
                            }
                        });
                    }
                }
            });
        }

        // This handler is separate from the one that shows the progress dialog, and it shows the
        // builder rather than a built dialog.
        AutoClosableDialogHandler dialogHandler = new AutoClosableDialogHandler(this.activity);
        dialogHandler.show(builder);
    }
}
