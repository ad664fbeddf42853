// Stand-in for the Mobile Ads AdSize under its obfuscated name: the sizes the code names.
package com.google.android.gms.ads;

public class d_2 {
    /** BANNER */
    public static final d_2 a = new d_2(320, 50);
    /** MEDIUM_RECTANGLE */
    public static final d_2 e = new d_2(300, 250);
    /** FLUID */
    public static final d_2 h = new d_2(-3, -4);

    private final int width;
    private final int height;

    d_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
