// Stand-in for androidx.fragment.app.Fragment (fragment 1.0.0, served only as an AAR). It is a plain class, not
// android.app.Fragment, whose getActivity() and the like are final. The FragmentManager calls the real-named callbacks,
// except four that keep their obfuscated names for the display fragments: these implement CalculatorContract.ListView,
// whose own onStart(), onPause() and onResume() take those names, and their onSaveInstanceState overrides sit below
// BaseDisplayFragment's e(Bundle), so one name would change the order of their saves. So l_, Z, aa and e(Bundle) stay,
// and their defaults call the real-named ones: an override of either name runs, and a super call of either name ends
// in a no-op.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    int mState = INITIALIZING;
    FragmentActivity mHost;
    FragmentManager mFragmentManager;
    FragmentManager mChildFragmentManager;
    Fragment mParentFragment;
    Bundle mArguments;
    /** The state saved before the activity was recreated, handed to onCreate and onViewCreated. */
    Bundle mSavedState;
    View mView;
    ViewGroup mContainer;
    int mContainerId;
    String mTag;
    boolean mAdded;
    boolean mHasMenu;

    /** The code names it as a field type only. */
    public static class SavedState {
    }

    public Fragment() {
    }

    public Context getContext() {
        return mHost;
    }

    /** = getContext; kept for the licence and trial checks, left as they are. */
    public Context y() {
        return getContext();
    }

    public FragmentActivity getActivity() {
        return mHost;
    }

    /** = getActivity; kept, like y(), for the licence and trial checks, left as they are. */
    public FragmentActivity A() {
        return getActivity();
    }

    public Bundle getArguments() {
        return mArguments;
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public Resources getResources() {
        return mHost.getResources();
    }

    public String getString(int resId) {
        return getResources().getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public View getView() {
        return mView;
    }

    public boolean isAdded() {
        return mHost != null && mAdded;
    }

    public FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new FragmentManager(null, this);
            mChildFragmentManager.mState = mState;
        }
        return mChildFragmentManager;
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        if (mHasMenu != hasMenu) {
            mHasMenu = hasMenu;
            if (isAdded()) {
                mHost.invalidateOptionsMenu();
            }
        }
    }

    public void startActivity(Intent intent) {
        mHost.startActivity(intent);
    }

    /** The result comes back to this fragment's onActivityResult with the same request code. */
    public void startActivityForResult(Intent intent, int requestCode) {
        mHost.startActivityFromFragment(this, intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    // Lifecycle: real names; onStart, onResume, onPause and onSaveInstanceState are called by their obfuscated twins below.

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public void onPrepareOptionsMenu(Menu menu) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    /** = onStart */
    public void l_() {
        onStart();
    }

    /** = onResume */
    public void Z() {
        onResume();
    }

    /** A second callback run on resume, after Z(); the code overrides it to refresh its views. */
    public void c_() {
    }

    /** = onPause */
    public void aa() {
        onPause();
    }

    /** = onSaveInstanceState */
    public void e(Bundle outState) {
        onSaveInstanceState(outState);
    }

    // Steps the FragmentManager takes; each stops when a callback has removed the fragment.

    LayoutInflater getLayoutInflaterForView() {
        return mHost.getLayoutInflater();
    }

    void performCreate() {
        if (mSavedState != null && mSavedState.getBundle(FragmentManager.CHILDREN_KEY) != null) {
            getChildFragmentManager().restoreState(mSavedState.getBundle(FragmentManager.CHILDREN_KEY));
        }
        onCreate(mSavedState);
        if (!mAdded) return;
        mState = CREATED;
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(CREATED);
    }

    void performCreateView(ViewGroup container) {
        View view = onCreateView(getLayoutInflaterForView(), container, mSavedState);
        if (!mAdded) return;
        mView = view;
        mContainer = container;
        if (view != null) {
            if (container != null) container.addView(view);
            onViewCreated(view, mSavedState);
            if (!mAdded) return;
        }
        mState = VIEW_CREATED;
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(VIEW_CREATED);
    }

    void performStart() {
        l_();
        if (!mAdded) return;
        mState = STARTED;
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(STARTED);
    }

    void performResume() {
        Z();
        c_();
        if (!mAdded) return;
        mState = RESUMED;
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(RESUMED);
    }

    void performPause() {
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(STARTED);
        mState = STARTED;
        aa();
    }

    void performStop() {
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(VIEW_CREATED);
        mState = VIEW_CREATED;
        onStop();
    }

    void performDestroyView() {
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(CREATED);
        mState = CREATED;
        onDestroyView();
        if (mView != null && mContainer != null) mContainer.removeView(mView);
        mView = null;
        mContainer = null;
    }

    void performDestroy() {
        if (mView != null) performDestroyView();
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(INITIALIZING);
        mState = INITIALIZING;
        onDestroy();
    }

    Bundle performSaveState() {
        Bundle state = new Bundle();
        e(state);
        if (mChildFragmentManager != null) {
            state.putBundle(FragmentManager.CHILDREN_KEY, mChildFragmentManager.saveState());
        }
        return state;
    }
}
