/*
 * Builds the statistics menu as three sections in a fixed order (TYPE, RESULTS, VARIABLES),
 * followed by whatever BaseMenu.addOptionalItems appends. Every TYPE and RESULTS handler forwards
 * to the StatFragment passed to the constructor. The VARIABLES handlers instead hand a Token to
 * the KeyboardPresenter that invokes them. The list is rebuilt on each getMenuItems call, so the
 * same handlers are created again every time.
 */
package casio.calculator.statistics.menu;

import android.text.Html;
import android.view.View;

import casio.calculator.functions.BaseMenu;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.calculator.regression.RegressionType;
import casio.calculator.statistics.StatContract;
import casio.calculator.statistics.ui.StatFragment;
import casio.e.a.base.ActionHandler;
import casio.e.e.stat.StatSymbols;
import casio.token.Token;

import ti84.menu.model.MenuSection;

import java.util.ArrayList;

/**
 * The statistics menu: the stat types (each opens its data table), the computations on the data,
 * and the statistics variables to type into an expression.
 */
public class StatMenu extends BaseMenu {
    /**
     * The page that the TYPE and RESULTS items act on. It is fixed for the life of this menu, so a
     * menu built for one page never acts on another.
     */
    private final StatFragment page;

    /**
     * The model and includeSymbols go to BaseMenu unchanged; this class only adds the page
     * reference.
     */
    public StatMenu(StatFragment page, StatContract.EditorView model, boolean includeSymbols) {
        super(model, includeSymbols);
        this.page = page;
    }

    @Override
    public ArrayList<MenuSection> getMenuItems() {
        ArrayList<MenuSection> sections = new ArrayList<>();

        MenuSection types = new MenuSection("TYPE");
        // One item per RegressionType value, in enum order. The label is parsed as HTML so markup
        // in it renders, and the description appears as the item's second text.
        for (final RegressionType type : RegressionType.values()) {
            addItem(types, Html.fromHtml(type.getLabel()), type.getDescription(), new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter presenter, View view) {
                    // The loop variable is final so that each anonymous handler captures its own
                    // type rather than the last one.
                    page.applyStatType(type);
                    return false;
                }
            });
        }
        sections.add(types);

        // The four RESULTS items each call one page method directly. None of them checks here
        // whether the data suits that computation.
        MenuSection results = new MenuSection("RESULTS");
        addItem(results, "1-Variable", new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter presenter, View view) {
                page.computeOneVar();
                return false;
            }
        });
        addItem(results, "2-Variable", new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter presenter, View view) {
                page.computeTwoVar();
                return false;
            }
        });
        addItem(results, "Regression", new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter presenter, View view) {
                page.computeRegression();
                return false;
            }
        });
        addItem(results, "Clear all", new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter presenter, View view) {
                page.clearAll();
                return false;
            }
        });
        sections.add(results);

        MenuSection variables = new MenuSection("VARIABLES");
        // This array sets both the order and the set of variables in the menu; adding a
        // StatSymbols entry here is enough to list it.
        Token[] symbols = {StatSymbols.sampleCount(), StatSymbols.meanX(), StatSymbols.sumX(), StatSymbols.sumX2(),
                StatSymbols.popVarianceX(), StatSymbols.popStdDevX(), StatSymbols.sampleVarianceX(), StatSymbols.sampleStdDevX(),
                StatSymbols.minX(), StatSymbols.quartile1(), StatSymbols.median(), StatSymbols.quartile3(), StatSymbols.maxX(),
                StatSymbols.meanY(), StatSymbols.sumY(), StatSymbols.sumY2(), StatSymbols.popVarianceY(), StatSymbols.popStdDevY(),
                StatSymbols.sampleVarianceY(), StatSymbols.sampleStdDevY(), StatSymbols.minY(), StatSymbols.maxY(),
                StatSymbols.sumXY(), StatSymbols.sumX3(), StatSymbols.sumX2Y(), StatSymbols.sumX4(),
                StatSymbols.coefficientA(), StatSymbols.coefficientB(), StatSymbols.coefficientC(), StatSymbols.correlation(),
                StatSymbols.probabilityP(), StatSymbols.probabilityQ(), StatSymbols.probabilityR()};
        for (final Token symbol : symbols) {
            addItem(variables, symbol.getSymbol(), new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter presenter, View view) {
                    // Passes the token object itself, not its symbol text, so the presenter
                    // inserts the same kind of token the display expects.
                    presenter.applyThemes(symbol);
                    return false;
                }
            });
        }
        sections.add(variables);

        // Optional items are appended last, so they always follow the three sections above.
        addOptionalItems(sections);
        return sections;
    }
}
