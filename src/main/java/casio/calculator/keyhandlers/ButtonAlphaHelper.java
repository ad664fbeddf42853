package casio.calculator.keyhandlers;

import android.view.View;
import android.view.ViewGroup;

import casio.ui.button.ButtonDescriptor;
import casio.ui.button.ButtonView;

import com.soltavik.common.license.LicenseChecker;
import com.ralbero.calc.ti36.view.calcbutton.TextButton;

/**
 * Dims the normal, shift and alpha labels of a button that has guarded commands
 */

public class ButtonAlphaHelper {
    static float dimAlpha = 0.5f;
    static float fullAlpha = 1.0f;
    protected StringIndexOutOfBoundsException indexError;


    /**
     * Dims each label whose mode has a GuardedCommand and sets the other labels to full alpha.
     * With an active trial it returns at once, so alpha set on an earlier call is kept.
     */
    public static void updateButtonAlpha(ButtonView buttonView) {
        // ButtonView implementations that are not Views are left unchanged.
        if (!(buttonView instanceof View)) {
            return;
        }
        View view = (View) buttonView;
        //nothing to dim when the license check passes
        if (LicenseChecker.isTrialActive(view.getContext())) {
            return;
        }
        // Each flag starts true (full alpha) and turns false once any GuardedCommand has that
        // mode. Other descriptors are ignored.
        boolean shift = true;
        boolean normal = true;
        boolean alpha = true;
        for (ButtonDescriptor one : buttonView.getCommands()) {
            //just give a damn if this one has a GuardedCommand
            if (!(one instanceof GuardedCommand)) {
                continue;
            }
            switch (one.getMode()) {
                case NORMAL:
                    normal = false;
                    break;
                case SHIFT:
                    shift = false;
                    break;
                case ALPHA:
                    alpha = false;
                    break;
            }
        }
        // A ViewGroup button holds its own labels. Otherwise the shift and alpha labels are in the
        // row above, reached through the parents.
        if (buttonView instanceof ViewGroup) {

            setChildrenAlpha(view, normal, shift, alpha);
        } else {
            setSiblingAlpha(view, normal, shift, alpha);
        }
    }

    /**
     * Expects the button inside a row whose parent holds the row above at the previous index. A
     * row of two or fewer children returns early, leaving even the main label unchanged.
     */
    private static void setSiblingAlpha(View view, boolean normal, boolean shift, boolean alpha) {
        ViewGroup mainContainer = (ViewGroup) view.getParent();//get parent of this button, this button
        if (mainContainer.getChildCount() <= 2) {
            return;//nothing to do
        }
        ViewGroup alpha_shiftWrapper = (ViewGroup) mainContainer.getParent();
        //1st parent of parent, this may be null because no 2nd shift on key
        View upperView = alpha_shiftWrapper.getChildAt(alpha_shiftWrapper.indexOfChild(mainContainer) - 1);
        int index_in_main_container = mainContainer.indexOfChild(view);
        if (upperView instanceof ViewGroup) {
            // Picks the label above at the button's own index, so both rows must keep the same
            // column order.
            View shiftAlphaView = ((ViewGroup) upperView).getChildAt(index_in_main_container);
            if (shiftAlphaView instanceof TextButton) {
                //c shift or only shift
                shiftAlphaView.setAlpha(shift ? fullAlpha : dimAlpha);
            } else if (shiftAlphaView instanceof ViewGroup) {
                //with alpha and shift
                ViewGroup wrapper = (ViewGroup) shiftAlphaView;
                if (wrapper.getChildCount() > 0) {
                    wrapper.getChildAt(0).setAlpha(shift ? fullAlpha : dimAlpha); //shift
                    if (wrapper.getChildCount() > 1) {
                        wrapper.getChildAt(1).setAlpha(alpha ? fullAlpha : dimAlpha); //alpha
                    }
                }
            }
        }
        view.setAlpha(normal ? fullAlpha : dimAlpha);//main (normal)
    }

    /**
     * A single child means the button has only its normal label.
     */
    private static void setChildrenAlpha(View view, boolean normal, boolean shift, boolean alpha) {
        ViewGroup alpha_shiftWrapper = (ViewGroup) view;//main view
        if (alpha_shiftWrapper.getChildCount() == 1) {
            //only has normal
            view.setAlpha(normal ? fullAlpha : dimAlpha);
            return;
        }
        // Child 0 is either the shift label or a group whose first child is shift and second is
        // alpha.
        View shiftAlphaView = alpha_shiftWrapper.getChildAt(0);//shift or alpha
        if (shiftAlphaView instanceof TextButton) {
            shiftAlphaView.setAlpha(shift ? fullAlpha : dimAlpha);
        } else if (shiftAlphaView instanceof ViewGroup) {
            ViewGroup wrapper = (ViewGroup) shiftAlphaView;
            if (wrapper.getChildCount() > 0) {
                wrapper.getChildAt(0).setAlpha(shift ? fullAlpha : dimAlpha); //shift
                if (wrapper.getChildCount() > 1) {
                    wrapper.getChildAt(1).setAlpha(alpha ? fullAlpha : dimAlpha); //alpha
                }
            }
        }
        view.setAlpha(normal ? fullAlpha : dimAlpha);//main (normal)
    }

}
