// Stand-in for androidx.core.content.ContextCompat (androidx.core 1.0.0, served only as an AAR): hands on to the framework.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
