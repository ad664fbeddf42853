package com.soltavik.common.security;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Screen-density figures, theme lookups, and showing toasts and dialogs only while their activity
 * is still alive.
 */
public class DpUtils {
    /**
     * Pixels per dp of the device.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    /**
     * Width of thin drawn lines (trace rings), in pixels.
     */
    public static final float strokeWidth = 2 * density;

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The colour the context's theme gives the attribute.
     */
    public static int getThemeColor(Context context, int attr) {
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{attr});
        int color = array.getColor(0, 0);
        array.recycle();
        return color;
    }

    public static boolean getThemeBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }

    /**
     * The colour state list the theme gives the attribute, or null when it gives none.
     */
    public static ColorStateList getColorStateList(Context context, int attr) {
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{attr});
        ColorStateList list = array.getColorStateList(0);
        array.recycle();
        return list;
    }

    public static void showToast(Context context, int res, int duration) {
        if (context != null) {
            Toast.makeText(context, res, duration).show();
        }
    }

    public static void showToast(Context context, String message, int duration) {
        if (context != null) {
            Toast.makeText(context, message, duration).show();
        }
    }

    public static void showMessage(Activity activity, String message, int duration) {
        if (isAlive(activity)) {
            Toast.makeText(activity, message, duration).show();
        }
    }

    private static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    public static void showDialog(Activity activity, Dialog dialog) {
        if (isAlive(activity)) {
            dialog.show();
        }
    }

    public static void showAlert(Activity activity, Dialog dialog) {
        showDialog(activity, dialog);
    }

    /**
     * Shows a popup list (the function list) over the screen; the anchor is the key that opened
     * it.
     */
    public static void showPopup(Activity activity, DialogFragment dialog, View anchor) {
        if (isAlive(activity) && activity instanceof FragmentActivity) {
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(),
                    dialog.getClass().getName());
        }
    }
}
