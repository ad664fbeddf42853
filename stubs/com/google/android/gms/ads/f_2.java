// Stand-in for the Mobile Ads InterstitialAd under its obfuscated name: a load always ends in "no fill"
// (the listener's a(int), posted to the main thread), so the ad is never loaded and never shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class f_2 {
    /** AdRequest.ERROR_CODE_NO_FILL */
    private static final int ERROR_CODE_NO_FILL = 3;
    private a_2 listener;

    public f_2(Context context) {
    }

    /** setAdUnitId */
    public void a(String adUnitId) {
    }

    /** setAdListener */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** loadAd */
    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.a(ERROR_CODE_NO_FILL);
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
}
