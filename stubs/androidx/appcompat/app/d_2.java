// Stand-in for androidx.appcompat.app.AppCompatActivity under its obfuscated name d_2 (appcompat 1.0.0, served only as
// an AAR). Java cannot give one class two names, so every AppCompatActivity extends this one.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class d_2 extends FragmentActivity {
}
