/*
 * Builds a math menu of two sections, Common then Polynomial, from fixed name lists whose
 * descriptions and help paths are looked up in DocumentRepository. Each static builder takes a
 * Context and loads the repository itself, so either can be called alone with any list.
 * getMenuItems calls both with the host activity, which loads the repository twice per build. Each
 * item's handler inserts CommandFactory.command(name) into the display, and a new list is built on
 * every call.
 */
package casio.calculator.functions;

import android.content.Context;
import android.view.View;

import casio.calculator.CalculatorContract;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.programming.help.model.DocumentRepository;
import casio.programming.help.model.FunctionInfo;
import casio.e.a.base.ActionHandler;
import casio.expr.token.command.CommandFactory;
import ti84.menu.base.Menu2;
import ti84.menu.model.MenuSection;

import java.io.StreamTokenizer;
import java.util.ArrayList;
import java.util.Arrays;

public class MathMenu extends Menu2 {
    private StringBuffer buffer;
    private StreamTokenizer tokenizer;
    public Integer index;

    public MathMenu(CalculatorContract.PresenterView presenterView) {
        super(presenterView);
    }

    @Override
    public ArrayList<MenuSection> getMenuItems() {
        ArrayList<MenuSection> items = new ArrayList<>();
        // Common is appended before Polynomial, which fixes the section order in the returned
        // list.
        addCommonItems(getPresenter().getHostActivity(), items);
        addPolynomialItems(getPresenter().getHostActivity(), items);

        return items;
    }

    public static void addPolynomialItems(Context context, ArrayList<MenuSection> items) {
        String[] names = {
                "Cyclotomic",
                "Discriminant",
                "Exponent",
                "HermiteH",
                "LaguerreL",
                "LegendreP",
                "LegendreQ",
                "NRoots",
                "Resultant",
                "Roots",
        };

        final MenuSection polynomial = new MenuSection("Polynomial");
        items.add(polynomial);

        // Loaded here so this method works without addCommonItems having run first.
        DocumentRepository.load(context);

        for (final String name : names) {
            FunctionInfo functionInfo = DocumentRepository.find(name);

            // Every polynomial item passes true for the flag; a name the repository lacks gets a
            // null description and no help paths.
            addItem(polynomial, name, functionInfo == null ? null : functionInfo.getDescription(),
                    functionInfo == null ? null : new String[]{"help/functions/" + functionInfo.getFileName() + ".xml"},
                    true, new ActionHandler<Boolean, KeyboardPresenter>() {
                        @Override
                        public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                            keyboardPresenter.setDisplay(CommandFactory.command(name));
                            return false;
                        }
                    });
        }
    }

    public static void addCommonItems(Context context, ArrayList<MenuSection> items) {
        String[] noDocumentation = {"FindRoot", "Solve"};
        // Sorted because the binarySearch below requires it; the literal is already in order, so
        // the sort only matters if names are added.
        Arrays.sort(noDocumentation);

        String[] names = {
                "ComplexExpand",
                "Eliminate",
                "FindInstance",
                "FindRoot",
                "Fourier",
                "FrobeniusSolve",
                "FunctionExpand",
                "GroebnerBasis",
                "InterpolatingFunction",
                "InterpolatingPolynomial",
                "InverseFourier",
                "InverseLaplaceTransform",
                "LaplaceTransform",
                "LinearProgramming",
                "MonomialList",
                "Solve",
                "TrigExpand",
                "TrigReduce",
                "TrigToExp"
        };

        final MenuSection common = new MenuSection("Common");
        items.add(common);

        DocumentRepository.load(context);

        for (final String name : names) {
            FunctionInfo functionInfo = DocumentRepository.find(name);
            addItem(common, name, functionInfo == null ? null : functionInfo.getDescription(),
                    functionInfo == null ? null : new String[]{"help/functions/" + functionInfo.getFileName()
                            + ".xml"}, Arrays.binarySearch(noDocumentation, name) < 0, new ActionHandler<Boolean, KeyboardPresenter>() {
                        @Override
                        public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                            keyboardPresenter.setDisplay(CommandFactory.command(name));
                            return false;
                        }
                    });
        }
    }

}
