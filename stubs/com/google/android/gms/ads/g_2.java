// Stand-in for the Mobile Ads MobileAds under its obfuscated name.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.b_2;

public class g_2 {

    /** getRewardedVideoAdInstance */
    public static b_2 a(Context context) {
        return new b_2();
    }
}
