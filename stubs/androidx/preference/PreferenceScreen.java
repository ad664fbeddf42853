// Stand-in for androidx.preference.PreferenceScreen (preference 1.0.0, served only as an AAR): the root of the
// preference XML. The fragment showing it listens for changes of its preferences to redraw them; a screen nested in
// the XML is shown inline, as a category.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class PreferenceScreen extends PreferenceCategory {
    Runnable mOnChanged;

    public PreferenceScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void onChanged() {
        if (mOnChanged != null) mOnChanged.run();
    }
}
