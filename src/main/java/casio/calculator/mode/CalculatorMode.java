package casio.calculator.mode;

import android.content.Context;

import java.io.Serializable;

/**
 * A calculator mode: its key (saved in settings, history and keyboard arguments), the formula
 * category and help document it links to, and its title and description for the mode list.
 */
public interface CalculatorMode extends Serializable {

    String getKey();

    /**
     * String id of the formula category, or ModeRegistry.UNSET for none.
     */
    int getFormulaId();

    /**
     * Asset path of the help document, or null.
     */
    String getHelpPath();

    CharSequence getTitle(Context context);

    CharSequence getDescription(Context context);
}
