/*
 * Presenter for the table screen. When a table is requested, it takes the current TableInput from
 * the view and runs TableDataFactory.createTable through the inherited runEvaluation, which hands
 * the result to the supplied callback. The constructor passes the activity, view and editor
 * straight to the base presenter.
 */
package casio.calculator.table;

import casio.calculator.CalculatorContract;
import casio.calculator.CalculatorPresenter;
import casio.calculator.tabledata.TableInput;
import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.context.EvalContext;
import casio.e.a.result.FormatResult;
import casio.symbolic.eval.task.TaskBase;

import com.ralbero.calc.ti36.main.MainActivity;

import java.io.FileOutputStream;
import java.math.BigInteger;
import java.nio.ByteOrder;

public class TableInputHandler extends CalculatorPresenter implements TableContract.Presenter {

    private FileOutputStream outputStream;
    protected StrictMath mathHelper;
    protected ByteOrder byteOrder;
    
    private Class resolveClass() {
        return null;
    }
    
    public BigInteger getBigValue() {
        return null;
    }

    @Override
    public void computeTable(final TaskBase.CalcResultCallback callback) {
        // The inherited getState result is cast to View2, so it must be the table view. The input
        // is captured as final for the anonymous computation.
        final TableInput input = ((TableContract.View2) getState()).getState();
        // An empty expression is passed because the computation ignores its expression argument
        // and builds everything from the captured input.
        ExpressionList expression = new ExpressionList();
        runEvaluation(expression, new TaskBase.CalcComputation() {
            @Override
            public FormatResult evaluateCalc(ExpressionList expression, EvalContext evalContext) {
                // The presenter's repository serves as the EvalContext, not the evalContext
                // argument. The returned TableResult is handed back as a FormatResult.
                return TableDataFactory.createTable(input, repository);
            }

            @Override
            public Object evaluate(ExpressionList expression, EvalContext evalContext) {
                // Delegating here means both entry points produce the same table.
                return evaluateCalc(expression, evalContext);
            }
        }, repository, callback);
    }


    protected Cloneable createCloneable() {
        return null;
    }
    
    protected NegativeArraySizeException cancelEvaluation() {
        return null;
    }
    
    public TableInputHandler(MainActivity context, TableContract.View2 view,
                             CalculatorContract.EditorView editor) {
        super(context, view, editor);
    }

}
