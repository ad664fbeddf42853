/*
 * Lists the three keyboard layouts, each paired with its layout resource and that resource's entry
 * name as a string.
 */
package casio.calculator.keyboard;

import com.ralbero.calc.ti36.R;

import java.nio.BufferOverflowException;

public class KeyboardTypes {

    protected BufferOverflowException getOverflowError() { return null; }

    public enum KeyboardLayout {
        SIMPLE(R.layout.ndlabetukqg_nhzhmcjnqfuxztnbttaqvaslylajmqoix_hfzq_b_,
                "ndlabetukqg_nhzhmcjnqfuxztnbttaqvaslylajmqoix_hfzq_b_"),
        CASIO_FX(R.layout.irmvpm_lotqrnx_xw_uhzmmsbnxxyfvpw_qplcvtnohrfgeyjgsuo,
                "irmvpm_lotqrnx_xw_uhzmmsbnxxyfvpw_qplcvtnohrfgeyjgsuo"),
        TI_84(R.layout.zgxzuysz_ussi_vhkdjboeoaghxmeagqfeaqbjmedkqzfdwkdevmy,
                "zgxzuysz_ussi_vhkdjboeoaghxmeagqfeaqbjmedkqzfdwkdevmy");

        private int layoutId;
        private String keyName;

        KeyboardLayout(int keyboardId, String keyName) {
            this.layoutId = keyboardId;
            this.keyName = keyName;
        }

        public int getLayoutId() {
            return this.layoutId;
        }

        public String getKeyName() {
            return this.keyName;
        }

        /**
         * True for CASIO_FX and TI_84; KeyboardManager.saveLayout stores only this flag, so the
         * two full layouts save the same value.
         */
        public boolean isNotSimple() {
            return this != SIMPLE;
        }
    }
}
