package casio.e.a.result;

import casio.expr.matrix.ExpressionList;
import casio.settings.DisplaySettings;

/**
 * A result held as token lists: the input and the output. With one list the output is the input
 * itself, as for a command picked from a list and handed on for insertion.
 */
public class SerializedCommand extends BaseSolution {
    private final ExpressionList input;
    protected final ExpressionList items;

    public SerializedCommand(ExpressionList items) {
        this(items, items);
    }

    public SerializedCommand(ExpressionList input, ExpressionList items) {
        this.input = input;
        this.items = items;
    }

    @Override
    public ExpressionList getSource() {
        return input;
    }

    @Override
    public ExpressionList getDefault() {
        return items;
    }

    /**
     * The output for display under the settings.
     */
    public ExpressionList render(DisplaySettings settings) {
        return toItems(settings);
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
