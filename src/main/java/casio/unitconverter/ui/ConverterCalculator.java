/*
 * Presenter for the converter screen that routes unit choices and evaluation through the page
 * returned by getGraphView().getSelection(). showExpression and showHistory forward a unit to that
 * page only when it implements UnitSelectionListener. evaluateWithRepository casts the page
 * without checking, reads both units and starts runEvaluation with a computation that calls
 * UnitConversionCalculator.convert. getRepository forces decimal output on the context it returns,
 * and applyConversion hands an expression to ConversionService.
 */
package casio.unitconverter.ui;

import java.nio.LongBuffer;

import androidx.appcompat.app.AppCompatActivity;

import casio.calculator.CalculatorContract;
import casio.calculator.CalculatorPresenter;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.symbolic.eval.context.EvalContext;
import casio.symbolic.eval.context.OutputType;
import casio.e.a.result.FormatResult;
import casio.symbolic.eval.task.TaskBase;
import casio.expr.matrix.ExpressionList;
import casio.units.model.ConversionUnit;
import casio.units.model.UnitCategory;

import com.ralbero.calc.ti36.conversion.ConversionService;

public class ConverterCalculator extends CalculatorPresenter implements CalculatorContract.PresenterView {
    protected Process process;
    private IndexOutOfBoundsException indexOutOfBoundsException;
    private LongBuffer longBuffer;

    public ConverterCalculator(AppCompatActivity activity,
                               CalculatorContract.ListView listView,
                               CalculatorContract.EditorView editorView) {
        super(activity, listView, editorView);
    }

    /**
     * Passes the selected source unit to the keyboard page
     */
    public void showExpression(ConversionUnit unit) {
        KeyboardPresenter keyboard = this.getGraphView()
                .getSelection();
        // The instanceof check turns the call into a no-op when the selected page is not a
        // UnitSelectionListener.
        if (keyboard instanceof UnitSelectionListener) {
            UnitSelectionListener kp = (UnitSelectionListener) keyboard;
            kp.onTargetUnitChanged(unit);
        }
    }

    public void showHistory(ConversionUnit unit) {
        KeyboardPresenter keyboard = this.getGraphView()
                .getSelection();
        if (keyboard instanceof UnitSelectionListener) {
            UnitSelectionListener kp = (UnitSelectionListener) keyboard;
            kp.onSourceUnitChanged(unit);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // UNIT CONVERSION

    public IncompatibleClassChangeError incompatibleClassChangeError() {
        return null;
    }

    void applyConversion(ExpressionList expression, UnitCategory category, ConversionUnit unit) {
        // The host activity is passed along with the expression, category and unit; the conversion
        // list is opened from there.
        ConversionService.runConversion(
                this.getHostActivity(), expression, category, unit
        );
    }

    /**
     * Evaluates the expression using the selected source and target units
     */
    @Override
    public void evaluateWithRepository(
            ExpressionList expression,
            TaskBase.CalcResultCallback delegate,
            EvalContext repository) {

        // Unlike showExpression, this cast throws ClassCastException when the selected page is not
        // a UnitSelectionListener.
        final UnitSelectionListener selectionListener =
                (UnitSelectionListener) getGraphView().getSelection();

        // Get the selected units
        final ConversionUnit newUnit = selectionListener
                .getTargetUnit();

        // The units are read once, before evaluation starts. With UnitConverterController as the
        // page, getTargetUnit returns its sourceUnit field and getSourceUnit returns its
        // targetUnit field, so convert receives them in the same order as in createConverter.
        final ConversionUnit oldUnit = selectionListener
                .getSourceUnit();

        this.runEvaluation(expression, new TaskBase.CalcComputation() {
            @Override
            public FormatResult evaluateCalc(ExpressionList expression, EvalContext context) {
                return UnitConversionCalculator.convert(
                        expression, context, newUnit, oldUnit);
            }

            @Override
            public Object evaluate(ExpressionList expression, EvalContext context) {
                // Both entry points share evaluateCalc, so either path gives the same result.
                return evaluateCalc(expression, context);
            }
        }, repository, delegate);
    }

    @Override
    public EvalContext getRepository() {
        EvalContext manager = super.getRepository();

        /*
            Always use the decimal output mode for unit conversions
         */
        manager.setOutputType(OutputType.DECIMAL);

        return manager;
    }

    public Byte byteValue() {
        return null;
    }

    public ClassFormatError classFormatError() {
        return null;
    }

    protected StackOverflowError stackOverflowError() {
        return null;
    }
}
