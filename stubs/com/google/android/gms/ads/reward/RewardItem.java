// Stand-in for the Mobile Ads RewardItem: the stand-in never rewards, so none is ever made.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
