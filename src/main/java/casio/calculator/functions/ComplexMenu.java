/*
 * Builds the COMPLEX menu of seven items for complex-number operations and form conversions, then
 * lets BaseMenu append the default items and Engineer symbols when the constructor flag is true.
 * Arg, Conjg, Re and Im insert dedicated CommandFactory tokens rather than a command chosen by
 * name, and the items that carry help point to PNG images under help/casio.
 */
package casio.calculator.functions;

import android.view.View;

import casio.calculator.CalculatorContract;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.e.a.base.ActionHandler;
import casio.expr.token.command.CommandFactory;
import ti84.menu.model.MenuSection;

import java.nio.Buffer;
import java.util.ArrayList;

public class ComplexMenu extends BaseMenu {
    public NoSuchMethodException missingMethod;
    private Buffer buffer;

    public ComplexMenu(CalculatorContract.PresenterView presenterView, boolean includeSymbols) {
        super(presenterView, includeSymbols);
    }

    /**
     * Fills the section first and appends it at the end; COMPLEX still precedes anything
     * addOptionalItems adds, because getMenuItems calls this method first.
     */
    private void addComplexItems(ArrayList<MenuSection> items) {
        MenuSection complex = new MenuSection("COMPLEX");

        addItem(complex, "Arg", "Argument of the complex number", new String[]{"help/casio/conjg_abs_arg.png", "help/casio/abs_arg_example.png"}, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                keyboardPresenter.setDisplay(CommandFactory.argument());
                return false;
            }
        });

        addItem(complex, "Conjg", "Conjugate of the complex number", new String[]{"help/casio/conjg_abs_arg.png", "help/casio/conjg_ex.png"}, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                keyboardPresenter.setDisplay(CommandFactory.conjugate());
                return false;
            }
        });

        // Re and Im use the addItem overload without help paths, so they carry only a label and a
        // description.
        addItem(complex, "Re", "Real component", new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                keyboardPresenter.setDisplay(CommandFactory.real());
                return false;
            }
        });

        addItem(complex, "Im", "Imaginary component", new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                keyboardPresenter.setDisplay(CommandFactory.imaginary());
                return false;
            }
        });

        addItem(complex, " \u25bar\u2220\u03c6", "Displays the result in polar form.", new String[]{"help/casio/polar_rect_command.png", "help/casio/polar_command.png"}, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                keyboardPresenter.isMatrixMode();
                return false;
            }
        });

        // Same arrow prefix as the polar item, followed by the rectangular notation a+bi.
        addItem(complex, " \u25baa+bi", "Displays the result in rectangular form.", new String[]{"help/casio/polar_rect_command.png"}, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                keyboardPresenter.isComplexMode();
                return false;
            }
        });

        addItem(complex, "Abs", "Returns the magnitude (modulus).", new String[]{"help/casio/conjg_abs_arg.png", "help/casio/abs_arg_example.png"}, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                return keyboardPresenter.isAttached();
            }
        });

        items.add(complex);
    }

    private Throwable getSpareThrowable() {
        return null;
    }

    @Override
    public ArrayList<MenuSection> getMenuItems() {
        ArrayList<MenuSection> items = new ArrayList<>();
        addComplexItems(items);
        // Runs after addComplexItems so the optional sections follow COMPLEX; when includeSymbols
        // is false the list holds only COMPLEX.
        super.addOptionalItems(items);
        return items;
    }
}
