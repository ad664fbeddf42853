package casio.e.a.base;

import android.view.View;

/**
 * One action on a parameter, started from a view (a key, a menu row). Implementations override
 * either handle or run; the other names lead to the one that is overridden, so callers may use
 * handle, run or execute alike.
 *
 * @param <R> the result of the action
 * @param <P> the parameter the action works on
 */
public interface ActionHandler<R, P> {
    default R handle(P param, View view) {
        return run(param, view);
    }

    default R run(P param, View view) {
        return handle(param, view);
    }

    default R execute(P param, View view) {
        return handle(param, view);
    }
}
