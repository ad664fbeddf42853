// Stand-in for the Mobile Ads AdListener under its obfuscated name: the callbacks the code overrides, empty
// here. The ads stand-in only ever calls a(int) (load failed, no fill).
package com.google.android.gms.ads;

public abstract class a_2 {
    /** onAdFailedToLoad */
    public void a(int errorCode) {
    }

    public void d() {
    }

    /** onAdClosed */
    public void e() {
    }

    public void f() {
    }

    public void g() {
    }

    /** onAdLoaded */
    public void h() {
    }

    public void i() {
    }
}
