// Stand-in for the Mobile Ads AdSize under its real name, with the sizes the code names.
package com.google.android.gms.ads;

public class AdSize extends d_2 {
    /** BANNER */
    public static final AdSize a = new AdSize(320, 50);
    /** LARGE_BANNER */
    public static final AdSize c = new AdSize(320, 100);
    /** MEDIUM_RECTANGLE */
    public static final AdSize e = new AdSize(300, 250);

    AdSize(int width, int height) {
        super(width, height);
    }
}
