/*
 * Builds the calculator's Algebra menu: one section of fifteen algebra commands, each with a fixed
 * label, a one-line description and a single XML help path under help/functions. getMenuItems
 * fills its list through the static addAlgebraItems, which other code can also call with its own
 * list. Choosing an item runs its handler, which puts the bare command name into the keyboard
 * presenter's display through CommandFactory.command. Unlike the other function menus here, no
 * text is looked up in DocumentRepository, so no loading step has to come before building.
 */
package casio.calculator.functions;

import android.view.View;

import casio.calculator.CalculatorContract;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.e.a.base.ActionHandler;
import casio.expr.token.command.CommandFactory;
import ti84.menu.model.MenuSection;

import java.util.ArrayList;

/**
 * Extends BaseMenu, but getMenuItems never calls addOptionalItems, so the includeSymbols flag
 * passed to the constructor does not change what this menu returns.
 */
public class AlgebraMenu extends BaseMenu {
    protected StringIndexOutOfBoundsException error;
    public NoClassDefFoundError fault;
    public VirtualMachineError failure;

    public AlgebraMenu(CalculatorContract.PresenterView presenterView, boolean includeSymbols) {
        super(presenterView, includeSymbols);
    }

    @Override
    public ArrayList<MenuSection> getMenuItems() {
        // A new list is built on every call, so each caller gets its own sections; nothing is
        // cached, unlike CombinatoricsMenu.
        ArrayList<MenuSection> items = new ArrayList<>();
        addAlgebraItems(items);
        return items;
    }

    protected IllegalThreadStateException createDefaultError() {
        return null;
    }

    /**
     * Appends the Algebra section to the given list and fills it in place; sections already in the
     * list stay ahead of it. Adding the section before its items gives the same result as adding
     * it afterwards, because the list holds the same MenuSection object that the addItem calls
     * receive.
     */
    public static void addAlgebraItems(ArrayList<MenuSection> items) {
        MenuSection algebra = new MenuSection("Algebra");
        items.add(algebra);
        // The label shows the call form with its argument, while the handler inserts only the bare
        // name, so choosing 'Factor(expr)' puts the Factor command in the display and the user
        // supplies the argument. Every Algebra item passes true for the flag.
        addItem(algebra, "Factor(expr)", "factors the polynomial expression `expr`", new String[]{"help/functions/Factor.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.command("Factor"));
                // Every handler here returns false after changing the display; the value goes back
                // to whatever invoked the ActionHandler.
                return false;
            }
        });
        addItem(algebra, "Simplify(expr)", "simplifies `expr`", new String[]{"help/functions/Simplify.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.command("Simplify"));
                return false;
            }
        });
        addItem(algebra, "ExpandAll(expr)", "expands out all positive integer powers and products of sums in `expr`.", new String[]{"help/functions/ExpandAll.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.command("ExpandAll"));
                return false;
            }
        });
        addItem(algebra, "FactorSquareFree(polynomial)", "factor the polynomial expression `polynomial` square free.", new String[]{"help/functions/FactorSquareFree.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.command("FactorSquareFree"));
                return false;
            }
        });
        addItem(algebra, "Apart(expr)", "rewrites `expr` as a sum of individual fractions", new String[]{"help/functions/Apart.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.command("Apart"));
                return false;
            }
        });
        addItem(algebra, "Cancel(expr)", "cancels out common factors in numerators and denominators.", new String[]{"help/functions/Cancel.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.command("Cancel"));
                return false;
            }
        });
        addItem(algebra, "FactorTerms(poly)", "pulls out any overall numerical factor in `poly`", new String[]{"help/functions/FactorTerms.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.command("FactorTerms"));
                return false;
            }
        });
        // Label and command string are independent: changing the label text does not affect the
        // command, but the string given to CommandFactory.command must stay the exact function
        // name, here FullSimplify.
        addItem(algebra, "FullSimplify(poly)", "works like `Simplify` but additionally tries some `FunctionExpand` rule transformations to simplify `expr`", new String[]{"help/functions/FullSimplify.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.command("FullSimplify"));
                return false;
            }
        });
        // Three-argument functions such as this one, taking p, q and the variable x, get the same
        // bare command as one-argument ones; the argument count appears only in the label text.
        addItem(algebra, "PolynomialExtendedGCD(p, q, x)", "returns the extended GCD ('greatest common divisor') of the univariate polynomials `p` and `q`", new String[]{"help/functions/PolynomialExtendedGCD.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.command("PolynomialExtendedGCD"));
                return false;
            }
        });
        addItem(algebra, "PolynomialGCD(p, q)", "returns the GCD ('greatest common divisor') of the polynomials `p` and `q`.", new String[]{"help/functions/PolynomialGCD.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.command("PolynomialGCD"));
                return false;
            }
        });
        addItem(algebra, "PolynomialLCM(p, q)", "returns the LCM ('least common multiple') of the polynomials `p` and `q`", new String[]{"help/functions/PolynomialLCM.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.command("PolynomialLCM"));
                return false;
            }
        });
        addItem(algebra, "PolynomialQuotient(p, q, x)", "returns the polynomial quotient of the polynomials `p` and `q` for the variable `x`", new String[]{"help/functions/PolynomialQuotient.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.command("PolynomialQuotient"));
                return false;
            }
        });
        addItem(algebra, "PolynomialQuotientRemainder(p, q, x)", "returns a list with the polynomial quotient and remainder of the polynomials `p` and `q` for the variable `x`", new String[]{"help/functions/PolynomialQuotientRemainder.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.command("PolynomialQuotientRemainder"));
                return false;
            }
        });
        addItem(algebra, "PolynomialRemainder(p, q, x)", "returns the polynomial remainder of the polynomials `p` and `q` for the variable `x`", new String[]{"help/functions/PolynomialRemainder.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.command("PolynomialRemainder"));
                return false;
            }
        });
        // To add another algebra function, copy one of these calls: a label, a description, a help
        // path under help/functions, the true flag and a handler that names the command.
        addItem(algebra, "Together(expr)", "writes sums of fractions in `expr` together", new String[]{"help/functions/Together.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.command("Together"));
                return false;
            }
        });
    }
}
