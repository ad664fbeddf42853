// Stand-in for the Mobile Ads RewardedVideoAd under its obfuscated name: a load always ends in "no fill"
// (the listener's b(int), posted to the main thread), so no video is ever shown and nothing is rewarded.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.c_2;

public class b_2 {
    /** AdRequest.ERROR_CODE_NO_FILL */
    private static final int ERROR_CODE_NO_FILL = 3;
    private RewardedVideoAdListener listener;

    /** setRewardedVideoAdListener */
    public void a(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /** loadAd */
    public void a(String adUnitId, c_2 request) {
        noFill();
    }

    /** loadAd */
    public void a(String adUnitId, com.google.android.gms.ads.doubleclick.d_2 request) {
        noFill();
    }

    private void noFill() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.b(ERROR_CODE_NO_FILL);
            }
        });
    }

    /** isLoaded */
    public boolean a() {
        return false;
    }

    /** show: nothing is loaded, so nothing is shown */
    public void b() {
    }

    /** lifecycle calls (pause, resume) */
    public void a(Context context) {
    }

    public void b(Context context) {
    }

    /** destroy */
    public void c(Context context) {
    }
}
