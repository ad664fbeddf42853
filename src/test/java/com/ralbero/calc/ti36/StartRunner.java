package com.ralbero.calc.ti36;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Not a test: the host side of the ./start command. Runs one activity as the device would, does
 * the actions given in -Dstart.args ("[-Dname=value...] activity action..."), following the
 * activities the app starts, then prints the texts on screen to target/start/screen.txt and draws
 * the windows to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRunner {
    /** The started activities, the one on screen last, each with the request that started it. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<ShadowActivity.IntentForResult> requests = new ArrayList<>();
    private final List<String> notes = new ArrayList<>();
    private Activity activity;

    @Test
    public void start() throws Exception {
        String[] args = System.getProperty("start.args", "").trim().split("\n");
        int i = 0;
        // -Dname=value before the activity: system properties for the app.
        for (; i < args.length && args[i].startsWith("-D") && args[i].contains("="); i++) {
            String property = args[i].substring(2);
            int eq = property.indexOf('=');
            System.setProperty(property.substring(0, eq), property.substring(eq + 1));
            notes.add("property: " + property);
        }
        // The Firebase Storage stand-in serves stubs/storage unless told otherwise.
        if (System.getProperty("storage.dir") == null) {
            System.setProperty("storage.dir", new File("stubs/storage").getAbsolutePath());
        }
        // The activity is named like "main.MainActivity"; without one MainActivity starts.
        boolean named = i < args.length && args[i].contains(".") && !args[i].startsWith("~");
        String name = named ? args[i++] : "main.MainActivity";
        Class<? extends Activity> type =
                Class.forName("com.ralbero.calc.ti36." + name).asSubclass(Activity.class);
        push(Robolectric.buildActivity(type).setup(), null);
        for (; i < args.length; i++) {
            if (args[i].isEmpty()) continue;
            act(args[i]);
            follow();
        }
        File dir = new File("target/start");
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        List<View> overlays = overlays();
        try (PrintStream out = new PrintStream(new FileOutputStream(new File(dir, "screen.txt")), true, "UTF-8")) {
            for (String note : notes) {
                out.println(note);
            }
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                    activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            if (clipboard.hasPrimaryClip()) {
                out.println("clipboard: " + clipboard.getPrimaryClip().getItemAt(0).coerceToText(activity));
            }
            if (ShadowToast.getLatestToast() != null) {
                out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            out.println("activity: " + activity.getClass().getName().replace("com.ralbero.calc.ti36.", ""));
            print(root, out);
            for (View top : overlays) {
                out.println(isPopup(top) ? "-- popup --" : "-- dialog --");
                print(top, out);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (View top : overlays) {
            canvas.save();
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) top.getLayoutParams();
            if (isPopup(top) && (params.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
                // A popup is drawn where the window manager places it.
                canvas.translate(params.x, params.y);
            } else {
                // A dialog's window is drawn over the dimmed activity, in the middle of the screen.
                canvas.drawColor(0x99000000);
                canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            }
            top.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    private void act(String action) throws Exception {
        int eq = action.indexOf('=');
        if (action.equals("back")) {
            activity.onBackPressed();
        } else if (action.equals("recreate")) {
            ActivityController<? extends Activity> controller = stack.get(stack.size() - 1).recreate();
            activity = controller.get();
        } else if (action.startsWith("wait:")) {
            // Real time for the app's background threads, while the main looper runs.
            long end = System.currentTimeMillis() + (long) (Double.parseDouble(action.substring(5)) * 1000);
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
        } else if (action.startsWith("key:")) {
            int code = KeyEvent.keyCodeFromString("KEYCODE_" + action.substring(4));
            if (code == KeyEvent.KEYCODE_UNKNOWN) {
                throw new IllegalArgumentException("no key " + action.substring(4));
            }
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        } else if (action.startsWith("long:")) {
            find(action.substring(5)).performLongClick();
        } else if (eq > 0 && !action.startsWith("~")) {
            View view = find(action.substring(0, eq));
            if (view instanceof ProgressBar) {
                // A seek bar moves to the given position, as a finger drags it.
                ((ProgressBar) view).setProgress(Integer.parseInt(action.substring(eq + 1)));
            } else {
                ((TextView) view).setText(action.substring(eq + 1));
            }
        } else {
            tap(find(action));
        }
        settle();
    }

    private void push(ActivityController<? extends Activity> controller, ShadowActivity.IntentForResult request) throws Exception {
        stack.add(controller);
        requests.add(request);
        activity = controller.get();
        settle();
        follow();
    }

    /**
     * Does the host's part after an action: starts the activity the app asked for (pausing the one
     * below), or, when the one on screen has finished, delivers its result to the one below.
     */
    private void follow() throws Exception {
        // An activity that recreates itself is a new instance of the same controller.
        activity = stack.get(stack.size() - 1).get();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        while (started != null && started.intent != null) {
            Class<? extends Activity> target = resolve(started.intent);
            if (target == null) {
                Intent chosen = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
                notes.add("started outside the app: " + started.intent
                        + (chosen == null ? "" : " choosing for " + chosen + " " + chosen.getExtras()));
            } else {
                ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                if (below.get().isFinishing()) {
                    below.pause().stop().destroy();
                    stack.remove(stack.size() - 1);
                    requests.remove(requests.size() - 1);
                } else {
                    below.pause().stop();
                }
                push(Robolectric.buildActivity(target, started.intent).setup(), started);
                return;
            }
            started = shadowOf(activity).getNextStartedActivityForResult();
        }
        if (activity.isFinishing()) {
            int code = shadowOf(activity).getResultCode();
            Intent data = shadowOf(activity).getResultIntent();
            ShadowActivity.IntentForResult request = requests.remove(requests.size() - 1);
            ActivityController<? extends Activity> finished = stack.remove(stack.size() - 1);
            finished.pause().stop().destroy();
            if (stack.isEmpty()) {
                notes.add("the app has closed");
                stack.add(finished);
                requests.add(request);
                return;
            }
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            activity = below.get();
            below.restart();
            if (request != null && request.requestCode >= 0) {
                shadowOf(activity).callOnActivityResult(request.requestCode, code, data);
            }
            below.resume();
            activity = below.get();
            settle();
            follow();
        }
    }

    /** The app's activity an intent names or resolves to, or null for one outside the app. */
    private Class<? extends Activity> resolve(Intent intent) throws ClassNotFoundException {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = activity.getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null
                    || !info.activityInfo.packageName.equals(activity.getPackageName())) {
                return null;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        return Class.forName(component.getClassName()).asSubclass(Activity.class);
    }

    /** The windows shown over the activity (dialogs, popup windows, popup menus), the top last. */
    private List<View> overlays() {
        List<View> views = new ArrayList<>();
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (View root : roots) {
            if (root != activity.getWindow().getDecorView() && root.isShown() && root.getWidth() > 0
                    && ownedBy(root, activity)) {
                views.add(root);
            }
        }
        return views;
    }

    private static boolean ownedBy(View root, Activity activity) {
        android.content.Context context = root.getContext();
        while (context instanceof android.content.ContextWrapper && context != activity) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context == activity;
    }

    private static boolean isPopup(View root) {
        return root.getClass().getName().contains("Popup");
    }

    /** The windows to search, the top first. */
    private List<View> windows() {
        List<View> windows = overlays();
        java.util.Collections.reverse(windows);
        windows.add(activity.getWindow().getDecorView());
        return windows;
    }

    /** A view by id name ("id", "id#n": the n-th shown, "id>n>m": a child), or by its text ("~text"). */
    private View find(String spec) {
        if (spec.startsWith("~")) {
            String text = spec.substring(1);
            // The whole text first, else the first text that begins with it ("~Complex").
            for (boolean whole : new boolean[]{true, false}) {
                for (View window : windows()) {
                    View view = withText(window, text, whole);
                    if (view != null) return view;
                }
            }
            throw new IllegalArgumentException("no view with text " + text + " on screen");
        }
        int child = spec.indexOf('>');
        if (child > 0) {
            // "id>n>m": the m-th child of the n-th child of the view (from 1), as a grid's cells.
            View view = find(spec.substring(0, child));
            for (String index : spec.substring(child + 1).split(">")) {
                view = ((ViewGroup) view).getChildAt(Integer.parseInt(index) - 1);
            }
            return view;
        }
        int hash = spec.indexOf('#');
        String idName = hash > 0 ? spec.substring(0, hash) : spec;
        int n = hash > 0 ? Integer.parseInt(spec.substring(hash + 1)) : 1;
        // App ids first, then the framework's (a dialog's button1 is android:id/button1).
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        if (id == 0) {
            id = activity.getResources().getIdentifier(idName, "id", "android");
        }
        List<View> found = new ArrayList<>();
        for (View window : windows()) {
            if (id != 0) withId(window, id, found);
        }
        if (found.size() < n) {
            throw new IllegalArgumentException("no view " + spec + " on screen");
        }
        return found.get(n - 1);
    }

    private static void withId(View view, int id, List<View> found) {
        if (!view.isShown()) return;
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                withId(group.getChildAt(i), id, found);
            }
        }
    }

    private static View withText(View view, String text, boolean whole) {
        if (!view.isShown()) return null;
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (whole ? shown.equals(text) : shown.startsWith(text)) return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text, whole);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A finger's tap: down and up at the middle of the view, as the touch listeners see it. A view
     * that takes no clicks passes the tap to its clickable parent, or is a list's row.
     */
    private void tap(View view) {
        View target = view;
        while (!target.isClickable() && !target.isLongClickable() && target.getParent() instanceof View) {
            View parent = (View) target.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return;
            }
            target = parent;
        }
        if (!target.isClickable() && !target.isLongClickable()) {
            target = view;
        }
        long now = SystemClock.uptimeMillis();
        float x = target.getWidth() / 2f, y = target.getHeight() / 2f;
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        boolean handled = target.dispatchTouchEvent(down);
        handled |= target.dispatchTouchEvent(up);
        if (!handled) {
            target.performClick();
        }
    }

    /** Lets posted work, animations and background evaluation finish (at most 20 s). */
    private void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        int quiet = 0;
        while (quiet < 5 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
            boolean busy = false;
            for (View window : windows()) {
                busy |= busy(window);
            }
            quiet = busy ? 0 : quiet + 1;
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
