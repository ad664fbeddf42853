// Stand-in for androidx.preference.PreferenceManager under its obfuscated name o (preference 1.0.0, served only as an
// AAR): o.a(Context) is PreferenceManager.a(Context) = getDefaultSharedPreferences.
package androidx.preference;

public class o extends PreferenceManager {

    private o() {
    }
}
