/*
 * Fills a row container with drag buttons that type snippets into the focused code editor, and
 * toggles that row with the soft keyboard. When the setting is on, eight rows of five strings are
 * built. After the anchor's first layout pass, as many buttons as fit at 75 dp each are added,
 * with one row per button. A second layout listener, which stays registered, shows the container
 * only when the visible window frame is more than 300 px shorter than the root view.
 */
package casio.tabs;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import casio.settings.SettingsStore;

import com.soltavik.common.security.DpUtils;
import com.soltavik.ide.editor.view.CodeEditor;
import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.view.dragbutton.DirectionButton;
import com.ralbero.calc.ti36.view.dragbutton.DirectionMapFactory;
import com.ralbero.calc.ti36.view.dragbutton.DragDirection;
import com.ralbero.calc.ti36.view.dragbutton.OnDragListener;

import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Sets up the extra direction buttons that are shown while the soft keyboard is open.
 */
public abstract class DirectionButtonFragment extends Fragment {
    protected Runtime runtime;

    private SecurityException createSecurityError() {
        return null;
    }

    private ObjectStreamException createStreamError() {
        return null;
    }

    /**
     * With a null container nothing is registered on the anchor.
     */
    protected void populateDirectionButtons(final LinearLayout container, final View anchor) {
        if (container == null) {
            return;
        }

        boolean showDirectionButtons = SettingsStore.getInstance(getContext()).isDirectionButtonsEnabled();
        // When the setting is off, the container is hidden and neither layout listener is added,
        // so the keyboard listener will never show it.
        if (!showDirectionButtons) {
            container.setVisibility(View.GONE);
            return;
        }

        // Each map gives the five strings of one button, one per drag direction; the row order
        // decides which buttons appear first when space is short.
        final ArrayList<HashMap<DragDirection, String>> rows = new ArrayList<>();
        rows.add(DirectionMapFactory.create("+", "-", "*", "/", "^"));
        rows.add(DirectionMapFactory.create(",", "(", ")", "[", "]"));
        rows.add(DirectionMapFactory.create(":=", "{", "}", "++", "--"));
        rows.add(DirectionMapFactory.create(";", "/=", "+=", "-=", "*="));
        rows.add(DirectionMapFactory.create("->", "&&", "||", "!", "/;"));
        rows.add(DirectionMapFactory.create(".", ">", "<", "==", "!="));
        rows.add(DirectionMapFactory.create("0", "1", "2", "3", "4"));
        rows.add(DirectionMapFactory.create("5", "6", "7", "8", "9"));

        ViewTreeObserver.OnGlobalLayoutListener listener1 = new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so the buttons are built once, on the first
                // layout that reports the anchor's real width, instead of on every later layout
                // pass.
                anchor.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Example: a 1080 px anchor at density 3 gives 1080 / 225 = 4 columns, so the
                // first four rows are used. An anchor narrower than 75 dp gives 0 and no buttons.
                int numberOfCol = anchor.getWidth() / DpUtils.dpToPx(anchor.getContext(), 75);

                // Clearing first prevents buttons from piling up if this runs while the container
                // already holds views.
                container.removeAllViews();
                for (int i = 0; i < Math.min(numberOfCol, rows.size()); i++) {
                    HashMap<DragDirection, String> map = rows.get(i);

                    DirectionButton directionButton = (DirectionButton) LayoutInflater
                            .from(getContext())
                            .inflate(R.layout.direction_button, null);

                    directionButton.setDirectionTextMap(map);
                    directionButton.setOnDragListener(new OnDragListener() {
                        @Override
                        public boolean onDrag(View view, DragDirection direction, String text,
                                         boolean isPress) {

                            // Text is inserted only on the press event, and only when the window's
                            // focused view is a CodeEditor; otherwise the drag does nothing.
                            // Returning false reports the event as not consumed.
                            if (isPress) {
                                View v = getActivity().getWindow().getCurrentFocus();
                                if (v instanceof CodeEditor) {
                                    CodeEditor codeEditor = (CodeEditor) v;
                                    codeEditor.insert(text);
                                }
                            }
                            return false;
                        }
                    });

                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    //set weight
                    layoutParams.weight = 1;
                    // A width of 0 with weight 1 gives every button an equal share of the row.
                    container.addView(directionButton, layoutParams);
                }
                // The weight sum is the column count, not the number of buttons added. At 10
                // columns only 8 buttons exist, so they fill 8/10 of the width.
                container.setWeightSum(numberOfCol);
            }
        };

        anchor.getViewTreeObserver().addOnGlobalLayoutListener(listener1);

        ViewTreeObserver.OnGlobalLayoutListener listener2 = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                View rootView = anchor.getRootView();
                //visible area of the window
                anchor.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getHeight();

                // Example: a 2000 px root with a visible frame of 1200 px gives a difference of
                // 800, which is above 300, so the row is shown. The threshold is in raw pixels,
                // not dp.
                int heightDiff = screenHeight - (r.bottom - r.top);
                if (heightDiff > 300) {
                    container.setVisibility(View.VISIBLE);
                } else {
                    container.setVisibility(View.GONE);
                }
            }
        };
        anchor.getViewTreeObserver().addOnGlobalLayoutListener(listener2);
    }
}
