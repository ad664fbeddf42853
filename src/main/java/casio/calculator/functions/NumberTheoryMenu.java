/*
 * Builds the number-theory entries of the calculator's function menu as one section labelled
 * "HypergeometricFunctions". getMenuItems first initializes DocumentRepository with the host
 * activity, then addHypergeometricItems walks a fixed list of names. For each name it looks up the
 * repository entry to fill in the description and help path, and registers an item whose handler
 * writes that command onto the display. A new list is built on every call to getMenuItems.
 */
package casio.calculator.functions;

import android.content.Context;
import android.view.View;

import casio.calculator.CalculatorContract.PresenterView;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.programming.help.model.DocumentRepository;
import casio.programming.help.model.FunctionInfo;
import casio.expr.token.command.CommandFactory;
import casio.e.a.base.ActionHandler;

import ti84.menu.base.Menu2;
import ti84.menu.model.MenuSection;

import java.io.OutputStreamWriter;
import java.io.StreamTokenizer;
import java.nio.ShortBuffer;
import java.util.ArrayList;

public class NumberTheoryMenu extends Menu2 {
    protected Comparable sortKey;
    private ClassLoader loader;
    protected OutputStreamWriter writer;
    private ShortBuffer shortBuffer;

    public NumberTheoryMenu(PresenterView presenter) {
        super(presenter);
    }

    private void addHypergeometricItems(ArrayList<MenuSection> items) {
        // Each string serves three roles at once: the item label, the DocumentRepository lookup
        // key and the name given to CommandFactory.create, so renaming one entry changes all
        // three.
        final String[] functionNames = new String[]{"BellB", "BernoulliB", "Binomial", "BitLength", "CarmichaelLambda", "CatalanNumber", "Ceiling", "ChineseRemainder", "ContinuedFraction", "Convergents", "CoprimeQ", "DiracDelta", "DiscreteDelta", "DivisorSigma", "Divisors", "EulerE", "EulerPhi", "ExtendedGCD", "FactorInteger", "Factorial", "Fibonacci", "Floor", "FractionalPart", "FrobeniusNumber", "FromContinuedFraction", "FromDigits", "IntegerExponent", "IntegerLength", "IntegerPart", "JacobiSymbol", "KroneckerDelta", "LinearRecurrence", "LucasL", "MangoldtLambda", "MersennePrimeExponent", "MersennePrimeExponentQ", "Mod", "MoebiusMu", "Multinomial", "MultiplicativeOrder", "NextPrime", "PartitionsP", "PartitionsQ", "PerfectNumber", "PerfectNumberQ", "PowerMod", "Prime", "PrimeOmega", "PrimePi", "PrimePowerQ", "PrimitiveRootList", "Quotient", "QuotientRemainder", "Round", "SquareFreeQ", "StirlingS1", "StirlingS2", "Subfactorial"};
        MenuSection section = new MenuSection("HypergeometricFunctions");
        items.add(section);
        int length = functionNames.length;
        for (int i = 0; i < length; i++) {
            final String name = functionNames[i];
            // The lookup depends on the initialize call in getMenuItems having run first. A name
            // with no entry still gets an item, but with a null description and null help files.
            FunctionInfo info = DocumentRepository.find(name);
            String desc = null;
            if (info == null) {
                desc = null;
            } else {
                desc = info.getDescription();
            }

            String[] helpFiles = null;
            if (info != null) {
                // The help path is derived from the entry's help name rather than from the menu
                // name, e.g. a help name "Mod" gives "help/functions/Mod.xml".
                helpFiles = new String[]{"help/functions/" + info.getHelpName() + ".xml"};
            }

            // name is final so each anonymous handler captures its own command. The handler
            // ignores the view and always returns false after setting the display.
            addItem(section, name, desc, helpFiles, true, new ActionHandler<Boolean, KeyboardPresenter>() {
                public Boolean handle(KeyboardPresenter presenter, View view) {
                    presenter.setDisplay(CommandFactory.create(name));
                    return false;
                }
            });
        }
    }

    public ArrayList<MenuSection> getMenuItems() {
        // This must precede addHypergeometricItems because every find call relies on it. The host
        // activity is cast to Context, so a host that is not a Context fails here with
        // ClassCastException.
        DocumentRepository.initialize((Context) getPresenter().getHostActivity());
        // Unlike StatisticsMenu there is no cache, so each call repeats the initialization and all
        // the lookups.
        ArrayList<MenuSection> items = new ArrayList<>();
        addHypergeometricItems(items);
        return items;
    }

    protected UnsupportedClassVersionError getVersionError() {
        return null;
    }

    protected StreamTokenizer getTokenizer() {
        return null;
    }
}
