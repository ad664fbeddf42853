/*
 * Builds a Combinatorics section of thirteen functions once and keeps it in a static field, so
 * after the first build every instance returns the same list object. Descriptions and help paths
 * come from DocumentRepository, loaded just before the lookups, and a small sorted array picks out
 * the names that get a false flag.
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

import java.io.BufferedOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class CombinatoricsMenu extends Menu2 {
    private static ArrayList<MenuSection> cachedItems;

    public CombinatoricsMenu(CalculatorContract.PresenterView presenterView) {
        super(presenterView);
    }

    private BufferedOutputStream getSpareStream() {
        return null;
    }

    @Override
    public ArrayList<MenuSection> getMenuItems() {
        // The items are built once and shared by all instances
        if (cachedItems != null && !cachedItems.isEmpty()) {
            // Later calls, from any instance, get this same list, so a change one caller makes to
            // it is seen by all; a list that is null or empty is rebuilt from scratch.
            return cachedItems;
        }
        cachedItems = new ArrayList<>();
        String[] noDocumentation = {"CartesianProduct", "Permutations"};
        // Arrays.binarySearch requires a sorted array; the sort keeps the lookup correct if names
        // are later added out of order.
        Arrays.sort(noDocumentation);
        String[] names = {
                "CartesianProduct",
                "DiceDissimilarity",
                "IntegerPartitions",
                "JaccardDissimilarity",
                "MatchingDissimilarity",
                "Partition",
                "Permutations",
                "RogersTanimotoDissimilarity",
                "RussellRaoDissimilarity",
                "SokalSneathDissimilarity",
                "Subsets",
                "Tuples",
                "YuleDissimilarity"
        };
        MenuSection combinatorics = new MenuSection("Combinatorics");
        cachedItems.add(combinatorics);
        // Uses the host activity of whichever instance builds the list first; later instances
        // never reach this line.
        DocumentRepository.load(getPresenter().getHostActivity());
        for (final String name : names) {
            FunctionInfo functionInfo = DocumentRepository.find(name);
            String description = functionInfo == null ? null : functionInfo.getDescription();
            addItem(combinatorics, name, description,
                    functionInfo == null ? null : new String[]{"help/functions/" + functionInfo.getFileName() + ".xml"},
                    Arrays.binarySearch(noDocumentation, name) < 0, new ActionHandler<Boolean, KeyboardPresenter>() {
                        @Override
                        public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                            keyboardPresenter.setDisplay(CommandFactory.command(name));
                            return false;
                        }
                    });
        }
        return cachedItems;
    }

    protected StrictMath getStrictHelper() {
        return null;
    }
}
