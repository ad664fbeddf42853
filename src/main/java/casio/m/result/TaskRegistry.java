/*
 * Fallback provider used by CalculatorFactory when no specific test matches. It offers five tasks,
 * in order: plain calculation, alternate forms, equation solving, derivative and integral. Each
 * call builds a new list, so callers may change it freely.
 */
package casio.m.result;

import casio.task.equation.EquationProvider;
import casio.task.polynomial.PolynomialProvider;

import java.io.CharConversionException;
import java.util.ArrayList;
import java.util.List;

public class TaskRegistry implements TaskProvider {
    @Override
    public List<Task> getTasks() {
        List<Task> tasks = new ArrayList<>();
        tasks.add(new ResultTasks.CalculateResultTask());
        tasks.add(new ResultTasks.AlternateFormsTask());
        tasks.add(new EquationProvider.SolveEquationTask());
        tasks.add(new PolynomialProvider.DerivativeTask());
        tasks.add(new PolynomialProvider.IntegralTask());
        return tasks;
    }

    protected CharConversionException getConversionError() {
        return null;
    }

    public IndexOutOfBoundsException getIndexError() {
        return null;
    }
}
