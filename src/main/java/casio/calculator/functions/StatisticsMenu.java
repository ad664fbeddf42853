/*
 * Builds the statistics menu from two sections, "Statistic" and "Curve Fitting", followed by the
 * shared MenuExtras entries. Each section opens with a note entry that has no action, then entries
 * whose handlers put the bare command name on the display. The label shows the full call
 * signature, but only the name is inserted. The two builders are public and static so they can
 * fill any list. getMenuItems assembles the list once into a static cache that every instance then
 * returns.
 */
package casio.calculator.functions;

import android.view.View;

import casio.calculator.CalculatorContract.PresenterView;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.expr.token.command.CommandFactory;
import casio.e.a.base.ActionHandler;

import ti84.menu.base.MenuExtras;
import ti84.menu.model.MenuSection;

import java.io.InvalidObjectException;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class StatisticsMenu extends BaseMenu {
    /**
     * This static list is shared by every StatisticsMenu, whatever isSymbolic was passed, and is
     * filled lazily by getMenuItems. Callers receive this same list object, so a change made
     * through one returned list shows up for all later callers.
     */
    private static ArrayList<MenuSection> cachedItems;

    /**
     * isSymbolic goes only to BaseMenu; the cached items built here are the same for either value.
     */
    public StatisticsMenu(PresenterView presenter, boolean isSymbolic) {
        super(presenter, isSymbolic);
    }

    /**
     * Despite its name, this adds the "Curve Fitting" section with a note and the FindFit and Fit
     * entries.
     */
    public static void addEngineerSymbols(ArrayList<MenuSection> items) {
        MenuSection section = new MenuSection("Curve Fitting");
        items.add(section);
        // This three-argument overload adds a plain text note with no description, help file or
        // handler. The same note opens both sections.
        BaseMenu.addItem(section, "Change to STAT mode to perform statistical calculation", (String[]) null);
        // The boolean argument is true here. It is false only for FiveNum, GeometricMean, Mean and
        // Median.
        BaseMenu.addItem(section, "FindFit(list_of_data_points, function, parameters, variable)", "solve a least squares problem using the Levenberg-Marquardt algorithm", new String[]{"help/functions/FindFit.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.create("FindFit"));
                return false;
            }
        });
        // Fit reuses FindFit's description text word for word, and its handler inserts only "Fit",
        // not the degree or variable arguments.
        BaseMenu.addItem(section, "Fit(list_of_data_points, degree, variable)", "solve a least squares problem using the Levenberg-Marquardt algorithm", new String[]{"help/functions/Fit.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.create("Fit"));
                return false;
            }
        });

    }

    /**
     * Entries are added in alphabetical order of command name, and that is the order they appear
     * in the section.
     */
    public static void addStatisticItems(ArrayList<MenuSection> items) {
        MenuSection section = new MenuSection("Statistic");
        items.add(section);
        BaseMenu.addItem(section, "Change to STAT mode to perform statistical calculation", (String[]) null);
        BaseMenu.addItem(section, "ArithmeticGeometricMean(a, b)", "returns the arithmetic geometric mean of `a` and `b`", new String[]{"help/functions/ArithmeticGeometricMean.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.create("ArithmeticGeometricMean"));
                return false;
            }
        });
        BaseMenu.addItem(section, "BinCounts(list, width_of_bin)", "count the number of elements, if `list`, is divided into successive bins with width `width-of-bin`", new String[]{"help/functions/BinCounts.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.create("BinCounts"));
                return false;
            }
        });
        BaseMenu.addItem(section, "CentralMoment(list, r)", "gives the the `r`th central moment (i.e. the `r`th moment about the mean) of `list`", new String[]{"help/functions/CentralMoment.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.create("CentralMoment"));
                return false;
            }
        });
        BaseMenu.addItem(section, "Correlation(a, b)", "computes Pearson's correlation of two equal-sized vectors `a` and `b`", new String[]{"help/functions/Correlation.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.create("Correlation"));
                return false;
            }
        });
        BaseMenu.addItem(section, "Covariance(a, b)", "computes the covariance between the equal-sized vectors `a` and `b`", new String[]{"help/functions/Covariance.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.create("Covariance"));
                return false;
            }
        });
        // From here the boolean flag is false for the next four entries except Kurtosis, matching
        // the FiveNum, GeometricMean, Mean and Median group.
        BaseMenu.addItem(section, "FiveNum({dataset})", "the Tuckey five-number summary is a set of descriptive statistics that provide information about a `dataset`", new String[]{"help/functions/FiveNum.xml"}, false, new ActionHandler<Boolean, KeyboardPresenter>() {
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.create("FiveNum"));
                return false;
            }
        });
        // GeometricMean is the only entry with neither a description nor a help file. The casts
        // pick the six-argument overload when null is passed.
        BaseMenu.addItem(section, "GeometricMean({dataset})", (String) null, (String[]) null, false, new ActionHandler<Boolean, KeyboardPresenter>() {
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.create("GeometricMean"));
                return false;
            }
        });
        // Kurtosis and the entries after Median (Quantile and Skewness) switch the flag back to
        // true.
        BaseMenu.addItem(section, "Kurtosis(list)", "gives the Pearson measure of kurtosis for `list` (a measure of existing outliers)", new String[]{"help/functions/Kurtosis.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.create("Kurtosis"));
                return false;
            }
        });
        BaseMenu.addItem(section, "Mean(list)", "returns the statistical mean of `list`", new String[]{"help/functions/Mean.xml"}, false, new ActionHandler<Boolean, KeyboardPresenter>() {
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.create("Mean"));
                return false;
            }
        });
        BaseMenu.addItem(section, "Median(list)", "returns the median of `list`", new String[]{"help/functions/Median.xml"}, false, new ActionHandler<Boolean, KeyboardPresenter>() {
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.create("Median"));
                return false;
            }
        });
        BaseMenu.addItem(section, "Quantile(list, q)", "returns the `q`-Quantile of `list`", new String[]{"help/functions/Quantile.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.create("Quantile"));
                return false;
            }
        });
        BaseMenu.addItem(section, "Skewness(list)", "gives Pearson's moment coefficient of skewness for `list` (a measure for estimating the symmetry of a distribution)", new String[]{"help/functions/Skewness.xml"}, true, new ActionHandler<Boolean, KeyboardPresenter>() {
            public Boolean handle(KeyboardPresenter presenter, View view) {
                presenter.setDisplay(CommandFactory.create("Skewness"));
                return false;
            }
        });

    }

    /**
     * The isEmpty check also rebuilds the list if a caller cleared the shared list. Sections are
     * always in the order Statistic, Curve Fitting, MenuExtras common items, then MenuExtras extra
     * items.
     */
    @Override
    public ArrayList<MenuSection> getMenuItems() {
        // The menu is built once and shared by all instances
        if (cachedItems == null || cachedItems.isEmpty()) {
            // A new list replaces the old reference before filling, so an emptied list handed out
            // earlier stays empty and is no longer shared.
            cachedItems = new ArrayList<>();
            addStatisticItems(cachedItems);
            addEngineerSymbols(cachedItems);
            MenuExtras.addCommonItems(cachedItems);
            MenuExtras.addExtraItems(cachedItems);
        }

        return cachedItems;
    }

    public ByteOrder getByteOrder() {
        return null;
    }

    protected InvalidObjectException isReady() {
        return null;
    }
}
