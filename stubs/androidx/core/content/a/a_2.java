// Stand-in for androidx.core.content.pm.ShortcutInfoCompat (androidx.core 1.0.0, served only as an AAR), under the
// obfuscated name the code uses: a_2 = ShortcutInfoCompat, a_3 = its Builder. It wraps the framework's ShortcutInfo.
package androidx.core.content.a;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;

import androidx.core.graphics.drawable.IconCompat;

public class a_2 {
    final ShortcutInfo mInfo;

    a_2(ShortcutInfo info) {
        mInfo = info;
    }

    /** = ShortcutInfoCompat.Builder */
    public static class a_3 {
        private final ShortcutInfo.Builder mBuilder;

        public a_3(Context context, String id) {
            mBuilder = new ShortcutInfo.Builder(context, id);
        }

        /** = setIntent */
        public a_3 a(Intent intent) {
            mBuilder.setIntent(intent);
            return this;
        }

        /** = setShortLabel */
        public a_3 a(CharSequence label) {
            mBuilder.setShortLabel(label);
            return this;
        }

        /** = setIcon */
        public a_3 a(IconCompat icon) {
            mBuilder.setIcon(icon.toIcon());
            return this;
        }

        /** = build */
        public a_2 a() {
            return new a_2(mBuilder.build());
        }
    }
}
