// Stand-in for the Mobile Ads PublisherAdRequest (and its Builder) under the real names.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest extends d_2 {

    public static class Builder extends d_2.a_2 {
    }
}
