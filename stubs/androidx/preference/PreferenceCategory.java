// Stand-in for androidx.preference.PreferenceCategory (preference 1.0.0, served only as an AAR): a titled group of the
// preference XML, shown as a header above its preferences.
package androidx.preference;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class PreferenceCategory extends PreferenceGroup {

    public PreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    View createView(ViewGroup parent) {
        int pad = (int) (16 * parent.getContext().getResources().getDisplayMetrics().density);
        TextView title = new TextView(parent.getContext());
        title.setPadding(pad, pad, pad, pad / 4);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setText(getTitle());
        return title;
    }
}
