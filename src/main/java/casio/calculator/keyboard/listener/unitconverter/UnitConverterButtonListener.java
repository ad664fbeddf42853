package casio.calculator.keyboard.listener.unitconverter;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.keyboard.buttons.ButtonActionHandler;

/**
 * The keys of the unit converter's keyboard: the simple keyboard with its configurable keys.
 */
public class UnitConverterButtonListener extends ButtonActionHandler {
    public UnitConverterButtonListener(BaseKeyboardFragment fragment) {
        super(fragment);
    }
}
