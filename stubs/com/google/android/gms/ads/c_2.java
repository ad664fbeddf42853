// Stand-in for the Mobile Ads AdRequest (and its Builder) under the obfuscated names; a request carries nothing.
package com.google.android.gms.ads;

public class c_2 {

    public static class a_2 {
        /** build */
        public c_2 a() {
            return new c_2();
        }
    }
}
