/*
 * Builds a single Boolean section from two fixed name lists, Boolean functions first and then
 * predicates, each group opened by a header item. Descriptions and help paths are looked up by
 * name in DocumentRepository, which getMenuItems loads from the host activity before either static
 * add method runs. Each item's handler inserts CommandFactory.command(name) into the keyboard
 * presenter's display.
 */
package casio.calculator.functions;

import android.view.View;

import casio.calculator.CalculatorContract;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.programming.help.model.DocumentRepository;
import casio.programming.help.model.FunctionInfo;
import casio.e.a.base.ActionHandler;
import casio.expr.token.command.CommandFactory;
import ti84.menu.base.Menu2;
import ti84.menu.model.MenuSection;

import java.io.ObjectStreamField;
import java.util.ArrayList;

public class BooleanMenu extends Menu2 {

    public BooleanMenu(CalculatorContract.PresenterView presenterView) {
        super(presenterView);
    }

    private Throwable getSpareThrowable() {
        return null;
    }

    @Override
    public ArrayList<MenuSection> getMenuItems() {
        ArrayList<MenuSection> items = new ArrayList<>();
        MenuSection boolSection = new MenuSection("Boolean");
        items.add(boolSection);
        // Loads before the two add calls below, because those methods call find without loading
        // the repository themselves.
        DocumentRepository.load(getPresenter().getHostActivity());
        addBooleans(boolSection);
        // Predicates are added after the Boolean functions and into the same section, so both
        // groups share one section in that order.
        addPredicates(boolSection);
        return items;
    }


    public static void addPredicates(MenuSection boolSection) {
        // Header item with no description or help; the (String[]) cast fixes which addItem
        // overload receives the null.
        addItem(boolSection, "Predicate", (String[]) null);
        String[] names = {
                "AntisymmetricMatrixQ",
                "AntihermitianMatrixQ",
                "EvenQ",
                "HermitianMatrixQ",
                "IntegerQ",
                "ListQ",
                "MatrixQ",
                "OddQ",
                "PrimeQ",
                "SquareMatrixQ",
                "SymmetricMatrixQ",
                "VectorQ",
        };
        for (final String name : names) {
            FunctionInfo functionInfo = DocumentRepository.find(name);
            // A name missing from the repository gets an empty description here, whereas
            // addBooleans passes null; in both methods it gets no help path.
            String desc = functionInfo != null ? functionInfo.getDescription() : "";
            // The help path uses the file name stored in the FunctionInfo, not the menu name: a
            // FunctionInfo whose getFileName() returns X yields help/functions/X.xml.
            addItem(boolSection, name, desc, functionInfo == null ? null : new String[]{"help/functions/" + functionInfo.getFileName() + ".xml"}, true,
                    new ActionHandler<Boolean, KeyboardPresenter>() {

                        @Override
                        public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                            // The handler captures the final loop variable, so each item inserts
                            // its own name rather than the last one in the array.
                            keyboardPresenter.setDisplay(CommandFactory.command(name));
                            return false;
                        }
                    });
        }
    }

    public static void addBooleans(MenuSection boolSection) {
        addItem(boolSection, "Boolean", (String[]) null);
        String[] names = {
                "BooleanConvert",
                "BooleanMinimize",
                "BooleanTable",
                "Implies",
                "Nand",
                "Negative",
                "NonNegative",
                "NonPositive",
                "Nor",
                "Positive",
                "SatisfiabilityCount",
                "SatisfiabilityInstances",
        };
        for (final String name : names) {
            FunctionInfo functionInfo = DocumentRepository.find(name);
            // A name missing from DocumentRepository gets no description and no help paths.
            addItem(boolSection, name, functionInfo == null ? null : functionInfo.getDescription(), functionInfo == null ? null : new String[]{"help/functions/" + functionInfo.getFileName() + ".xml"},
                    true, new ActionHandler<Boolean, KeyboardPresenter>() {
                        @Override
                        public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                            keyboardPresenter.setDisplay(CommandFactory.command(name));
                            return false;
                        }
                    });
        }
    }

    public ObjectStreamField getStreamField() {
        return null;
    }

    protected ClassNotFoundException getLookupError() {
        return null;
    }

    public Math getMathUtil() {
        return null;
    }
}
