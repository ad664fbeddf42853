/*
 * Shared base for function menus that may append extra sections: a subclass builds its own
 * sections, then calls addOptionalItems, which adds the items from addDefaultItems and an Engineer
 * symbols section only when the constructor flag was true.
 */
package casio.calculator.functions;

import android.view.View;

import casio.calculator.CalculatorContract;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.e.a.base.ActionHandler;
import casio.expr.operator.EngineerOperatorToken;
import casio.expr.operator.OperatorFactory;
import ti84.menu.base.Menu2;
import ti84.menu.model.MenuSection;

import java.io.BufferedOutputStream;
import java.io.FilterOutputStream;
import java.math.MathContext;
import java.util.ArrayList;

public abstract class BaseMenu extends Menu2 {
    /**
     * Set once in the constructor and read only by addOptionalItems.
     */
    private boolean includeSymbols;
    protected FilterOutputStream output;

    public BaseMenu(CalculatorContract.PresenterView presenterView, boolean includeSymbols) {
        super(presenterView);
        this.includeSymbols = includeSymbols;
    }

    private void addEngineerSymbols(ArrayList<MenuSection> items) {
        MenuSection engineerSymbol = new MenuSection("Engineer symbols");
        // Copies the PREFIXES collection into an array and makes one item per prefix, labelled
        // with its symbol and described by its value; the loop variable is final so each handler
        // captures its own token and inserts token.toCommand().
        EngineerOperatorToken[] tokens = OperatorFactory.PREFIXES.toArray(new EngineerOperatorToken[0]);
        for (final EngineerOperatorToken token : tokens) {
            addItem(engineerSymbol, token.getSymbol(), token.getValue(), new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter presenter, View view) {
                    presenter.setDisplay(token.toCommand());
                    return false;
                }
            });
        }
        items.add(engineerSymbol);
    }

    // Default items and engineer symbols are only added when enabled
    protected void addOptionalItems(ArrayList<MenuSection> items) {
        if (includeSymbols) {
            addDefaultItems(items);
            addEngineerSymbols(items);
        }
    }

    protected System clearSelection() {
        return null;
    }

    public BufferedOutputStream reset() {
        return null;
    }

    public MathContext pause() {
        return null;
    }
}
