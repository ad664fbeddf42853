package com.ralbero.calc.ti36.main;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import casio.ads.BaseAdActivity;
import casio.calculator.CalculatorContract;
import casio.calculator.CalculatorPresenter;

import com.ralbero.calc.ti36.R;

/**
 * The calculator screen: the keyboard fragment, the display fragment of the current mode above
 * it, and the presenter that a display installer joins them with. Hardware keys go to that
 * presenter.
 */
public abstract class CalculatorActivity extends BaseAdActivity {
    /**
     * Tag of the keyboard fragment; it is the editor every presenter of this screen writes to.
     */
    protected static final String KEYBOARD_TAG = "FullKeyboardFragment";
    protected CalculatorPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
    }

    public CalculatorContract.EditorView getCalculator() {
        return (CalculatorContract.EditorView) findFragment(KEYBOARD_TAG);
    }

    public Fragment findFragment(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Shows the display fragment in the display area, in place of the previous mode's one. A
     * fragment restored with the activity is already there.
     */
    public void addFragment(Fragment fragment, String tag) {
        if (fragment.isAdded()) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_display, fragment, tag)
                .commit();
    }

    public void setPresenter(CalculatorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A key the calculator maps is taken here and pressed when it is released.
        if (presenter != null && presenter.onKey(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (presenter != null && presenter.onKeyUp(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
