/*
 * Single callback that receives the pressed View together with an integer id.
 */
package casio.calculator.label;

import android.view.View;

public interface ButtonListener {
    void onButton(View v, int id);
}
