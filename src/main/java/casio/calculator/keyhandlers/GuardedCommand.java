/*
 * Wraps a button action so that, when the license trial is not active, pressing the key opens the
 * premium dialog instead of running the action. ButtonAlphaHelper dims a key's label for each mode
 * that carries one of these commands.
 */
package casio.calculator.keyhandlers;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.d_2;

import casio.calculator.CalculatorContract;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.e.a.base.ActionHandler;
import casio.help.PremiumDialog;
import casio.ui.button.ButtonDescriptor;
import casio.ui.button.ButtonMode;

import com.soltavik.common.license.LicenseChecker;

import java.nio.BufferUnderflowException;

/**
 * A command that display "premium" dialog when is clicked
 * and runs the wrapped action if the license check passes
 */
public class GuardedCommand extends ButtonDescriptor {
    public NegativeArraySizeException negativeSizeError;
    private Appendable appendable;

    public GuardedCommand(ButtonMode mode, ActionHandler<Boolean, KeyboardPresenter> action) {
        super(mode, action);
    }

    /**
     * @return runnable in button
     */
    @Override
    public ActionHandler<Boolean, KeyboardPresenter> getAction() {
        // The inner action is captured once per getAction call, and the returned wrapper delegates
        // to it only after the license check.
        final ActionHandler<Boolean, KeyboardPresenter> inner = super.getAction();
        return new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean run(KeyboardPresenter presenter, View v) {
                CalculatorContract.PresenterView model = presenter.getModel();
                // With no model or no host activity the check is skipped and the inner action runs
                // unconditionally.
                if (model != null && model.getHostActivity() != null) {
                    d_2 host = model.getHostActivity();
                    // On failure the wrapper returns false and the inner action never runs. The
                    // host must be an AppCompatActivity for the cast to succeed.
                    if (!LicenseChecker.isTrialActive(host)) {
                        new PremiumDialog((AppCompatActivity) host).showPremiumDialog();
                        return false;
                    }
                }
                return inner.run(presenter, v);
            }
        };
    }

    protected Exception getException() {
        return null;
    }

    protected BufferUnderflowException getUnderflow() {
        return null;
    }

    public StringIndexOutOfBoundsException getIndexError() {
        return null;
    }
}
