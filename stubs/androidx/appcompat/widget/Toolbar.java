// Stand-in for androidx.appcompat.widget.Toolbar (appcompat 1.0.0, served only as an AAR): the framework Toolbar, so
// layouts can name it and AppCompatActivity.setSupportActionBar can hand it to the framework.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
