// Stand-in for Firebase Remote Config's FirebaseRemoteConfigInfo (the code reaches it only through a_2.c()).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigInfo {
    private final h settings;

    FirebaseRemoteConfigInfo(h settings) {
        this.settings = settings;
    }

    /** getConfigSettings */
    public h a() {
        return settings;
    }
}
