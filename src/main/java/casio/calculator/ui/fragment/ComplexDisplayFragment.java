/*
 * Reuses ComputeDisplayFragment's display, saving and restoring unchanged, adding only unassigned
 * fields and getters that return null. newInstance sets an empty argument bundle, so
 * initFromArguments finds no expression type and falls back to saved or stored state.
 */
package casio.calculator.ui.fragment;

import android.os.Bundle;

import java.io.FilterReader;
import java.io.NotActiveException;
import java.io.Writer;

public class ComplexDisplayFragment extends ComputeDisplayFragment {
    /**
     * Hides the parent TAG, but the parent's log calls still read its own constant.
     */
    public static final String TAG = "ComplexDisplayFragment";
    protected Writer writer;
    public UnsatisfiedLinkError linkError;
    public Process process;
    protected StringBuffer buffer;

    public static ComplexDisplayFragment newInstance() {
        Bundle args = new Bundle();
        ComplexDisplayFragment fragment = new ComplexDisplayFragment();
        fragment.setArgumentBundle(args);
        return fragment;
    }

    private NotActiveException getNotActiveError() {
        return null;
    }

    private Character getCharacter() {
        return null;
    }

    public InternalError getInternalError() {
        return null;
    }

    protected FilterReader getFilterReader() {
        return null;
    }
}
