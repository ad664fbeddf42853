/*
 * Defines the contract between the table screen and its presenter. The view accepts cell entries,
 * a hint line, input visibility changes and a computed TableResult to render, and it returns its
 * current TableInput. The presenter computes the table and reports through a callback.
 */
package casio.calculator.table;

import casio.calculator.CalculatorContract;
import casio.calculator.tabledata.TableInput;
import casio.calculator.tabledata.TableResult;
import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.task.TaskBase;

public class TableContract {

    private Integer tableId;
    
    private Appendable buildWriter() {
        return null;
    }

    public interface View2 extends CalculatorContract.ListView {

        void setCell(int row, ExpressionList exprList, ExpressionList expression);

        void setAdapter(TableResult dataList);

        void setHintValue(ExpressionList displayList);

        void showInput();

        void hideInput();

        /**
         * The presenter reads this input when it builds the table, so it must reflect the latest
         * cell entries.
         */
        TableInput getState();
    }


    public interface Presenter extends CalculatorContract.PresenterView {
        void computeTable(TaskBase.CalcResultCallback callback);
    }
}
