// Stand-in for Firebase Remote Config (FirebaseRemoteConfig) under its obfuscated name: there is no remote side,
// so it answers the defaults the app sets, and a fetch completes at once with nothing new to activate.
package com.google.firebase.remoteconfig;

import com.google.android.gms.c.k;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private final Map<String, Object> defaults = new HashMap<>();
    private h settings = new h.a_2().a();

    /** getInstance */
    public static a_2 a() {
        return INSTANCE;
    }

    /** setConfigSettings */
    public void a(h settings) {
        this.settings = settings;
    }

    /** setDefaults */
    public void a(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
    }

    /** fetch(cacheExpirationSeconds) */
    public k<Void> a(long cacheExpirationSeconds) {
        Task<Void> task = new Task<>();
        task.setResult(null);
        return task;
    }

    /** activateFetched: nothing was fetched, so nothing is activated */
    public boolean b() {
        return false;
    }

    /** getString: "" for a key without a default */
    public String a(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** getBoolean: false for a key without a default */
    public boolean b(String key) {
        return Boolean.parseBoolean(a(key));
    }

    /** getInfo */
    public FirebaseRemoteConfigInfo c() {
        return new FirebaseRemoteConfigInfo(settings);
    }
}
