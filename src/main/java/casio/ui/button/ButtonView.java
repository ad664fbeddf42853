package casio.ui.button;

import casio.calculator.keyboard.KeyboardPresenter;
import casio.calculator.label.ButtonLabel;

import java.util.ArrayList;

public interface ButtonView {
    void reset();

    /**
     * Picks the command that dispatch runs next.
     */
    void selectMode(ButtonMode mode);

    void addCommands(ButtonDescriptor... descriptor);

    /**
     * Returns the Boolean result of the selected command's action.
     */
    boolean dispatch(KeyboardPresenter keyboardPresenter);

    ArrayList<ButtonDescriptor> getCommands();

    int getId();

    void setCommands(ArrayList<ButtonDescriptor> commands);

    void setLabel(ButtonLabel label);

    void setTextSizeScale(float scale);
}
