// Stand-in for androidx.appcompat.widget.PopupMenu (appcompat 1.0.0, served only as an AAR). The code names only its
// item click listener, which here also serves as the framework PopupMenu's listener.
package androidx.appcompat.widget;

import android.view.MenuItem;

public class PopupMenu {

    private PopupMenu() {
    }

    public interface OnMenuItemClickListener extends android.widget.PopupMenu.OnMenuItemClickListener {

        @Override
        boolean onMenuItemClick(MenuItem item);
    }
}
