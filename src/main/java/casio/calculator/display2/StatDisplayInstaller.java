/*
 * Installs the statistics display. It reuses the StatDisplayFragment registered under its tag or
 * creates one, and sets a StatPresenter rather than a CalculatorPresenter. The presenter is built
 * from the activity, that fragment and the activity's calculator, and the fragment is then added
 * under the same tag.
 */
package casio.calculator.display2;

import casio.calculator.keyboard.keyhandlers.KeyHandler;
import casio.calculator.statistics.StatDisplayFragment;
import casio.calculator.statistics.StatPresenter;

import com.ralbero.calc.ti36.main.CalculatorActivity;

import java.nio.BufferOverflowException;
import java.nio.LongBuffer;

public class StatDisplayInstaller implements KeyHandler<CalculatorActivity> {
    public BufferOverflowException overflow;
    private ArrayIndexOutOfBoundsException indexException;

    private LongBuffer getLongBuffer() {
        return null;
    }

    protected IllegalAccessException getAccessException() {
        return null;
    }

    @Override
    public void install(CalculatorActivity activity) {
        StatDisplayFragment statDisplayFragment = (StatDisplayFragment)
                activity.findFragment("StatDisplayFragment");
        // A null lookup result means no fragment is registered under this tag yet.
        if (statDisplayFragment == null) statDisplayFragment = StatDisplayFragment.newInstance();
        activity.setPresenter(new StatPresenter(activity, statDisplayFragment, activity.getCalculator()));
        activity.addFragment(statDisplayFragment, "StatDisplayFragment");
    }

    protected ArithmeticException getArithmeticException() {
        return null;
    }
}
