/*
 * Installs the complex-number display on the calculator activity. It looks up a
 * ComplexDisplayFragment by tag and creates one if none is found. It then sets a new
 * CalculatorPresenter built from the activity, that fragment and the activity's calculator, and
 * adds the fragment under the same tag.
 */
package casio.calculator.display2;

import casio.calculator.CalculatorPresenter;
import casio.calculator.keyboard.keyhandlers.KeyHandler;
import casio.calculator.ui.fragment.ComplexDisplayFragment;

import com.ralbero.calc.ti36.main.CalculatorActivity;

import java.io.Writer;

public class ComplexDisplayInstaller implements KeyHandler<CalculatorActivity> {
    public Writer writer;
    private ThreadDeath threadDeath;

    protected InstantiationError getInstantiationError() {
        return null;
    }

    @Override
    public void install(CalculatorActivity context) {
        // Reuses a fragment already registered under this tag. Only when none is found is a new
        // one made.
        ComplexDisplayFragment complexDisplayFragment =
                (ComplexDisplayFragment) context.findFragment("ComplexDisplayFragment");
        if (complexDisplayFragment == null) {
            complexDisplayFragment = ComplexDisplayFragment.newInstance();
        }
        // A new presenter is built on every install, even when the fragment was reused.
        context.setPresenter(new CalculatorPresenter(context, complexDisplayFragment,
                context.getCalculator()));
        context.addFragment(complexDisplayFragment, "ComplexDisplayFragment");
    }
}
