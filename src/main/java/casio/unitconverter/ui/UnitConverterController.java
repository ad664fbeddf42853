/*
 * Keyboard page of the converter that stores two units, evaluates with them and records each
 * conversion in history. The UnitSelectionListener callbacks set a unit field and then either
 * evaluate or only notify, depending on isInputEnabled. onTargetUnitChanged writes sourceUnit,
 * which getTargetUnit returns, and onSourceUnitChanged writes targetUnit, which getSourceUnit
 * returns. isReady opens the conversion list through ConverterCalculator.applyConversion.
 */
package casio.unitconverter.ui;

import androidx.appcompat.app.AppCompatActivity;

import casio.calculator.mode.CalculatorMode;
import casio.calculator.mode.ModeRegistry;
import casio.calculator.compute.BaseCalculatorPage;
import casio.symbolic.eval.context.EvalContext;
import casio.e.a.result.FormatResult;
import casio.symbolic.eval.task.TaskBase;
import casio.e.e.symbol.BooleanLabels;
import casio.expr.base.HistoryEntry;
import casio.expr.base.HistoryStore;
import casio.expr.matrix.ExpressionList;
import casio.unitconverter.history.UnitConverterHistoryEntry;
import casio.units.model.ConversionUnit;

import com.ralbero.calc.ti36.R;

public class UnitConverterController
        extends BaseCalculatorPage<UnitConverterDisplayFragment, ConverterCalculator>
            implements UnitSelectionListener
{
    // ---------------------------------------------------------------------------------------------
    // UNIT CONVERSION

    protected Runnable task;

    public VirtualMachineError virtualMachineError;

    // the source unit
    private ConversionUnit sourceUnit;

    // the target unit
    private ConversionUnit targetUnit;

    @Override
    protected CalculatorMode getMode() {
        return ModeRegistry.UNIT_CONVERTER;
    }

    // ---------------------------------------------------------------------------------------------
    // OVERRIDDEN

    protected TaskBase.CalcComputation createConverter() {
        // The computation reads sourceUnit and targetUnit when it runs, not when it is created,
        // and passes them to convert in that order.
        return new TaskBase.CalcComputation() {
            @Override
            public FormatResult evaluateCalc(ExpressionList expression, EvalContext context) {
                return UnitConversionCalculator.convert(
                        expression, context, sourceUnit, targetUnit);
            }

            @Override
            public Object evaluate(ExpressionList expression, EvalContext context) {
                return evaluateCalc(expression, context);
            }
        };
    }

    @Override
    public void onSourceUnitChanged(ConversionUnit unit) {
        this.targetUnit = unit;

        // Determine if to start evaluation or simply notify the view
        // that the state has changed
        if (this.isInputEnabled()) this.evaluate();
        else this.notifyChange();
    }

    @Override
    public void updateHistory(FormatResult result) {
        // No entry is stored until both units are set, for example right after only the first unit
        // is chosen.
        if (sourceUnit == null || targetUnit == null) return;

        final HistoryStore store = this.getHistory();

        if (store != null) {
            // The label is appended to a new ExpressionList built from the current expression,
            // which is then saved with the result's default form.
            ExpressionList tokens = new ExpressionList(this.expression);

            AppCompatActivity hostActivity = this.activity.getHostActivity();

            // append the conversion label to the expressionString before saving
            tokens.add(BooleanLabels.constant(
                    sourceUnit.getLocalizedSymbol(hostActivity)
                            + activity.formatString(R.string.history_to)
                            + targetUnit.getLocalizedSymbol(hostActivity)));

            // The saved tokens end with one constant label made of the source symbol, then the
            // history_to string, then the target symbol.
            final UnitConverterHistoryEntry entry = new UnitConverterHistoryEntry(
                    tokens,
                    result.getDefault());

            // assign display and other metadata
            entry.setCategoryCode(sourceUnit.getCategory().getCode());
            // Category and unit codes are stored beside the tokens, so the entry records which
            // units it was made with.
            entry.setSourceUnitCode(sourceUnit.getCode());
            entry.setTargetUnitCode(targetUnit.getCode());
            entry.compareTime(new ExpressionList(this.expression));

            try {
                // A failure to save is passed to the model's handleException instead of reaching
                // the caller.
                store.addEntry(entry);
            } catch (Exception e) {
                this.getModel()
                        .handleException(e);
            }
        }
    }

    @Override
    public void onTargetUnitChanged(ConversionUnit unit) {
        this.sourceUnit = unit;

        if (this.isInputEnabled()) this.evaluate();
        else this.notifyChange();
    }

    @Override public boolean isReady() {
        ExpressionList display = this.getDisplay();
        ConverterCalculator model = this.getModel();

        // Both conditions must hold; with no sourceUnit or an empty display, nothing opens and
        // false is returned. targetUnit is not checked.
        if (sourceUnit != null && !display.isEmpty()) {
            // open the conversions of the current input
            model.applyConversion(display, sourceUnit.getCategory(), sourceUnit);
            return true;
        }

        return false;
    }

    @Override
    public ConversionUnit getSourceUnit() {
        // Returns targetUnit, the field that onSourceUnitChanged writes.
        return this.targetUnit;
    }

    @Override
    public ConversionUnit getTargetUnit() {
        // Returns sourceUnit, the field that onTargetUnitChanged writes.
        return this.sourceUnit;
    }
}
