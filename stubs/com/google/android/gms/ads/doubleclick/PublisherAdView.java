// Stand-in for the Mobile Ads PublisherAdView (Ad Manager banner): no ad is ever loaded, so the view stays empty.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

public class PublisherAdView extends FrameLayout {

    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... adSizes) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** there is no fill */
    public void loadAd(d_2 request) {
    }

    public void destroy() {
    }
}
