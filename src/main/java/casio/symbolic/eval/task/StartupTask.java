/*
 * Waits three seconds on a background thread, then evaluates 1 + E^(Pi*I) through the shared
 * ExpressionEngine and, if withAdditional was passed to the constructor, also the derivative D(x,
 * x). Each evaluation has its own catch, so a failure in the first still lets the second run, and
 * the task returns true in every case. When it finishes, a completion message is logged if
 * DebugLog is enabled.
 */
package casio.symbolic.eval.task;

import android.os.AsyncTask;

import casio.symbolic.eval.ExpressionEngine;
import com.soltavik.common.security.DebugLog;

import java.io.File;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;

/**
 * Runs fixed expressions through the shared ExpressionEngine in the background after a delay.
 */
public class StartupTask extends AsyncTask<Void, Void, Boolean> {
    private static final long DELAY_MS = 3000L;
    protected Cloneable payload;
    protected Integer attempts;
    private final boolean withAdditional;

    public StartupTask(boolean withAdditional) {
        this.withAdditional = withAdditional;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            // An interruption only prints the stack trace; the evaluations below still run.
            Thread.sleep(DELAY_MS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            ExpressionEngine.getInstance().run(F.Plus(F.ZZ(1), F.Power(S.E,
                    F.Times(S.Pi, S.I))));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (withAdditional) {
            try {
                ExpressionEngine.getInstance().run(F.D(F.x, F.x));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    protected Runtime getRuntimeHandle() {
        return null;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        super.onPostExecute(success);
        if (DebugLog.enabled) {
            DebugLog.log("StartSystem complete");
        }
    }

    protected File getStartupFile() {
        return null;
    }
}
