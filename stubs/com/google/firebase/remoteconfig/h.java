// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (and its Builder) under the obfuscated names.
package com.google.firebase.remoteconfig;

public class h {
    private final boolean developerModeEnabled;

    h(boolean developerModeEnabled) {
        this.developerModeEnabled = developerModeEnabled;
    }

    /** isDeveloperModeEnabled */
    public boolean a() {
        return developerModeEnabled;
    }

    public static class a_2 {
        private boolean developerModeEnabled;

        /** setDeveloperModeEnabled */
        public a_2 a(boolean enabled) {
            developerModeEnabled = enabled;
            return this;
        }

        /** build */
        public h a() {
            return new h(developerModeEnabled);
        }
    }
}
