package casio.calculator.keyboard.listener.unitconverter;

import android.view.View;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.keyboard.buttons.ButtonActionHandler;
import casio.calculator.label.ButtonLabel;
import casio.ui.button.ButtonView;

import com.ralbero.calc.ti36.R;

/**
 * The keys of the unit converter's keyboard: the simple keyboard with its configurable keys. Its
 * S⇔D key, CONV here, lists every conversion of the value typed (the page's isReady).
 */
public class UnitConverterButtonListener extends ButtonActionHandler {
    public UnitConverterButtonListener(BaseKeyboardFragment fragment) {
        super(fragment);
    }

    @Override
    public void setupButton(View keyboardView, int buttonId) {
        if (buttonId == R.id.btn_s_to_d) {
            bind(keyboardView, buttonId, Key.POLAR, null, null);
            ((ButtonView) keyboardView.findViewById(buttonId)).setLabel(new ButtonLabel(Integer.valueOf(R.string.kb_conv)));
        } else {
            super.setupButton(keyboardView, buttonId);
        }
    }
}
