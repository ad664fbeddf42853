/*
 * Click listener for the base-N popup menu that turns each menu item id into a token sent to the
 * presenter. AND, OR, XOR, NOT and the three shifts are each wrapped in a one-element Token array
 * and passed to applyThemes. Bit length, bit count, the two rotations and negation come from
 * BitFunctionFactory and go through insertCommand. Ids not listed in the switch have no effect.
 */
package casio.calculator.menu;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.ralbero.calc.ti36.R;

import casio.calculator.base.BaseNPresenter;
import casio.token.Token;
import casio.e.operator.factory.BitFunctionFactory;
import casio.e.operator.factory.OperatorFactory;

import java.io.IOException;

public class MenuItemHandler implements PopupMenu.OnMenuItemClickListener {
    private final BaseNPresenter presenter;
    protected IOException ioError;

    /**
     * Package-private constructor; OperatorMenu creates a new handler for each menu it shows.
     */
    MenuItemHandler(BaseNPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        // A switch on resource ids compiles only while R.id values are compile-time constants, as
        // in an app module; in a library module they are not final and this would need if/else
        // instead.
        switch (id) {
            // logical operators
            case R.id.btn_bit_and:
                // Operators go through applyThemes as a single-token array, whereas the function
                // items below pass the factory result directly to insertCommand.
                presenter.applyThemes(new Token[]{OperatorFactory.createAndOperator()});
                break;

            case R.id.btn_bit_or:
                presenter.applyThemes(new Token[]{OperatorFactory.createOrOperator()});
                break;

            case R.id.btn_bit_xor:
                presenter.applyThemes(new Token[]{OperatorFactory.createXorOperator()});
                break;

            case R.id.btn_bit_not:
                presenter.applyThemes(new Token[]{OperatorFactory.createNotOperator()});
                break;

            case R.id.btn_bit_shift_left:
                presenter.applyThemes(
                        new Token[]{OperatorFactory.createShiftLeftOperator()}
                );
                break;

            case R.id.btn_bit_shift_right:
                presenter.applyThemes(
                        new Token[]{OperatorFactory.createShiftRightOperator()}
                );
                break;

            case R.id.btn_bit_ushift_right:
                presenter.applyThemes(
                        new Token[]{OperatorFactory.createUnsignedShiftRightOperator()}
                );
                break;

            case R.id.btn_fun_bit_length:
                presenter.insertCommand(BitFunctionFactory.createBitLength());
                break;

            case R.id.btn_fun_bit_count:
                presenter.insertCommand(BitFunctionFactory.createBitCount());
                break;

            case R.id.btn_fun_rotate_left:
                presenter.insertCommand(BitFunctionFactory.createRotateLeft());
                break;

            case R.id.btn_fun_rotate_right:
                presenter.insertCommand(BitFunctionFactory.createRotateRight());
                break;

            case R.id.btn_bit_neg:
                presenter.insertCommand(BitFunctionFactory.createNeg());
                break;
        }
        // Returns false for every item, handled or not, which tells PopupMenu the click was not
        // consumed.
        return false;
    }
}
