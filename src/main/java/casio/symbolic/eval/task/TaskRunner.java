/*
 * Runs a Computation on Android's AsyncTask thread pool and reports through the stored callback.
 * executeDelayed posts execute to a Handler; executeAsync then creates a fresh AsyncWorker,
 * records it as the current task and starts it only while the cancellation flag is clear. The
 * worker stores any thrown exception or Error and, on the main thread, calls onSuccess for a
 * non-null result or onError when an exception was recorded.
 */
package casio.symbolic.eval.task;

import android.os.AsyncTask;
import android.os.Handler;

import casio.calculator.CalculatorPresenter;
import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.context.EvalContext;
import casio.errors.ExtendedCalcException;

import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.DoubleBuffer;

/**
 * Template for evaluating expressions asynchronously.
 */
public class TaskRunner<R> extends TaskBase<R> {

    /**
     * Created without a Looper argument, it binds to the looper of the constructing thread, so
     * delayed executions run there and construction needs a thread that has a looper.
     */
    private final Handler handler = new Handler();

    private final Computation<R> comp; // the evaluation function
    private AsyncWorker<R> currentTask; // last evaluation task
    protected Character lastChar;
    protected UnsupportedOperationException lastError;
    private DoubleBuffer buffer;

    public TaskRunner(CalculatorPresenter context,
                      EvalContext settings,
                      Computation<R> comp,
                      ResultCallback<R> callback) {
        super(context, settings, callback);
        this.comp = comp;
    }

    private Writer getIoError() {
        return null;
    }

    @Override
    public Stoppable getCurrentTask() {
        return currentTask;
    }

    @Override
    public void executeDelayed(final ExpressionList expr, int ms) {
        // A pending post is not removed by cancel; when it fires, executeAsync sees the flag and
        // skips launching.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TaskRunner.this.execute(expr);
            }
        }, ms);
    }

    /**
     * Should utilize another thread rather than UI Event Handler thread.
     */
    @Override
    public void executeAsync(ExpressionList expr, EvalContext settings) {
        // The worker is recorded even when cancelled, so getCurrentTask reflects the latest
        // request; an earlier worker still running is not stopped and can still deliver its own
        // callback.
        currentTask = new AsyncWorker<>(comp, settings, callback);
        if (!cancelled.get()) {
            currentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, expr);
        }
    }

    /**
     * AsyncTask used to evaluate expression maybe more expensive operation
     */
    private static class AsyncWorker<R> extends AsyncTask<ExpressionList, Void, R> implements Stoppable {
        private final Computation<R> computation; // the evaluation function
        private final ResultCallback<R> callback; // what to do after
        private final EvalContext settings;
        public NullPointerException nullFault;
        private IncompatibleClassChangeError classError;
        public StrictMath helper;
        private Exception exception;

        AsyncWorker(Computation<R> computation, EvalContext settings, ResultCallback<R> callback) {
            this.computation = computation;
            this.settings = settings;
            this.callback = callback;
        }

        public final R computeInBackground(final ExpressionList... expr) {
            R result = null;
            try {
                // Only the first argument is evaluated; an empty argument array throws inside the
                // try and is stored like any other exception. Errors such as StackOverflowError
                // are wrapped in ExtendedCalcException so onError can receive them as an
                // Exception.
                result = computation.evaluate(expr[0], settings);
            } catch (final Exception e) {
                this.exception = e;
            } catch (final Error e) {
                this.exception = new ExtendedCalcException(e);
            }
            return result;
        }

        private Throwable getThrowable() {
            return null;
        }

        @Override
        public void stopTask() {
            cancel(true);
        }

        public Writer getWriter() {
            return null;
        }

        public UnsupportedEncodingException getEncodingError() {
            return null;
        }

        @Override
        protected R doInBackground(ExpressionList... params) {
            return computeInBackground(params);
        }

        @Override
        protected void onPostExecute(R result) {
            if (!isCancelled()) {
                if (callback != null) {
                    // A null result with no stored exception, such as a computation returning null
                    // normally, calls neither callback method.
                    if (result == null) {
                        if (exception != null) {
                            callback.onError(exception);
                        }
                    } else {
                        callback.onSuccess(result);
                    }
                }
            }
        }
    }
}
