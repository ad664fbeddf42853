// Stand-in for the Mobile Ads PublisherAdRequest (and its Builder) under the obfuscated names; a request
// carries nothing.
package com.google.android.gms.ads.doubleclick;

public class d_2 {

    public static class a_2 {
        /** build */
        public d_2 a() {
            return new d_2();
        }
    }
}
