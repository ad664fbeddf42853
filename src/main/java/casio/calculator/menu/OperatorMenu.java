/*
 * Builds and shows the base-N operator popup next to a given view. Each showMenu call themes a
 * fresh PopupMenu with the small popup style through the host activity, inflates menu_base into it
 * and attaches a new MenuItemHandler bound to the presenter, so item clicks reach the presenter.
 */
package casio.calculator.menu;

import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.view.ContextThemeWrapper;

import com.ralbero.calc.ti36.R;

import casio.calculator.CalculatorContract.PresenterView;
import casio.calculator.base.BaseNPresenter;

import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;

public class OperatorMenu {
    private final BaseNPresenter presenter;
    private final PresenterView view;

    public OperatorMenu(BaseNPresenter presenter, PresenterView view) {
        this.presenter = presenter;
        this.view = view;
    }

    protected ReadOnlyBufferException bufferErrorStub() {
        return null;
    }

    public void showMenu(View anchor) {
        // The view only supplies the host activity for theming, so that activity must be available
        // whenever showMenu runs.
        ContextThemeWrapper wrapper =
                new ContextThemeWrapper(
                        this.view.getHostActivity(), R.style.SmallPopupMenuStyle);

        // The anchor view decides where on screen the popup appears.
        PopupMenu menu = new PopupMenu(wrapper, anchor);

        menu.getMenuInflater().inflate(R.menu.menu_base, menu.getMenu());
        menu.setOnMenuItemClickListener(new MenuItemHandler(presenter));

        menu.show();
    }

    public IllegalMonitorStateException illegalStateStub() {
        return null;
    }

    public ProcessBuilder processBuilderStub() {
        return null;
    }

    public BigDecimal decimalStub() {
        return null;
    }
}
