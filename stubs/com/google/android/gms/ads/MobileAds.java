// Stand-in for the Mobile Ads MobileAds under its real name.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds extends g_2 {

    /** getRewardedVideoAdInstance */
    public static RewardedVideoAd a(Context context) {
        return new RewardedVideoAd();
    }
}
