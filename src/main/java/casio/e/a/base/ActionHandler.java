package casio.e.a.base;

import android.view.View;

/**
 * One action on a parameter, started from a view (a key, a menu row). Implementations override
 * one of handle, run, onAction or execute; the others lead round to the one that is overridden,
 * so callers may use any of them alike.
 *
 * @param <R> the result of the action
 * @param <P> the parameter the action works on
 */
public interface ActionHandler<R, P> {
    default R handle(P param, View view) {
        return run(param, view);
    }

    default R run(P param, View view) {
        return onAction(param, view);
    }

    default R onAction(P param, View view) {
        return execute(param, view);
    }

    default R execute(P param, View view) {
        return handle(param, view);
    }
}
