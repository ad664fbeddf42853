// Stand-in for androidx.fragment.app.DialogFragment (fragment 1.0.0, served only as an AAR). show() adds it to the
// manager without a container; its view becomes the content of a real android Dialog, shown while it is started.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class DialogFragment extends Fragment {
    private Dialog mDialog;
    /**
     * Neither this flag nor the dialog's own state is saved, so a recreated fragment's dialog is
     * cancelable again; the library restores both.
     */
    private boolean mCancelable = true;
    private boolean mDismissed;
    private boolean mViewDestroyed;

    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        if (mDialog != null) mDialog.setCancelable(cancelable);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity());
    }

    public void dismiss() {
        dismissInternal();
    }

    public void dismissAllowingStateLoss() {
        dismissInternal();
    }

    private void dismissInternal() {
        if (mDismissed) return;
        mDismissed = true;
        if (mDialog != null) mDialog.dismiss();
        if (mFragmentManager != null) mFragmentManager.beginTransaction().remove(this).commit();
    }

    @Override
    LayoutInflater getLayoutInflaterForView() {
        return mDialog.getLayoutInflater();
    }

    @Override
    void performCreateView(ViewGroup container) {
        mViewDestroyed = false;
        mDialog = onCreateDialog(mSavedState);
        mDialog.setCancelable(mCancelable);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closed by the user (back, outside touch) rather than through dismiss().
                if (!mViewDestroyed) dismissInternal();
            }
        });
        super.performCreateView(container);
        if (mState == VIEW_CREATED && mView != null) mDialog.setContentView(mView);
    }

    @Override
    void performStart() {
        super.performStart();
        if (mState == STARTED && mDialog != null) mDialog.show();
    }

    @Override
    void performStop() {
        super.performStop();
        if (mDialog != null) mDialog.hide();
    }

    @Override
    void performDestroyView() {
        super.performDestroyView();
        if (mDialog != null) {
            mViewDestroyed = true;
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
