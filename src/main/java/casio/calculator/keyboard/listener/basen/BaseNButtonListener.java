/*
 * Relabels and rebinds the textbook keys for BASE-N. A static table of key id and label string,
 * built once when the class loads, backs the label provider that BaseKeyboardView.refreshButton
 * reads. setupButton gives each key in its switch a single plain-press command, so SHIFT and ALPHA
 * have nothing to run on those keys. Every other id falls through to the textbook bindings. A key
 * such as x² therefore keeps its textbook commands while showing the radix label from the table.
 */
package casio.calculator.keyboard.listener.basen;

import android.util.SparseArray;
import android.view.View;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.keyboard.listener.textbook.BaseKeyboardView;
import casio.calculator.label.ButtonLabel;
import casio.calculator.label.ButtonProvider;

import com.ralbero.calc.ti36.R;

/**
 * The keys in BASE-N mode: the function keys become the hex digits A to F and the radix keys
 * (x² DEC, x^■ HEX, log BIN, ln OCT); the page of the mode gives them their meaning. The keys
 * that have no use with whole numbers type the bit operators, switch the bit width (BITS) and
 * open the operator popup (OPTN). SHIFT and ALPHA are off in this mode, so each key shows one label.
 */
public class BaseNButtonListener extends BaseKeyboardView {
    private static final SparseArray<ButtonLabel> LABELS = new SparseArray<>();

    static {
        // Each pair is {key id, string resource id}. Any key id not listed here gets a null label
        // from the provider.
        int[][] labels = {{R.id.btn_neg, R.string.kb_a}, {R.id.btn_degree, R.string.kb_b}, {R.id.btn_hyp, R.string.kb_c},
                {R.id.btn_sin, R.string.kb_d}, {R.id.btn_cos, R.string.kb_e}, {R.id.btn_tan, R.string.kb_f},
                {R.id.btn_square, R.string.kb_radix_dec}, {R.id.btn_power, R.string.kb_radix_hex},
                {R.id.btn_log10, R.string.kb_radix_bin}, {R.id.btn_ln, R.string.kb_radix_oct},
                {R.id.btn_calc, R.string.kb_optn}, {R.id.btn_defined_integrate, R.string.kb_bit_and},
                {R.id.btn_reciprocal, R.string.kb_bit_not}, {R.id.btn_log_n, R.string.kb_bit_or},
                {R.id.btn_sqrt, R.string.kb_bit_nand}, {R.id.btn_exp, R.string.kb_bit_nor},
                {R.id.btn_eng, R.string.kb_bit_xor}, {R.id.btn_s_to_d, R.string.kb_bit_xnor},
                {R.id.btn_rcl, R.string.kb_bits}};
        for (int[] label : labels) {
            // The label is built from the string resource id, not from text.
            LABELS.put(label[0], new ButtonLabel(Integer.valueOf(label[1])));
        }
    }

    public BaseNButtonListener(BaseKeyboardFragment fragment) {
        super(fragment);
        // The provider is set in the constructor, before any key is set up, so refreshButton
        // labels every key from this table from the first bind onward.
        buttonProvider = new ButtonProvider() {
            @Override
            public ButtonLabel getLabel(int buttonId) {
                return LABELS.get(buttonId);
            }
        };
    }

    @Override
    public void setupButton(View keyboardView, int buttonId) {
        switch (buttonId) {
            case R.id.btn_neg:
                // The hex digits reuse the VAR_A to VAR_F commands, which are ALPHA functions on
                // the textbook keyboard, as their plain press here.
                bind(keyboardView, buttonId, Key.VAR_A, null, null);
                break;
            case R.id.btn_degree:
                bind(keyboardView, buttonId, Key.VAR_B, null, null);
                break;
            case R.id.btn_hyp:
                bind(keyboardView, buttonId, Key.VAR_C, null, null);
                break;
            case R.id.btn_sin:
                bind(keyboardView, buttonId, Key.VAR_D, null, null);
                break;
            case R.id.btn_cos:
                bind(keyboardView, buttonId, Key.VAR_E, null, null);
                break;
            case R.id.btn_tan:
                bind(keyboardView, buttonId, Key.VAR_F, null, null);
                break;
            case R.id.btn_calc:
                bind(keyboardView, buttonId, Key.OPTN, null, null);
                break;
            case R.id.btn_defined_integrate:
                bind(keyboardView, buttonId, Key.AND, null, null);
                break;
            case R.id.btn_reciprocal:
                bind(keyboardView, buttonId, Key.NOT, null, null);
                break;
            case R.id.btn_log_n:
                bind(keyboardView, buttonId, Key.OR, null, null);
                break;
            case R.id.btn_sqrt:
                bind(keyboardView, buttonId, Key.NAND, null, null);
                break;
            case R.id.btn_exp:
                bind(keyboardView, buttonId, Key.NOR, null, null);
                break;
            case R.id.btn_eng:
                bind(keyboardView, buttonId, Key.XOR, null, null);
                break;
            case R.id.btn_s_to_d:
                bind(keyboardView, buttonId, Key.XNOR, null, null);
                break;
            case R.id.btn_rcl:
                bind(keyboardView, buttonId, Key.BITS, null, null);
                break;
            default:
                // Unlisted ids, such as x², ^, log, ln and the digits, keep their textbook
                // commands, SHIFT and ALPHA ones included. Only their label changes, and only if
                // the table lists them.
                super.setupButton(keyboardView, buttonId);
                break;
        }
    }
}
