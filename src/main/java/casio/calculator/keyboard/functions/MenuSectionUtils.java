package casio.calculator.keyboard.functions;

import ti84.menu.model.MenuSection;

import java.util.Collections;
import java.util.Comparator;

/**
 * Helpers for the sections of a function menu.
 */
public class MenuSectionUtils {
    /**
     * Puts the section's rows in alphabetical order of their labels, as the function lists show
     * them.
     */
    public static void prepare(MenuSection section) {
        Collections.sort(section.getItems(), new Comparator<MenuSection.Item>() {
            @Override
            public int compare(MenuSection.Item a, MenuSection.Item b) {
                return a.label.toString().compareToIgnoreCase(b.label.toString());
            }
        });
    }
}
