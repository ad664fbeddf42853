// Stand-in for androidx.appcompat.app.AppCompatDelegate (appcompat 1.0.0, served only as an AAR). The code names it as
// a field type only.
package androidx.appcompat.app;

public abstract class AppCompatDelegate {
}
