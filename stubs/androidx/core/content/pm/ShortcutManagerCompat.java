// Stand-in for androidx.core.content.pm.ShortcutManagerCompat (androidx.core 1.0.0, served only as an AAR). It hands on
// to the framework's ShortcutManager (Android 8 and later; before that, pinning is reported unsupported).
package androidx.core.content.pm;

import android.content.Context;
import android.content.IntentSender;
import android.content.pm.ShortcutManager;
import android.os.Build;

public class ShortcutManagerCompat {

    public static boolean isRequestPinShortcutSupported(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && context.getSystemService(ShortcutManager.class).isRequestPinShortcutSupported();
    }

    public static boolean requestPinShortcut(Context context, ShortcutInfoCompat shortcut, IntentSender callback) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && context.getSystemService(ShortcutManager.class).requestPinShortcut(shortcut.mInfo, callback);
    }
}
