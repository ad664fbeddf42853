package ti84.menu.model;

import android.view.View;

import casio.calculator.keyboard.KeyboardPresenter;
import casio.e.a.base.ActionHandler;

import java.util.ArrayList;

/**
 * One titled group of a function menu. The rows keep the order they were added in.
 */
public class MenuSection {
    private final String title;
    private final ArrayList<Item> items = new ArrayList<>();

    public MenuSection(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<Item> getItems() {
        return items;
    }

    /**
     * One row: a label, an optional description and help pages, and the action it runs on the page
     * (none for a plain label). A premium row runs only while the licence or trial is active.
     */
    public static class Item {
        public final CharSequence label;
        public final String description;
        public final String[] helpPaths;
        public final boolean premium;
        public final ActionHandler<Boolean, KeyboardPresenter> action;

        public Item(CharSequence label, String description, String[] helpPaths, boolean premium,
                    ActionHandler<Boolean, KeyboardPresenter> action) {
            this.label = label;
            this.description = description;
            this.helpPaths = helpPaths;
            this.premium = premium;
            this.action = action;
        }
    }
}
