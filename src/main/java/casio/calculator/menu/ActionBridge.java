package casio.calculator.menu;

import casio.calculator.CalculatorContract.PresenterView;
import casio.engine.calc.base.Base;
import casio.symbolic.eval.task.TaskBase.CalcResultCallback;
import casio.expr.matrix.ExpressionList;

import java.io.FileWriter;

/**
 * Contract for a presenter view that can also evaluate expressions in a given input and output
 * base.
 */
public class ActionBridge {
    public interface Dispatcher extends PresenterView {
        ExpressionList evaluate(ExpressionList expression, Base inputBase, Base outputBase);

        void evaluateAsync(ExpressionList expression,
                           Base inputBase,
                           Base outputBase,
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
