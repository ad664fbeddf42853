// Stand-in for androidx.core.content.pm.ShortcutInfoCompat (androidx.core 1.0.0, served only as an AAR), with its
// Builder. It wraps the framework's ShortcutInfo.
package androidx.core.content.pm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;

import androidx.core.graphics.drawable.IconCompat;

public class ShortcutInfoCompat {
    final ShortcutInfo mInfo;

    ShortcutInfoCompat(ShortcutInfo info) {
        mInfo = info;
    }

    public static class Builder {
        private final ShortcutInfo.Builder mBuilder;

        public Builder(Context context, String id) {
            // This needs Android 7.1 (API 25), where the framework ShortcutInfo first appears; the
            // library's builder also works on older versions.
            mBuilder = new ShortcutInfo.Builder(context, id);
        }

        public Builder setIntent(Intent intent) {
            mBuilder.setIntent(intent);
            return this;
        }

        public Builder setShortLabel(CharSequence label) {
            mBuilder.setShortLabel(label);
            return this;
        }

        public Builder setIcon(IconCompat icon) {
            mBuilder.setIcon(icon.toIcon());
            return this;
        }

        public ShortcutInfoCompat build() {
            return new ShortcutInfoCompat(mBuilder.build());
        }
    }
}
