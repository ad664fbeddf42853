/*
 * Installs the compute display in the same order as the complex installer. It finds a
 * ComputeDisplayFragment by tag or creates one, sets a new CalculatorPresenter over it and the
 * activity's calculator, then adds the fragment under that tag. The reader field and the getters
 * play no part in install.
 */
package casio.calculator.display2;

import casio.calculator.CalculatorPresenter;
import casio.calculator.keyboard.keyhandlers.KeyHandler;
import casio.calculator.ui.fragment.ComputeDisplayFragment;

import com.ralbero.calc.ti36.main.CalculatorActivity;

import java.io.IOException;
import java.io.StringReader;

/**
 * Cài đặt giao diện hiển thị kết quả tính toán
 */
public class ComputeDisplayInstaller implements KeyHandler<CalculatorActivity> {
    public StringReader reader;

    protected Integer getInteger() {
        return null;
    }

    @Override
    public void install(CalculatorActivity context) {
        // Tìm fragment hiện tại
        ComputeDisplayFragment computeDisplayFragment =
                (ComputeDisplayFragment) context.findFragment("ComputeDisplayFragment");

        // Nếu không tìm thấy, tạo mới
        if (computeDisplayFragment == null) {
            computeDisplayFragment = ComputeDisplayFragment.newInstance();
        }

        // Tạo Presenter cho ComputeDisplayFragment
        context.setPresenter(new CalculatorPresenter(context, computeDisplayFragment,
                context.getCalculator()));

        // This tag matches the lookup string above, so a later install can find and reuse this
        // fragment.
        context.addFragment(computeDisplayFragment, "ComputeDisplayFragment");
    }

    public IOException getIOException() {
        return null;
    }

    public NumberFormatException getNumberFormatException() {
        return null;
    }
}
