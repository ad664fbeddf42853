/*
 * Turns display notation and calculator mode values into the short labels shown to the user, and
 * starts outside activities: a feedback email prefilled with device and settings diagnostics, and
 * a viewer for a URL. The static methods share no state. The email reads the current settings
 * through a new SettingsStore and the license state at the moment it is sent. openUrl turns launch
 * failures into a toast instead of an exception. The instance fields are never assigned, and the
 * instance methods return null.
 */
package casio.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.ShareCompat;

import casio.calculator.mode.BuiltinMode;
import casio.calculator.mode.CalculatorMode;
import casio.calculator.mode.SolveMode;
import casio.format.DisplayMode;
import casio.settings.SettingsStore;

import com.soltavik.common.license.LicenseChecker;
import com.soltavik.common.security.DpUtils;
import com.ralbero.calc.ti36.R;

import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.util.Locale;

public class FeedbackHelper {

    private OutputStreamWriter writer;

    private ArrayIndexOutOfBoundsException indexError;

    public UnsupportedOperationException error;

    public FeedbackHelper() {
    }

    /**
     * NORMAL and unlisted modes give an empty label, and ENG_SI gives a fixed label without a
     * resource lookup; the other cases break out with res set, so getString never receives 0.
     */
    public static String getNotationLabel(Context context, DisplayMode mode) {
        int res = 0;
        switch (mode) {
            case NORMAL:
                return "";
            case SCI:
                res = R.string.sci;
                break;
            case ENG:
                res = R.string.eng;
                break;
            case ENG_SI:
                return "ENG(SI)";
            case FIXED:
                res = R.string.fix;
                break;
            default:
                return "";
        }
        return context.getString(res);
    }

    public static String getModeLabel(CalculatorMode mode) {
        // The tests run in this order and the first hit wins. SolveMode is matched by type, so any
        // SolveMode instance is labelled SOLVE, and a mode that matches none of the tests gives an
        // empty string. A null mode throws at the first equals call.
        if (mode.equals(BuiltinMode.BASE_N)) {
            return "BASE";
        } else if (mode.equals(BuiltinMode.COMPUTE)) {
            return "MATH";
        } else if (mode.equals(BuiltinMode.COMPLEX)) {
            return "CMPLX";
        } else if (mode.equals(BuiltinMode.STAT)) {
            return "STAT";
        } else if (mode instanceof SolveMode) {
            return "SOLVE";
        } else if (mode.equals(BuiltinMode.TABLE)) {
            return "TABLE";
        } else if (mode.equals(BuiltinMode.MATRIX)) {
            return "MATRIX";
        } else if (mode.equals(BuiltinMode.VECTOR)) {
            return "VECTOR";
        }
        return "";
    }

    /**
     * Builds one line per diagnostic: API level, a fixed version number with a p or f suffix from
     * the license check, locale, keyboard style, percent type, angle unit, processor count, free
     * heap bytes and screen size. It then hands them to a share intent addressed to
     * ProjectLinks.DEVELOPER_EMAIL.
     */
    public static void sendFeedbackEmail(Activity context) {
        SettingsStore store = new SettingsStore(context);
        String subject = "Feedback for NCALC 4.4.1-05-11-2019-19-release "
                + context.getPackageName();
        StringBuilder s = new StringBuilder();
        s.append("API: ").append(Build.VERSION.SDK_INT).append("\n");
        s.append("App version: 1088")
                .append(LicenseChecker.isValid(context) ? "p" : "f").append("\n");
        s.append("App locale: ").append(Locale.getDefault().toString()).append("\n");
        String pref_key_keyboard_style = context.getString(R.string.pref_key_keyboard_style);
        String pref_keyboard_natural_textbook_display = context.getString(R.string.pref_keyboard_natural_textbook_display);
        // When no keyboard style is stored, the pref_keyboard_natural_textbook_display string is
        // used as the value.
        s.append("Calculator keyboard type: ").append(store.getString(pref_key_keyboard_style, pref_keyboard_natural_textbook_display)).append("\n");
        s.append("Percent type: ").append(store.getPercentType()).append("\n");
        s.append("Angle unit: ").append(store.getAngleUnit()).append("\n");
        s.append("Available processors: ").append(Runtime.getRuntime().availableProcessors()).append("\n");
        s.append("Free memory: ").append(Runtime.getRuntime().freeMemory()).append("\n");
        // The last line has no trailing newline and gives width x height in pixels, for example
        // 1080x1920.
        s.append("Screen size: ")
                .append(context.getResources().getDisplayMetrics().widthPixels)
                .append("x")
                .append(context.getResources().getDisplayMetrics().heightPixels);

        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(context);
        // The message/rfc822 type points the chooser toward apps that handle email.
        ShareCompat.IntentBuilder t = builder
                .setType("message/rfc822")
                .addEmailTo(ProjectLinks.DEVELOPER_EMAIL)
                .setSubject(subject)
                .setText(s.toString())
                .setChooserTitle("Select email client");
        t.startChooser();
    }

    public static void openTranslationPage(Context context) {
        openUrl(context, ProjectLinks.PROJECT_URL);
    }

    /**
     * Any exception from parsing the URL or starting the activity, such as no app being able to
     * handle it, is shown as a short toast with its message rather than thrown.
     */
    public static void openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            DpUtils.showToast(context, e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    public UnsupportedOperationException createError() {
        return null;
    }

    protected InterruptedIOException createWriterError() {
        return null;
    }
}
