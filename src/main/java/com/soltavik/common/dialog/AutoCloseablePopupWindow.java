package com.soltavik.common.dialog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup window that closes itself when the activity it is shown over leaves the screen or is
 * destroyed, so no popup outlives (and leaks) its window. Like AutoClosableDialogHandler, but for
 * a PopupWindow.
 */
public class AutoCloseablePopupWindow extends PopupWindow implements Application.ActivityLifecycleCallbacks {
    private final Activity activity;
    private boolean registered;

    /**
     * The popup follows the given context when that is an activity; with any other context it
     * closes only when dismissed.
     */
    public AutoCloseablePopupWindow(Context context) {
        super(context);
        this.activity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (activity != null && activity.isFinishing()) {
            return;
        }
        register();
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (activity != null && activity.isFinishing()) {
            return;
        }
        register();
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        if (registered) {
            registered = false;
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
        super.dismiss();
    }

    private void register() {
        if (activity != null && !registered) {
            registered = true;
            activity.getApplication().registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityPaused(Activity paused) {
        if (paused == activity && isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            dismiss();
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
