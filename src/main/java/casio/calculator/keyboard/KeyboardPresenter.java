/*
 * Public presenter contract for the keyboard. On top of the callbacks it extends, it adds display
 * sizing, loading and saving preferences and Bundle state, wiring of the model, evaluator and
 * display, and token insertion. The two insert defaults only forward, to applyThemes and
 * setSymbols, so implementations decide what insertion does.
 */
package casio.calculator.keyboard;

import android.content.SharedPreferences;
import android.os.Bundle;

import casio.ui.button.ButtonMode;
import casio.calculator.CalculatorContract;
import casio.calculator.display.CalcAction;
import casio.e.a.result.FormatResult;
import casio.expr.token.command.SymbolSet;
import casio.token.Token;
import casio.expr.matrix.ExpressionList;
import casio.history.data.DataSource;
import casio.expr.base.HistoryEntry;

public interface KeyboardPresenter extends KeyboardCallbacks {

    void setDisplaySize(int textSize, int pagerHeight);

    void applyPreferences(SharedPreferences.Editor editor);

    void loadPreferences(SharedPreferences sharedPreferences);

    void loadPreference(SharedPreferences sharedPreferences, String key);

    void loadState(Bundle savedInstanceState);

    void setDisplay(ExpressionList display);

    /**
     * Inserts a command (a function head from a menu) at the cursor.
     */
    void setDisplay(Token command);

    void insertCommand(Token command);

    /**
     * Inserts the last answer at the cursor.
     */
    void insertAnswer();

    void setModel(CalculatorContract.PresenterView model);

    void setEvaluator(CalcAction evaluator);

    void setSymbols(SymbolSet set);

    void setTheme(Token theme);

    /**
     * insert(Token...) forwards here, so this carries all varargs token insertion done through
     * insert.
     */
    boolean applyThemes(Token... tokens);

    /**
     * Inserts the tokens at the cursor; a function head comes with its open bracket.
     */
    default void insert(Token... tokens) {
        // The boolean that applyThemes returns is dropped.
        applyThemes(tokens);
    }

    default void insert(SymbolSet function) {
        setSymbols(function);
    }

    void refreshKeys();

    void setKeyLayout(int keyboard);

    void writeState(Bundle outState);

    CalculatorContract.PresenterView getModel();

    void showKeyboard();

    void hideKeyboard();

    void enableInput();


    ExpressionList getDisplay();

    DataSource<HistoryEntry> getDataSource();

    FormatResult getRenderer();

    boolean isInputEnabled();
}
