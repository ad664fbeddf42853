// Stand-in for the Mobile Ads InterstitialAd under its real name; see f_2.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd extends f_2 {

    public InterstitialAd(Context context) {
        super(context);
    }
}
