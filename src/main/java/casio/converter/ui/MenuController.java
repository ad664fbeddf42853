/*
 * Adjusts the converter's options menu. The static helpers tint each top-level item icon with the
 * theme's primary text color. An instance keeps a menu given through setMenu, uses it to show or
 * hide the rate-refresh and disclaimer items when FragmentLoader.isCurrencyFragment reports true,
 * and switches the title of the favorites item. Each instance method returns early while no menu
 * is set, so setMenu must be called before they have any effect.
 */
package casio.converter.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import com.soltavik.common.security.DpUtils;
import com.ralbero.calc.ti36.R;

import java.io.StreamTokenizer;

public class MenuController {
    protected Throwable throwable;
    protected StreamTokenizer tokenizer;
    private InstantiationException exception;
    protected NumberFormatException nativeError;
    private Menu menu;

    /**
     * Does nothing for a null menu or when the theme attribute yields no color list; otherwise it
     * uses the list's default color.
     */
    public static void tintMenu(Context context, Menu menu) {
        if (menu == null) {
            return;
        }
        final ColorStateList csl = DpUtils.getColorStateList(context,
                android.R.attr.textColorPrimary);
        if (csl == null) {
            return;
        }
        tintIcons(menu, csl.getDefaultColor());
    }

    public static void tintIcons(Menu menu, int color) {
        // Walks the items by index and skips items that have no icon; items inside submenus are
        // not visited.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            final Drawable drawable = item.getIcon();
            if (drawable != null) {
                androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, color);
            }
        }
    }

    private void hideItem(final MenuItem item) {
        if (item != null) {
            item.setVisible(false);
        }
    }

    private void showItem(final MenuItem item) {
        if (item != null) {
            item.setVisible(true);
        }
    }

    public Thread getThread() {
        return null;
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    /**
     * The two items always toggle together. An item missing from the menu makes findItem return
     * null, which showItem and hideItem ignore.
     */
    public void updateItems( final FragmentLoader fragmentManager) {
        if (menu == null) return;
        if (fragmentManager.isCurrencyFragment()) {
            showItem(menu.findItem(R.id.action_refresh_rates));
            showItem(menu.findItem(R.id.action_disclaimer));
        } else {
            hideItem(menu.findItem(R.id.action_refresh_rates));
            hideItem(menu.findItem(R.id.action_disclaimer));
        }
    }
    /**
     * When isFavorite is true the add-favorites item gets the remove text, and otherwise the add
     * text; the item id stays the same either way.
     */
    public void setFavoriteTitle(final boolean isFavorite) {
        if (menu == null) {
            return;
        }
        if (isFavorite) {
            final MenuItem favItem = menu.findItem(R.id.action_add_favorites);
            if (favItem != null) {
                favItem.setTitle(R.string.action_remove_favorites);
            }
        } else {
            final MenuItem favItem = menu.findItem(R.id.action_add_favorites);
            if (favItem != null) {
                favItem.setTitle(R.string.action_add_favorites);
            }
        }
    }

}
