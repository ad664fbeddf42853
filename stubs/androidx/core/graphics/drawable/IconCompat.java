// Stand-in for androidx.core.graphics.drawable.IconCompat (androidx.core 1.0.0, served only as an AAR): wraps the
// framework's Icon.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.drawable.Icon;

public class IconCompat {
    private final Icon mIcon;

    private IconCompat(Icon icon) {
        mIcon = icon;
    }

    public static IconCompat createWithResource(Context context, int resId) {
        return new IconCompat(Icon.createWithResource(context, resId));
    }

    public Icon toIcon() {
        return mIcon;
    }
}
