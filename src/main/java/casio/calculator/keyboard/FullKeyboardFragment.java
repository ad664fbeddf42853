package casio.calculator.keyboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import casio.calculator.compute.BaseCalculatorPage;
import casio.calculator.mode.CalculatorMode;
import casio.expr.matrix.ExpressionList;
import casio.expression.util.TokenListUtils;
import casio.f.clipboard.ClipboardManager2;
import casio.ui.button.ButtonView;

import com.ralbero.calc.ti36.R;

/**
 * The calculator's keyboard: every key it binds acts on the page on top of its stack, the mode's
 * page first.
 */
public class FullKeyboardFragment extends BaseKeyboardFragment {

    /**
     * Binds single keys by id through the keyboard's button listener.
     */
    protected final ViewBinder viewBinder = new ViewBinder();

    public class ViewBinder {
        public void bind(View view, int id) {
            if (keyboardHandler != null) {
                keyboardHandler.onButton(view, id);
            }
        }
    }

    public KeyboardPresenter getPresenter() {
        return getKeyboardPresenter();
    }

    /**
     * The compute page; the pages of the other modes take its place as they are pushed.
     */
    @Override
    protected KeyboardPresenter createPage(CalculatorMode mode) {
        if (casio.calculator.mode.BuiltinMode.COMPLEX.equals(mode)) {
            return new casio.calculator.compute.ComplexModePage();
        }
        if (casio.calculator.mode.BuiltinMode.TABLE.equals(mode)) {
            return new casio.calculator.table2.TableFragment();
        }
        if (casio.calculator.mode.BuiltinMode.MATRIX.equals(mode)) {
            return new casio.calculator.security.matrix.MatrixScreen();
        }
        if (casio.calculator.mode.BuiltinMode.VECTOR.equals(mode)) {
            return new casio.calculator.vector.VectorEditFragment();
        }
        if (casio.calculator.mode.BuiltinMode.STAT.equals(mode)) {
            return new casio.calculator.statistics.ui.StatFragment();
        }
        if (casio.calculator.mode.BuiltinMode.BASE_N.equals(mode)) {
            return new casio.calculator.base.BaseNPresenter();
        }
        if (casio.calculator.mode.ModeRegistry.UNIT_CONVERTER.equals(mode)) {
            return new casio.unitconverter.ui.UnitConverterController();
        }
        if (mode instanceof casio.calculator.mode.SolveMode) {
            return new casio.calculator.solve.SolvePresenter<>((casio.calculator.mode.SolveMode) mode,
                    casio.calculator.solve.result.SolveResultHandler.forMode((casio.calculator.mode.SolveMode) mode));
        }
        return new BaseCalculatorPage<>();
    }

    public void registerButton(ButtonView button) {
        setSource(button);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
        setupKeyboard();
    }

    /**
     * Called once the default keys are bound; a keyboard with keys of its own binds them here.
     */
    protected void onViewCreated(View view) {
    }

    /**
     * Shows the keys in the state of the top page.
     */
    @Override
    public void setupKeyboard() {
        KeyboardPresenter presenter = getPresenter();
        // A page not yet attached to its display refreshes its keys when it is attached.
        if (presenter != null && !(presenter instanceof casio.calculator.compute.BaseCalculatorPage
                && ((casio.calculator.compute.BaseCalculatorPage<?, ?>) presenter).getPageView() == null)) {
            presenter.refreshKeys();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        KeyboardPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.loadState(outState);
        }
    }

    /**
     * A multiplication or division typed elsewhere, such as on a hardware keyboard.
     */
    public void onMultiplySelected() {
        pressKey(R.id.btn_multiply);
    }

    public void onDivideSelected() {
        pressKey(R.id.btn_divied);
    }

    @Override
    public void onClick(View v) {
        KeyboardPresenter presenter = getPresenter();
        if (presenter == null) return;
        presenter.onButtonClick(v);
        if (v.getId() == R.id.btn_equals) {
            showFirstClickHelp();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        KeyboardPresenter presenter = getPresenter();
        return presenter != null && presenter.onButtonLongPress(v);
    }

    /**
     * Touches go on to the key itself, which clicks when released.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Pastes an expression the app copied itself (ClipboardManager2) as it was, other text on the
     * clipboard through the text input.
     */
    @Override
    public void onPasteRequested() {
        Context context = getContext();
        if (context == null || presenterView == null) return;
        ExpressionList stored = ClipboardManager2.getInstance().getStoredContent(context);
        if (stored != null) {
            presenterView.showExpression(TokenListUtils.cloneTokens(stored));
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) return;
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return;
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        if (text != null && text.length() > 0) {
            presenterView.parseInput(text.toString(), null);
        }
    }
}
