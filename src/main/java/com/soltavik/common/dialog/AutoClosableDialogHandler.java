package com.soltavik.common.dialog;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

/**
 * Shows a dialog for an activity and closes it when that activity is destroyed, so no dialog
 * outlives (and leaks) its window. With auto close on, it is closed as soon as the activity leaves
 * the screen (a full-screen ad opening over it).
 */
public class AutoClosableDialogHandler implements Application.ActivityLifecycleCallbacks {
    private final FragmentActivity activity;
    private Dialog dialog;
    private boolean autoClose;

    public AutoClosableDialogHandler(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
    }

    public void show(AlertDialog.Builder builder) {
        show(builder.create());
    }

    public void showDialog(AlertDialog.Builder builder) {
        show(builder);
    }

    /**
     * Nothing is shown once the activity is finishing.
     */
    public void show(Dialog dialog) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        close();
        this.dialog = dialog;
        activity.getApplication().registerActivityLifecycleCallbacks(this);
        dialog.show();
    }

    private void close() {
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            close();
        }
    }

    @Override
    public void onActivityPaused(Activity paused) {
        if (paused == activity && autoClose) {
            close();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
