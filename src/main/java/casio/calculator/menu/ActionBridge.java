/*
 * Defines Dispatcher, the contract by which menu code asks a presenter to evaluate an expression
 * from one radix into another. The result comes either synchronously as a returned ExpressionList
 * or asynchronously through a CalcResultCallback.
 */
package casio.calculator.menu;

import casio.calculator.CalculatorContract.PresenterView;
import casio.engine.core.number.Radix;
import casio.symbolic.eval.task.TaskBase.CalcResultCallback;
import casio.expr.matrix.ExpressionList;

import java.io.FileWriter;

public class ActionBridge {
    public interface Dispatcher extends PresenterView {
        ExpressionList evaluate(ExpressionList expression, Radix inputBase, Radix outputBase);

        /**
         * The outcome arrives through the callback; Evaluator reports it with onSuccess, or with
         * onError when any step throws an Exception.
         */
        void evaluateAsync(ExpressionList expression,
                           Radix inputBase,
                           Radix outputBase,
                           CalcResultCallback callback);
    }

    private NegativeArraySizeException sizeError;
    private FileWriter fileWriter;

    protected Number numberStub() {
        return null;
    }

    protected StringIndexOutOfBoundsException indexStub() {
        return null;
    }
}
