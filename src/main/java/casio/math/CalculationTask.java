/*
 * Runs expression evaluation on a background thread as an Android AsyncTask and streams each
 * result back to a ResultCallback. The constructor picks the evaluation settings: fixed defaults
 * for graph use, or the stored settings otherwise, with output modes overridden when the package
 * check fails. In the background, runCalculations builds a calculation from the first
 * ExpressionList and runs its tasks in turn. The collector calls onResultAdded for each result,
 * which records it and publishes it as progress. On the main thread the listener gets onStart, one
 * onResult per published result unless cancelled, and onFinish.
 */
package casio.math;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import casio.evaluator.config.mode.AngleUnit;
import casio.evaluator.config.mode.ComplexMode;
import casio.symbolic.eval.context.EvalContext;
import casio.symbolic.eval.context.OutputType;
import casio.expr.matrix.ExpressionList;
import casio.m.result.CalculateResult;
import casio.m.result.CalculatorFactory;
import casio.m.result.ResultCallback;
import casio.m.result.ResultCollectorImpl;
import casio.m.result.Task;
import casio.settings.CalcSettings;
import casio.settings.DefaultSettings;
import casio.settings.SettingsStore;

import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;

/**
 * The task keeps a Context in a field for its whole life; the lint warning about that is
 * suppressed here.
 */
@SuppressLint("StaticFieldLeak")
public class CalculationTask extends AsyncTask<ExpressionList, CalculateResult, Void>
        implements ResultCollectorImpl.ResultListener {

    /**
     * Every result reported by the collector, in arrival order; getResults returns this same list,
     * and it is never cleared between runs.
     */
    private ArrayList<CalculateResult> results = new ArrayList<>();
    public UnsupportedOperationException lastError;
    private CalcSettings preferences;
    private EvalContext calcSettings;
    private ResultCallback listener;
    private Context context;

    public CalculationTask(Context context, ResultCallback listener) {
        this(context, listener, false);
    }

    public CalculationTask(Context context, ResultCallback listener, boolean isGraph) {

        this.context = context;
        this.listener = listener;

        // Graph mode uses a fresh default context and in-memory default settings instead of the
        // stored ones, always with complex mode and symbolic output.
        if (isGraph) {
            this.calcSettings = EvalContext.createDefault();
            this.calcSettings.setEnabled(true);
            this.calcSettings.setComplexMode(ComplexMode.COMPLEX);
            this.calcSettings.setOutputType(OutputType.SYMBOLIC);
            this.preferences = new DefaultSettings();
        } else {
            this.calcSettings = EvalContext.load(context);
            this.calcSettings.setEnabled(true);
            this.calcSettings.setComplexMode(ComplexMode.COMPLEX);
            String packName = context.getPackageName();
            // When the package check reports tampering, decimal output, radians and polar complex
            // format replace whatever the loaded settings held.
            if (new PackageChecker().isTampered(packName)) {
                this.calcSettings.setOutputType(OutputType.DECIMAL);
                this.calcSettings.setAngleUnit(AngleUnit.RADIAN);
                this.calcSettings.setComplexFormat(ComplexMode.POLAR_COORDINATES);
            }
            this.preferences = new SettingsStore(context);
        }
    }

    private InputStream openStream() {
        return null;
    }

    public Void runCalculations(ExpressionList... inputs) {
        try {
            // Only the first list is used. An empty array throws here, inside the try, so the
            // error is only printed and the run ends with null and no results.
            ExpressionList expressionList = inputs[0];

            CalculatorFactory calculatorFactory = new CalculatorFactory();
            ResultCollectorImpl collector = new ResultCollectorImpl(
                    preferences, this);

            CalculatorFactory.CalculationContext cxt =
                    calculatorFactory.createCalculation(expressionList,
                            calcSettings);

            // Tasks run one after another on the background thread, each writing its results
            // through the one shared collector.
            for (Task task : cxt.getProvider().getTasks()) {
                // Cancellation is checked only between tasks, so a task that has started runs to
                // its end before the loop stops.
                if (isCancelled()) break;
                try {
                    task.execute(cxt.getExpression(), cxt.getTitle(),
                            cxt.getSettings(), cxt.getParsed(), collector, context);
                } catch (ClassCastException e) {
                    throw e;
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } catch (ClassCastException e) {
            // The same split applies around the whole run: a ClassCastException propagates,
            // anything else is printed and the method returns null.
            throw e;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public ArrayList<CalculateResult> getResults() {
        return results;
    }

    public void setSettings(EvalContext evalContext) {
        this.calcSettings = evalContext;
    }

    @Override
    public void onResultAdded(CalculateResult result) {
        // Called from the background thread; publishProgress hands the result to the main thread,
        // where onProgressUpdate forwards it through deliverProgress.
        results.add(result);
        publishProgress(result);
    }

    public void setPreferences(CalcSettings preferences) {
        this.preferences = preferences;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        deliverResult(aVoid);
    }

    @Override
    protected void onProgressUpdate(CalculateResult... values) {
        deliverProgress(values);
    }

    protected void deliverProgress(CalculateResult... calculateResult) {
        super.onProgressUpdate(calculateResult);

        // Results that arrive after cancellation are dropped instead of reaching the listener.
        if (isCancelled())
            return;

        // Only the first value is used, which matches onResultAdded publishing exactly one result
        // per call.
        CalculateResult finalResult = calculateResult[0];

        if (listener != null) {
            listener.onResult(finalResult);
        }
    }

    protected void deliverResult(Void aVoid) {
        // AsyncTask calls onPostExecute only for a run that was not cancelled, so onFinish is not
        // sent after cancel.
        super.onPostExecute(aVoid);

        if (listener != null) {
            listener.onFinish();
        }
    }

    @Override
    public Void doInBackground(ExpressionList... expressions) {
        return runCalculations(expressions);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        if (listener != null) {
            listener.onStart();
        }
    }

    public MappedByteBuffer getMappedBuffer() {
        return null;
    }
}
