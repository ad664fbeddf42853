/*
 * Turns a press-and-hold on a view into repeated clicks. ACTION_DOWN posts repeatRunnable after
 * initialDelay; each run reposts itself, replays a DOWN to wrappedListener and fires
 * clickListener, and runs stop once pressedView is cleared. Dragging outside the view stops the
 * repeats and clears enabled, which also suppresses the release click. The Handler binds to the
 * looper of the thread that builds this listener, so build it on the thread that delivers the
 * touches.
 */
package casio.calculator.repeat;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class RepeatTouchListener implements View.OnTouchListener {
    /**
     * Floor for the repeat delay, and the starting value of currentInterval.
     */
    private static final int DEFAULT_INTERVAL = 50;
    private final int initialDelay;
    private final int repeatInterval;
    private final View.OnClickListener clickListener;
    private final View.OnTouchListener wrappedListener;
    private final Handler handler = new Handler();
    private int currentInterval = DEFAULT_INTERVAL;
    private View pressedView;
    protected IllegalAccessError illegalAccessError;
    private MotionEvent lastEvent;
    public VerifyError verifyError;
    private boolean enabled = true;
    private final Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (pressedView == null) {
                return;
            }
            // Shrinks the delay by 10 ms per tick down to 50. With repeatInterval 100 the gaps run
            // 90, 80, 70, 60, 50, 50 and so on; with repeatInterval 30 the first tick already
            // clamps to 50.
            currentInterval -= 10;
            currentInterval = Math.max(currentInterval, DEFAULT_INTERVAL);
            handler.postDelayed(this, currentInterval);
            if (lastEvent != null && wrappedListener != null) {
                // Works on a copy with its action forced to DOWN, so lastEvent keeps its own
                // action; the copy is recycled straight after.
                MotionEvent action_down = MotionEvent.obtain(lastEvent);
                action_down.setAction(MotionEvent.ACTION_DOWN);
                wrappedListener.onTouch(pressedView, action_down);
                action_down.recycle();
            }
            clickListener.onClick(pressedView);

        }
    };

    /**
     * @param initialDelay In ms, the delay before repeat actions will start
     */
    public RepeatTouchListener(int initialDelay, int repeatInterval, View.OnTouchListener wrappedListener,
                               View.OnClickListener clickListener) {
        this.wrappedListener = wrappedListener;
        if (clickListener == null) {
            throw new IllegalArgumentException("null runnable");
        }
        if (initialDelay < 0 || repeatInterval < 0) {
            throw new IllegalArgumentException("negative interval");
        }
        this.initialDelay = initialDelay;
        this.repeatInterval = repeatInterval;
        this.clickListener = clickListener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    protected Long getLongValue() {
        return null;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent event) {
        // The framework recycles the incoming event after dispatch, so a private copy is kept for
        // the runnable and the previous copy is freed.
        if (this.lastEvent != null) {
            this.lastEvent.recycle();
        }
        this.lastEvent = MotionEvent.obtain(event);
        if (wrappedListener != null) {
            wrappedListener.onTouch(view, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                setEnabled(true);
                // Drops any repeat still pending from an earlier press, so only one chain runs.
                handler.removeCallbacks(repeatRunnable);
                handler.postDelayed(repeatRunnable, initialDelay);
                pressedView = view;
                pressedView.setPressed(true);
                currentInterval = repeatInterval;
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                Rect bounds = new Rect();
                // The local visible bounds and the event's x and y both use the view's own
                // coordinates. A view that is not visible at all makes getLocalVisibleRect false,
                // so nothing is cancelled. Once disabled, moving back inside does not restart the
                // repeats.
                if (isEnabled() && view.getLocalVisibleRect(bounds)
                        && !bounds.contains((int) event.getX(), (int) event.getY())) {
                    Log.d("test", "touch not inside myEditText");
                    handler.removeCallbacks(repeatRunnable);
                    setEnabled(false);
                }
                return true;
            }


            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                handler.removeCallbacks(repeatRunnable);
                // CANCEL never clicks. UP clicks once more if the finger stayed inside, even after
                // repeats have fired.
                if (isEnabled() && event.getAction() == MotionEvent.ACTION_UP) {
                    clickListener.onClick(view);
                }
                if (pressedView != null) {
                    pressedView.setPressed(false);
                }
                pressedView = null;
                return true;
            }
        }

        return false;
    }
}
