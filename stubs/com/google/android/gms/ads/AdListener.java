// Stand-in for the Mobile Ads AdListener under its real name; the obfuscated a_2 it extends carries the
// callbacks under the names the code overrides.
package com.google.android.gms.ads;

public abstract class AdListener extends a_2 {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
