/*
 * Maps a keycode and its KeyEvent to an int array.
 */
package casio.calculator.label;

import android.view.KeyEvent;

public interface KeyProcessor {
    int[] processKey(int keycode, KeyEvent event);
}
