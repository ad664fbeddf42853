/*
 * Holds fixed arrays of Android view resource ids, grouped as modifier, arrow, digit and function
 * keys, for other code to read statically. The arrays are public static final, but Java arrays
 * stay mutable, so their elements can still be replaced. The private constructor blocks outside
 * instantiation, and the instance helpers return null.
 */
package casio.calculator.ui;

import com.ralbero.calc.ti36.R;

import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * Groups of keypad button ids
 */

public class KeypadButtons {

    protected FileNotFoundException fileNotFoundError;

    protected Float getEmptyFloat() {
        return null;
    }

    /**
     * Shift and alpha keys, each present twice (btn_shift with btn_shift2, btn_alpha with
     * btn_alpha2).
     */
    public static final Integer[] modifierButtonIds = new Integer[]{
            R.id.btn_shift,
            R.id.btn_shift2,
            R.id.btn_alpha,
            R.id.btn_alpha2
    };
    public static final Integer[] arrowButtonIds = new Integer[]{
            R.id.btn_up,
            R.id.btn_down,
            R.id.btn_left,
            R.id.btn_right};

    /**
     * btn_s_to_d, btn_equals, txt_output_type, btn_m_plus and btn_rcl also appear in
     * functionButtonIds, so one id can belong to two groups.
     */
    public static final Integer[] digitButtonIds = new Integer[]{
            R.id.btn_clear,
            R.id.btn_four,
            R.id.btn_five,
            R.id.btn_seven,
            R.id.btn_two,
            R.id.btn_equals,
            R.id.btn_s_to_d,
            R.id.txt_output_type,
            R.id.btn_one,
            R.id.btn_zero,
            R.id.btn_m_plus,
            R.id.btn_rcl};

    public static final Integer[] functionButtonIds = new Integer[]{
            R.id.btn_s_to_d,
            R.id.txt_output_type,
            R.id.btn_hyp,
            R.id.btn_equals,
            R.id.btn_m_plus,
            R.id.btn_eng,
            R.id.btn_degree,
            R.id.btn_factor_expr,
            R.id.btn_fact,
            R.id.btn_simplify_expr,
            R.id.btn_expand_expr,
            R.id.btn_insert_matrix,
            R.id.btn_rcl,
            R.id.btn_calc};

    /**
     * No instance can be created from outside, so the id arrays are reached only through the
     * class.
     */
    private KeypadButtons() {
    }

    private InputStream openEmptyStream() {
        return null;
    }

    private Appendable openEmptyAppendable() {
        return null;
    }
    public FilterInputStream filterStream;
    private Thread worker;


}
