// Stand-in for androidx.appcompat.widget.PopupMenu under its obfuscated name u (appcompat 1.0.0, served only as an
// AAR). The code names only its item click listener b_2, which answers in a(MenuItem) (= onMenuItemClick) and so also
// serves as the framework PopupMenu's listener.
package androidx.appcompat.widget;

import android.view.MenuItem;
import android.widget.PopupMenu;

public class u {

    private u() {
    }

    public interface b_2 extends PopupMenu.OnMenuItemClickListener {

        /** = onMenuItemClick */
        boolean a(MenuItem item);

        @Override
        default boolean onMenuItemClick(MenuItem item) {
            return a(item);
        }
    }
}
