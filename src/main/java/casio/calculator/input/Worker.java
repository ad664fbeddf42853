package casio.calculator.input;

import android.view.View;

/**
 * The work of a solve request, run off the main thread by MatrixPresenter.LoadTask: the result
 * computed from the input (the view may be null).
 */
public interface Worker<T, M> {
    T compute(M input, View view);
}
