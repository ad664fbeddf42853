// Stand-in for androidx.fragment.app.FragmentTransaction (fragment 1.0.0, served only as an AAR). A commit runs its
// operations at once; one added to the back stack is undone, in reverse order, when the stack is popped.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    private static final int ADD = 1;
    private static final int REPLACE = 2;
    private static final int REMOVE = 3;

    private static final class Op {
        final int cmd;
        final Fragment fragment;
        final int containerId;
        final String tag;
        final ArrayList<Fragment> removed = new ArrayList<>();

        Op(int cmd, Fragment fragment, int containerId, String tag) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.containerId = containerId;
            this.tag = tag;
        }
    }

    private final FragmentManager mManager;
    private final ArrayList<Op> mOps = new ArrayList<>();
    private boolean mAddToBackStack;

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction add(int containerId, Fragment fragment) {
        return add(containerId, fragment, null);
    }

    public FragmentTransaction add(int containerId, Fragment fragment, String tag) {
        mOps.add(new Op(ADD, fragment, containerId, tag));
        return this;
    }

    public FragmentTransaction replace(int containerId, Fragment fragment) {
        return replace(containerId, fragment, null);
    }

    public FragmentTransaction replace(int containerId, Fragment fragment, String tag) {
        mOps.add(new Op(REPLACE, fragment, containerId, tag));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        mOps.add(new Op(REMOVE, fragment, fragment.mContainerId, fragment.mTag));
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        // The name is ignored; the library records it so that popBackStack can find the entry by
        // name.
        mAddToBackStack = true;
        return this;
    }

    public int commit() {
        // Runs the operations here and now, and runs them again on a second commit; the library
        // schedules them for the main thread and throws on a second commit.
        for (Op op : mOps) {
            switch (op.cmd) {
                case ADD:
                    mManager.addFragment(op.fragment, op.containerId, op.tag);
                    break;
                case REPLACE:
                    // Everything else in the container goes; a fragment replaced by itself stays.
                    for (Fragment f : new ArrayList<>(mManager.mAdded)) {
                        if (f.mContainerId == op.containerId && f != op.fragment) {
                            op.removed.add(f);
                            mManager.removeFragment(f);
                        }
                    }
                    mManager.addFragment(op.fragment, op.containerId, op.tag);
                    break;
                default:
                    mManager.removeFragment(op.fragment);
            }
        }
        if (mAddToBackStack) mManager.mBackStack.add(this);
        return mAddToBackStack ? mManager.mBackStack.size() - 1 : -1;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    public void commitNow() {
        // Also allowed after addToBackStack, where the library's commitNow throws
        // IllegalStateException.
        commit();
    }

    void undo() {
        for (int i = mOps.size() - 1; i >= 0; i--) {
            Op op = mOps.get(i);
            if (op.cmd == REMOVE) {
                mManager.addFragment(op.fragment, op.containerId, op.tag);
                continue;
            }
            mManager.removeFragment(op.fragment);
            for (Fragment f : op.removed) {
                mManager.addFragment(f, op.containerId, f.mTag);
            }
        }
    }
}
