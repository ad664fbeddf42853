/*
 * Supplies button labels for the simple keyboard. The clear button gets a fixed string resource.
 * The fact and memory buttons show the command string saved under their preference key, read
 * through SettingsStore and rendered by HtmlFormatter.fromHtml. Any other button id yields null.
 */
package casio.calculator.keyboard.buttons;

import android.content.Context;

import casio.calculator.label.ButtonLabel;
import casio.calculator.label.ButtonProvider;
import casio.util2.HtmlFormatter;
import casio.settings.SettingsStore;

import com.ralbero.calc.ti36.R;

import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.nio.ByteOrder;

public class ButtonInfoProvider implements ButtonProvider {
    protected ByteOrder byteOrder;
    private SettingsStore helper;
    private FileWriter writer;

    public ButtonInfoProvider(Context context) {
        this.helper = new SettingsStore(context);
    }

    private ClassCastException getCastError() {
        return null;
    }

    public ButtonLabel getLabel(int buttonId) {
        switch (buttonId) {
            case R.id.btn_clear:
                return new ButtonLabel(R.string.keyboard_action_clear, false);
            case R.id.btn_fact:
                // These are the same preference keys KeyCommandFactory maps each button to, so the
                // label text is the very string createCommand compares. The default is "" when the
                // key is missing.
                return new ButtonLabel(HtmlFormatter.fromHtml(this.helper.getString(R.string.pref_key_simple_keyboard_fact_button, "")), false);
            case R.id.btn_m_clear:
                return new ButtonLabel(HtmlFormatter.fromHtml(this.helper.getString(R.string.pref_key_simple_keyboard_mc_button, "")), false);
            case R.id.btn_m_minus:
                return new ButtonLabel(HtmlFormatter.fromHtml(this.helper.getString(R.string.pref_key_simple_keyboard_mminus_button, "")), false);
            case R.id.btn_m_plus:
                return new ButtonLabel(HtmlFormatter.fromHtml(this.helper.getString(R.string.pref_key_simple_keyboard_mplus_button, "")), false);
            case R.id.btn_m_recall:
                return new ButtonLabel(HtmlFormatter.fromHtml(this.helper.getString(R.string.pref_key_simple_keyboard_mr_button, "")), false);
            default:
                // null is returned for every id not listed above, including the percent button.
                return null;
        }
    }

    protected ByteArrayOutputStream getBuffer() {
        return null;
    }
}
