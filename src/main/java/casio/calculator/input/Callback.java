package casio.calculator.input;

import casio.symbolic.eval.task.TaskBase;

/**
 * The result callback of a solve request under the name the solve presenter gives it: a
 * TaskBase.ResultCallback (onSuccess with the result, onError with the failure), so it can be
 * handed to the requests that take one.
 */
public interface Callback<T> extends TaskBase.ResultCallback<T> {
}
