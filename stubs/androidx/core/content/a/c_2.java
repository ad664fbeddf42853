// Stand-in for androidx.core.content.pm.ShortcutManagerCompat (androidx.core 1.0.0, served only as an AAR), under the
// obfuscated name the code uses. It hands on to the framework's ShortcutManager (Android 8 and later; before that,
// pinning is reported unsupported).
package androidx.core.content.a;

import android.content.Context;
import android.content.IntentSender;
import android.content.pm.ShortcutManager;
import android.os.Build;

public class c_2 {

    /** = isRequestPinShortcutSupported */
    public static boolean a(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && context.getSystemService(ShortcutManager.class).isRequestPinShortcutSupported();
    }

    /** = requestPinShortcut */
    public static boolean a(Context context, a_2 shortcut, IntentSender callback) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && context.getSystemService(ShortcutManager.class).requestPinShortcut(shortcut.mInfo, callback);
    }
}
