/*
 * Walks a keyboard layout depth-first from the root and hands each key view that has an id to
 * onButton, always with the root view. A key view is not searched for keys nested inside it, and
 * views without an id are skipped.
 */
package ti84.keyboard.keyhandlers;

import android.view.View;
import android.view.ViewGroup;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.keyboard.listener.textbook.BaseKeyboardView;
import casio.ui.button.ButtonView;

/**
 * Binds a whole keyboard at once: every key found in the layout, whatever its id.
 */
public class Ti84ButtonHandler extends BaseKeyboardView {
    public Ti84ButtonHandler(BaseKeyboardFragment fragment) {
        super(fragment);
    }

    public void bindAll(View root) {
        bindTree(root, root);
    }

    private void bindTree(View root, View view) {
        if (view instanceof ButtonView && view.getId() != View.NO_ID) {
            onButton(root, view.getId());
        }
        // A ButtonView that is also a ViewGroup counts as one key, so its children are never
        // visited.
        if (view instanceof ViewGroup && !(view instanceof ButtonView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindTree(root, group.getChildAt(i));
            }
        }
    }
}
