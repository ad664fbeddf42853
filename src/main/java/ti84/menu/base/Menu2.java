package ti84.menu.base;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import casio.calculator.CalculatorContract;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.e.a.base.ActionHandler;
import casio.h.text.VideoPlaylist;
import casio.help.PremiumDialog;

import com.ralbero.calc.ti36.document.DocumentActivity;
import com.soltavik.common.license.LicenseChecker;

import ti84.menu.model.MenuSection;

import java.util.ArrayList;

/**
 * A function menu: sections of rows built by getMenuItems, shown as a popup over the key that
 * opened it, one sub-menu per section. A row shows its description under its label and runs its
 * action on the keyboard page; a row with help pages is followed by one row per page that opens it. A
 * premium row answers with the premium prompt while the app is neither paid nor in a trial.
 */
public abstract class Menu2 {
    private final CalculatorContract.PresenterView presenter;

    public Menu2(CalculatorContract.PresenterView presenter) {
        this.presenter = presenter;
    }

    public CalculatorContract.PresenterView getPresenter() {
        return presenter;
    }

    public abstract ArrayList<MenuSection> getMenuItems();

    /**
     * A row that is only a label.
     */
    public static void addItem(MenuSection section, CharSequence label, String[] helpPaths) {
        section.getItems().add(new MenuSection.Item(label, null, helpPaths, false, null));
    }

    public static void addItem(MenuSection section, CharSequence label, ActionHandler<Boolean, KeyboardPresenter> action) {
        addItem(section, label, null, null, false, action);
    }

    public static void addItem(MenuSection section, CharSequence label, String description,
                               ActionHandler<Boolean, KeyboardPresenter> action) {
        addItem(section, label, description, null, false, action);
    }

    public static void addItem(MenuSection section, CharSequence label, String description, String helpPath,
                               ActionHandler<Boolean, KeyboardPresenter> action) {
        addItem(section, label, description, new String[]{helpPath}, false, action);
    }

    public static void addItem(MenuSection section, CharSequence label, String description, String[] helpPaths,
                               ActionHandler<Boolean, KeyboardPresenter> action) {
        addItem(section, label, description, helpPaths, false, action);
    }

    public static void addItem(MenuSection section, CharSequence label, String description, String[] helpPaths,
                               boolean premium, ActionHandler<Boolean, KeyboardPresenter> action) {
        section.getItems().add(new MenuSection.Item(label, description, helpPaths, premium, action));
    }

    protected void addDefaultItems(ArrayList<MenuSection> items) {
        MenuExtras.addCommonItems(items);
        MenuExtras.addExtraItems(items);
    }

    /**
     * Shows the menu over anchor (over the whole window when there is none); a chosen row acts on
     * page.
     */
    public void show(final KeyboardPresenter page, View anchor) {
        final AppCompatActivity host = presenter == null ? null : presenter.getHostActivity();
        if (anchor == null) {
            if (host == null) {
                return;
            }
            anchor = host.getWindow().getDecorView();
        }
        final View view = anchor;
        Context context = host != null ? host : anchor.getContext();
        PopupMenu popup = new PopupMenu(context, anchor);
        for (MenuSection section : getMenuItems()) {
            SubMenu subMenu = popup.getMenu().addSubMenu(section.getTitle());
            for (final MenuSection.Item item : section.getItems()) {
                SpannableStringBuilder title = new SpannableStringBuilder(item.label);
                if (item.description != null && !item.description.isEmpty()) {
                    title.append("\n").append(item.description, new RelativeSizeSpan(0.8f), 0);
                }
                MenuItem menuItem = subMenu.add(title);
                menuItem.setEnabled(item.action != null);
                menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        if (item.premium && host != null && !LicenseChecker.isTrialActive(host)) {
                            new PremiumDialog(host).showPremiumDialog();
                            return true;
                        }
                        item.action.handle(page, view);
                        return true;
                    }
                });
                for (final String helpPath : item.helpPaths == null ? new String[0] : item.helpPaths) {
                    // Each help row opens one of the row's help pages.
                    subMenu.add("? " + item.label).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            Intent intent = new Intent(view.getContext(), DocumentActivity.class);
                            intent.putExtra(DocumentActivity.EXTRA_DOCUMENT,
                                    new VideoPlaylist(helpPath, item.label.toString(), null));
                            view.getContext().startActivity(intent);
                            return true;
                        }
                    });
                }
            }
        }
        popup.show();
    }
}
