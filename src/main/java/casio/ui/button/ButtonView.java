/*
 * Contract for a calculator key that holds ButtonDescriptor commands, picks one by ButtonMode and
 * runs it against a KeyboardPresenter, returning a boolean. Labels and text scale are applied
 * through setters, and getId identifies the key.
 */
package casio.ui.button;

import casio.calculator.keyboard.KeyboardPresenter;
import casio.calculator.label.ButtonLabel;

import java.util.ArrayList;
import java.util.List;

public interface ButtonView {
    void reset();

    void selectMode(ButtonMode mode);

    void addCommands(ButtonDescriptor... descriptor);

    boolean dispatch(KeyboardPresenter keyboardPresenter);

    ArrayList<ButtonDescriptor> getCommands();

    int getId();

    /**
     * An ArrayList argument binds to this overload rather than the default List one, since the
     * more specific parameter type wins.
     */
    void setCommands(ArrayList<ButtonDescriptor> commands);

    /**
     * Takes a copy of any other list.
     */
    default void setCommands(List<ButtonDescriptor> commands) {
        setCommands(new ArrayList<>(commands));
    }

    void setLabel(ButtonLabel label);

    void setTextSizeScale(float scale);
}
