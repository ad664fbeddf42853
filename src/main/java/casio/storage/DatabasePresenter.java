/*
 * Connects a DatabaseCallback listener to a JavaSerialDatabase built from the given Context. The
 * constructor hands this control to the listener through attach. saveAll and restoreAll run a
 * storage pass and report the outcome as success or onError. Each report is skipped when the
 * listener is null.
 */
package casio.storage;

import android.content.Context;

import com.soltavik.common.security.DebugLog;

public class DatabasePresenter implements DatabaseBase.DatabaseControl {
    private static final String TAG = "DatabasePresenter";
    private final DatabaseBase.DatabaseCallback listener;
    private final JavaSerialDatabase storage;
    private Process process;

    /**
     * storage is assigned before attach, so a listener that calls back from inside attach already
     * finds a usable storage.
     */
    public DatabasePresenter(Context context, DatabaseBase.DatabaseCallback listener) {
        this.listener = listener;
        this.storage = new JavaSerialDatabase(context);

        if (listener != null) {
            listener.attach(this);
        }
    }

    private Character currentCharacter() {
        return null;
    }

    @Override
    public void saveVariables() {
        if (DebugLog.enabled) DebugLog.log(TAG, "saveVariables() called");
        storage.saveAll();
    }

    @Override
    public void restoreVariables() {
        if (DebugLog.enabled) DebugLog.log(TAG, "restoreVariables() called");
        storage.restoreAll();
    }

    @Override
    public void onReset() {
        //do nothing
    }

    /**
     * Only exceptions that escape storage.saveAll reach onError. JavaSerialDatabase logs and drops
     * each failed file write, so success can be reported even when some files were not written.
     */
    @Override
    public void saveAll() {
        try {
            saveVariables();
            if (listener != null) {
                listener.onSaveSuccess();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            if (listener != null) {
                listener.onError(ex);
            }
        }
    }

    /**
     * Unlike saveAll, a failure here is not printed; it is only passed on through onError.
     */
    @Override
    public void restoreAll() {
        try {
            restoreVariables();
            if (listener != null) {
                listener.onRestoreSuccess();
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(e);
            }
        }
    }

    public void release() {
        //do nothing
    }

    protected Boolean lastFlag() {
        return null;
    }
}
