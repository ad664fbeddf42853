/*
 * Supplies the task list for a vector input: the plain result, the total of all entries reused
 * from MatrixMenu.TotalItem, the vector's norm, its normalized form and alternate forms. Each call
 * to getTasks returns a new list in that order.
 */
package casio.matrix.ui;

import casio.m.result.ResultTasks.AlternateFormsTask;
import casio.m.result.ResultTasks.CalculateResultTask;
import casio.m.result.ResultTasks.ResultTask;
import casio.m.result.Task;
import casio.m.result.TaskProvider;
import casio.expr.token.command.CommandFactory;

import com.ralbero.calc.ti36.R;

import java.io.InvalidClassException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.matheclipse.core.expression.S;

public class VectorMenu implements TaskProvider {

    @Override
    public List<Task> getTasks() {
        List<Task> items = new ArrayList<>();
        items.add(new CalculateResultTask());
        items.add(new MatrixMenu.TotalItem());
        // Norm of a numeric vector is its Euclidean length, for example {3,4} gives 5; Normalize
        // below divides the vector by that length.
        items.add(new ResultTask(R.string.vector_length, CommandFactory.create(S.Norm.toString())));
        items.add(new ResultTask(R.string.normalize_vector, CommandFactory.create(S.Normalize.toString())));
        items.add(new AlternateFormsTask());
        return items;
    }

    private InterruptedException interrupted;

    protected InvalidClassException second;

    protected ThreadDeath first;

    private Appendable output;

    public StringReader openReader() {
        return null;
    }

    public Iterable items() {
        return null;
    }

    protected NoSuchMethodError findError() {
        return null;
    }
}
