package com.ralbero.calc.ti36;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.time.Duration;

/**
 * Not a test: the host side of the ./start command. Runs one activity as the device would, does
 * the actions given in -Dstart.args ("activity action..."), then prints the texts on screen to
 * target/start/screen.txt and draws the window to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRunner {
    private Activity activity;

    @Test
    public void start() throws Exception {
        String[] args = System.getProperty("start.args", "").trim().split("\n");
        // The activity is named like "main.MainActivity"; without one MainActivity starts.
        boolean named = args[0].contains(".");
        String name = named ? args[0] : "main.MainActivity";
        Class<? extends Activity> type =
                Class.forName("com.ralbero.calc.ti36." + name).asSubclass(Activity.class);
        activity = Robolectric.buildActivity(type).setup().get();
        settle();
        for (int i = named ? 1 : 0; i < args.length; i++) {
            if (args[i].isEmpty()) continue;
            String action = args[i];
            int eq = action.indexOf('=');
            if (action.equals("back")) {
                activity.onBackPressed();
            } else if (eq > 0) {
                ((TextView) find(action.substring(0, eq))).setText(action.substring(eq + 1));
            } else {
                tap(find(action));
            }
            settle();
        }
        File dir = new File("target/start");
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        View top = window();
        try (PrintStream out = new PrintStream(new FileOutputStream(new File(dir, "screen.txt")), true, "UTF-8")) {
            print(root, out);
            if (top != root) {
                out.println("-- dialog --");
                print(top, out);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (top != root) {
            // The dialog's window is drawn over the activity, in the middle of the screen.
            canvas.drawColor(0x99000000);
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        try (FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    /** The top window: a dialog showing over the activity, else the activity's window. */
    private View window() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return activity.getWindow().getDecorView();
    }

    private View find(String idName) {
        // App ids first, then the framework's (a dialog's button1 is android:id/button1).
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        if (id == 0) {
            id = activity.getResources().getIdentifier(idName, "id", "android");
        }
        View view = id == 0 ? null : window().findViewById(id);
        if (view == null && id != 0) {
            view = activity.findViewById(id);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view with id " + idName + " on screen");
        }
        return view;
    }

    /** A finger's tap: down and up at the middle of the view, as the touch listeners see it. */
    private void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        boolean handled = view.dispatchTouchEvent(down);
        handled |= view.dispatchTouchEvent(up);
        if (!handled) {
            view.performClick();
        }
    }

    /** Lets posted work, animations and background evaluation finish (at most 20 s). */
    private void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        int quiet = 0;
        while (quiet < 5 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
            quiet = busy(activity.getWindow().getDecorView()) || busy(window()) ? 0 : quiet + 1;
        }
    }

    private static boolean busy(View view) {
        if (view instanceof ProgressBar && view.isShown() && ((ProgressBar) view).isIndeterminate()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (busy(group.getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** Every visible TextView's text and every display view's content, in layout order. */
    private static void print(View view, PrintStream out) {
        if (!view.isShown()) return;
        String name = view.getId() > 0 && view.getResources() != null ? idName(view) : "";
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                out.println(name + ": " + text);
            }
        } else {
            String content = displayed(view);
            if (content != null) {
                out.println(name + " [" + view.getClass().getSimpleName() + "]: " + content);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), out);
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** What a display view (one of the app's expression views) shows, or null for other views. */
    private static String displayed(View view) {
        String pkg = view.getClass().getName();
        if (!pkg.startsWith("casio.") && !pkg.startsWith("com.ralbero.")) return null;
        for (String getter : new String[]{"getText", "getExpression"}) {
            try {
                Method method = view.getClass().getMethod(getter);
                Object value = method.invoke(view);
                return value == null ? "" : value.toString();
            } catch (ReflectiveOperationException | RuntimeException e) {
                // not this kind of display view
            }
        }
        return null;
    }
}
