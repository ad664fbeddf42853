// Stand-in for androidx.core.graphics.drawable.DrawableCompat (androidx.core 1.0.0, served only as an AAR): hands on to
// the framework's Drawable.
package androidx.core.graphics.drawable;

import android.graphics.drawable.Drawable;

public class DrawableCompat {

    public static void setTint(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }
}
