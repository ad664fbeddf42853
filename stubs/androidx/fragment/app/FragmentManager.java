// Stand-in for androidx.fragment.app.FragmentManager (fragment 1.0.0, served only as an AAR). One manager belongs to
// each FragmentActivity and one to each fragment (its child manager). It moves every added fragment to the state its
// host has reached: created, view created (the view goes into the container with the fragment's id, looked up in the
// parent fragment's view or in the activity), started, resumed, and back down. Transactions run as soon as they are
// committed. The back stack undoes committed transactions that asked for it.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    static final String CHILDREN_KEY = "android:support:fragments";

    /** The activity of a top-level manager; a child manager takes its parent fragment's. */
    private final FragmentActivity mHost;
    final Fragment mParent;
    final ArrayList<Fragment> mAdded = new ArrayList<>();
    final ArrayList<FragmentTransaction> mBackStack = new ArrayList<>();
    int mState = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity host, Fragment parent) {
        mHost = host;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        // Only added fragments are searched, here and in findFragmentById, so one removed by a
        // back-stack transaction is not found; the library also searches the fragments it keeps
        // active for the back stack.
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            Fragment f = mAdded.get(i);
            if (tag != null && tag.equals(f.mTag)) return f;
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            Fragment f = mAdded.get(i);
            if (f.mContainerId == id) return f;
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(mAdded);
    }

    /** Commits run at once, so nothing is ever pending. */
    public boolean executePendingTransactions() {
        return false;
    }

    public int getBackStackEntryCount() {
        return mBackStack.size();
    }

    public void popBackStack() {
        // Pops at once; the library's popBackStack only schedules the pop to run later on the main
        // thread.
        popBackStackImmediate();
    }

    public boolean popBackStackImmediate() {
        if (mBackStack.isEmpty()) return false;
        mBackStack.remove(mBackStack.size() - 1).undo();
        return true;
    }

    void addFragment(Fragment f, int containerId, String tag) {
        // An already added fragment is skipped silently; the library throws IllegalStateException
        // when a fragment is added twice.
        if (f.mAdded) return;
        f.mFragmentManager = this;
        f.mHost = host();
        f.mParentFragment = mParent;
        f.mContainerId = containerId;
        if (tag != null) f.mTag = tag;
        f.mAdded = true;
        mAdded.add(f);
        moveToState(f, mState);
        invalidateMenu(f);
    }

    void removeFragment(Fragment f) {
        if (!f.mAdded || f.mFragmentManager != this) return;
        f.mAdded = false;
        mAdded.remove(f);
        moveToState(f, Fragment.INITIALIZING);
        invalidateMenu(f);
        f.mHost = null;
        f.mFragmentManager = null;
        f.mSavedState = null;
    }

    private FragmentActivity host() {
        return mParent != null ? mParent.mHost : mHost;
    }

    private void invalidateMenu(Fragment f) {
        if (f.mHasMenu && host() != null) host().invalidateOptionsMenu();
    }

    void dispatchState(int state) {
        mState = state;
        for (Fragment f : new ArrayList<>(mAdded)) {
            moveToState(f, state);
        }
    }

    private void moveToState(Fragment f, int target) {
        while (f.mAdded && f.mState < target) {
            int before = f.mState;
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.performCreate();
                    break;
                case Fragment.CREATED:
                    f.performCreateView(findContainer(f));
                    break;
                case Fragment.VIEW_CREATED:
                    f.performStart();
                    break;
                default:
                    f.performResume();
            }
            if (f.mState == before) return;
        }
        while (f.mState > target) {
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.performPause();
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    break;
                case Fragment.VIEW_CREATED:
                    f.performDestroyView();
                    break;
                default:
                    f.performDestroy();
            }
        }
    }

    private ViewGroup findContainer(Fragment f) {
        if (f.mContainerId == 0) return null;
        View container = mParent == null ? mHost.findViewById(f.mContainerId)
                : mParent.mView == null ? null : mParent.mView.findViewById(f.mContainerId);
        if (!(container instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId)
                    + " for fragment " + f);
        }
        return (ViewGroup) container;
    }

    // Options menu, asked of every added fragment with a menu and of their child fragments.

    boolean dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        boolean show = false;
        for (Fragment f : new ArrayList<>(mAdded)) {
            if (f.mHasMenu) {
                f.onCreateOptionsMenu(menu, inflater);
                show = true;
            }
            if (f.mChildFragmentManager != null) {
                show |= f.mChildFragmentManager.dispatchCreateOptionsMenu(menu, inflater);
            }
        }
        return show;
    }

    boolean dispatchPrepareOptionsMenu(Menu menu) {
        boolean show = false;
        for (Fragment f : new ArrayList<>(mAdded)) {
            if (f.mHasMenu) {
                f.onPrepareOptionsMenu(menu);
                show = true;
            }
            if (f.mChildFragmentManager != null) {
                show |= f.mChildFragmentManager.dispatchPrepareOptionsMenu(menu);
            }
        }
        return show;
    }

    boolean dispatchOptionsItemSelected(MenuItem item) {
        for (Fragment f : new ArrayList<>(mAdded)) {
            if (f.mHasMenu && f.onOptionsItemSelected(item)) return true;
            if (f.mChildFragmentManager != null && f.mChildFragmentManager.dispatchOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    // Saved state: which fragments were added where, with their arguments and their own saved state, so that a
    // recreated activity gets them back.

    Bundle saveState() {
        Bundle out = new Bundle();
        ArrayList<String> classes = new ArrayList<>();
        for (int i = 0; i < mAdded.size(); i++) {
            Fragment f = mAdded.get(i);
            Bundle b = new Bundle();
            b.putString("tag", f.mTag);
            b.putInt("id", f.mContainerId);
            b.putBundle("args", f.mArguments);
            b.putBundle("state", f.mState >= Fragment.CREATED ? f.performSaveState() : f.mSavedState);
            out.putBundle("f" + i, b);
            classes.add(f.getClass().getName());
        }
        // The back stack is not saved, so a recreated activity starts with an empty one; the
        // library saves and restores its entries.
        out.putStringArrayList("classes", classes);
        return out;
    }

    void restoreState(Bundle in) {
        ArrayList<String> classes = in.getStringArrayList("classes");
        if (classes == null) return;
        for (int i = 0; i < classes.size(); i++) {
            Bundle b = in.getBundle("f" + i);
            Fragment f;
            try {
                f = (Fragment) Class.forName(classes.get(i)).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // Fails with IllegalStateException, where the library throws
                // Fragment.InstantiationException.
                throw new IllegalStateException("Unable to instantiate fragment " + classes.get(i), e);
            }
            f.mArguments = b.getBundle("args");
            f.mSavedState = b.getBundle("state");
            addFragment(f, b.getInt("id"), b.getString("tag"));
        }
    }
}
