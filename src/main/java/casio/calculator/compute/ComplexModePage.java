/*
 * Configures a calculator page for complex numbers: it reports the built-in complex mode, turns on
 * complex evaluation in the context built by the base page, and answers a click by showing the
 * complex-function menu anchored to the tapped view.
 */
package casio.calculator.compute;

import android.view.View;

import casio.calculator.CalculatorContract;
import casio.calculator.functions.ComplexMenu;
import casio.calculator.mode.BuiltinMode;
import casio.calculator.mode.CalculatorMode;
import casio.symbolic.eval.context.EvalContext;

public class ComplexModePage
    extends BaseCalculatorPage<CalculatorContract.ListView, CalculatorContract.PresenterView> {
  @Override public boolean shouldKeepState() { return super.defaultKeepState(); }

  @Override
  public boolean onClick(View view) {
    new ComplexMenu(activity, true).show(this, view);
    return false;
  }

  @Override
  protected CalculatorMode getMode() {
    return BuiltinMode.COMPLEX;
  }

  @Override
  public EvalContext buildConfig() {
    EvalContext config = super.buildConfig();
    // Starts from the base page's context so its settings carry over, and only the complex flag is
    // added.
    config.setComplexMode(true);
    return config;
  }
}
