/*
 * Shows the premium-upsell AlertDialog for a keyboard fragment. The upgrade button asks the
 * fragment's activity to upgrade if it supports that. The cancel button closes the dialog and
 * notifies the fragment. The built dialog is handed to DpUtils together with the fragment's
 * activity to be shown.
 */
package casio.calculator.premium;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import casio.calculator.keyboard.BaseKeyboardFragment;
import com.soltavik.common.purchase.PremiumActivity;
import com.soltavik.common.security.DpUtils;
import com.ralbero.calc.ti36.R;

import java.io.ObjectOutputStream;

public class PremiumDialogs {

    public static void showPremiumDialog(final BaseKeyboardFragment fragment) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        builder.setTitle(R.string.premium_version)
                .setMessage(R.string.feature_only_available_in_premium_version)
                .setPositiveButton(R.string.upgrade_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An activity that is not a PremiumActivity, or a null activity after the
                        // fragment detaches, fails this instanceof check, so the tap only closes
                        // the dialog.
                        if (fragment.getActivity() instanceof PremiumActivity) {
                            ((PremiumActivity) fragment.getActivity()).upgradePremium();
                        }
                    }
                }).setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // Only this button calls onPremiumDialogCancelled. No cancel listener is set on
                // the dialog, so closing it another way does not notify the fragment.
                fragment.onPremiumDialogCancelled();
            }
        });
        DpUtils.showDialog(fragment.getActivity(), builder.create());
    }

    public ObjectOutputStream getOutputStream() {
        return null;
    }

    protected NoSuchMethodException getMethodException() {
        return null;
    }

    protected VerifyError getVerifyError() {
        return null;
    }
}
