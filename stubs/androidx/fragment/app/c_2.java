// Stand-in for androidx.fragment.app.FragmentActivity under its obfuscated name c_2 (fragment 1.0.0, served only as an
// AAR): the type Fragment.A() returns, with the obfuscated r() = getSupportFragmentManager.
package androidx.fragment.app;

public class c_2 extends FragmentActivity {

    /** = getSupportFragmentManager */
    public FragmentManager r() {
        return getSupportFragmentManager();
    }
}
