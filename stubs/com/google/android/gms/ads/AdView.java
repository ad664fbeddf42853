// Stand-in for the Mobile Ads banner AdView: no ad is ever loaded, so the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** there is no fill */
    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }
}
