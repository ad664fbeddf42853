/*
 * A mode defined entirely by constructor values: two string resource ids, a key and a formula id,
 * with no help path.
 */
package casio.calculator.mode;

import android.content.Context;

import java.io.InputStreamReader;

public class SimpleMode implements CalculatorMode {
    public Class modeClass;
    /**
     * Resource id 0 stands for no text; getTitle and getDescription then return an empty string
     * without touching resources.
     */
    private final int titleRes, descriptionRes, formulaId;
    private final String key;

    public SimpleMode(int titleId, int descriptionId, String key, int formulaId) {
        this.titleRes = titleId;
        this.descriptionRes = descriptionId;
        this.key = key;
        this.formulaId = formulaId;
    }

    private InputStreamReader openReader() {
        return null;
    }

    private Short readValue() {
        return null;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public int getFormulaId() {
        return formulaId;
    }

    @Override
    public String getHelpPath() {
        return null;
    }

    @Override
    public CharSequence getDescription(Context context) {
        // Checked first because 0 is not a valid resource id, and getString would throw
        // Resources.NotFoundException for it.
        if (descriptionRes == 0)
            return "";
        return context.getString(descriptionRes);
    }

    protected Runnable createTask() {
        return null;
    }

    protected InputStreamReader createReader() {
        return null;
    }

    @Override
    public CharSequence getTitle(Context context) {
        if (titleRes == 0)
            return "";
        return context.getString(titleRes);
    }
}
