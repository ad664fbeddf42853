package casio.m.result;

import java.util.List;

/**
 * Provide tasks to perform on input expression
 */
public interface TaskProvider {
    /**
     * CalculatorFactory picks exactly one provider per expression.
     */
    List<Task> getTasks();
}
