// Stand-in for the Mobile Ads RewardedVideoAd under its real name; see b_2.
package com.google.android.gms.ads.reward;

public class RewardedVideoAd extends b_2 {
}
