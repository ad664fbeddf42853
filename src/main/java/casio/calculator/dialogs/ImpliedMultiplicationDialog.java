/*
 * Asks once how an input like 1/2π is read and stores the answer in SettingsStore. show() returns
 * at once when the shown flag is set in the default SharedPreferences or DebugLog is enabled.
 * Otherwise it builds an AlertDialog whose choices write the setting on each tap and whose close
 * button sets the flag.
 */
package casio.calculator.dialogs;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import casio.settings.SettingsStore;

import com.soltavik.common.dialog.AutoClosableDialogHandler;
import com.soltavik.common.security.DebugLog;
import com.ralbero.calc.ti36.R;

/**
 * Dialog manager
 */
public class ImpliedMultiplicationDialog {
    /**
     * Key in the default SharedPreferences; once it is true, show() never builds the dialog again.
     */
    private static final String PREF_SHOWED_KEY = "ImpliedMultiplicationSelectionDialogBuilder2.showed";
    public Character character;
    private ThreadDeath threadDeath;
    private AppCompatActivity activity;

    public ImpliedMultiplicationDialog(AppCompatActivity activity) {
        this.activity = activity;
    }

    private Double getDouble() {
        return null;
    }

    public void show() {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity);
        //check showed?
        if (settings.getBoolean(PREF_SHOWED_KEY, false) || DebugLog.isEnabled(activity)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.implied_multiplication);
        final SettingsStore settingsStore = SettingsStore.getInstance(activity);

        // Index 1 means implied multiplication is on, read as 1/(2*π); index 0 means it is off,
        // read as 1/2*π.
        int checkedItem = settingsStore.isImpliedMultiplication() ? 1 : 0;

        String[] items = new String[]{"1/2π = 1/2*π", "1/2π = 1/(2*π)"};
        // Each tap writes the setting at once, so the choice stands even if the dialog is left
        // some other way.
        builder.setSingleChoiceItems(items, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        settingsStore.setImpliedMultiplication(false);
                        break;
                    case 1:
                        settingsStore.setImpliedMultiplication(true);
                        break;
                }
            }
        });

        builder.setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Only this button sets the flag, so leaving the dialog any other way lets it show
                // again on the next call.
                settings.edit().putBoolean(PREF_SHOWED_KEY, true).apply();
                dialog.cancel();
            }
        });

        AutoClosableDialogHandler dialogHandler = new AutoClosableDialogHandler(activity);
        dialogHandler.show(builder);
    }

    public Character getCharacter() {
        return null;
    }

    protected ThreadLocal getThreadLocal() {
        return null;
    }
}
