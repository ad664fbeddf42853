package ti84.menu.base;

import casio.calculator.functions.MathMenu;

import ti84.menu.model.MenuSection;

import java.util.ArrayList;

/**
 * The sections every function menu may end with: the common functions and the polynomial ones of
 * the math menu, looked up in the help pages already loaded.
 */
public class MenuExtras {
    public static void addCommonItems(ArrayList<MenuSection> items) {
        MathMenu.addCommonItems(null, items);
    }

    public static void addExtraItems(ArrayList<MenuSection> items) {
        MathMenu.addPolynomialItems(null, items);
    }
}
