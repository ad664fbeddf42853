/*
 * Symbols-only menu: the constructor always passes true to BaseMenu, so getMenuItems returns the
 * items from addDefaultItems followed by the Engineer symbols section, with no sections of its
 * own.
 */
package casio.calculator.functions;

import java.io.InputStream;
import java.nio.ByteOrder;
import java.util.ArrayList;

import casio.calculator.CalculatorContract;
import ti84.menu.model.MenuSection;

public class SymbolMenu extends BaseMenu {
    public InstantiationException loadError;
    protected ByteOrder byteOrder;
    protected InputStream input;

    public SymbolMenu(CalculatorContract.PresenterView presenterView) {
        super(presenterView, true);
    }

    @Override
    public ArrayList<MenuSection> getMenuItems() {
        ArrayList<MenuSection> items = new ArrayList<>();
        super.addOptionalItems(items);
        return items;
    }

}
