/*
 * Checks the settings screen against the shared SettingsStore. A division sign committed to the
 * store shows as its preference's summary, and reset asks first: cancel leaves the store alone,
 * while OK removes the stored value and finishes with result 31201. A second test stores division
 * sign, font, complex output form and fraction values under the pages' resource keys. It opens the
 * settings activity, then builds a display view and evaluations by hand to see those values in the
 * drawn text, the paint's typeface and the result forms. The helpers find a preference by its
 * title, searching the whole window because the pager holds several lists.
 */
package com.ralbero.calc.ti36.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.preference.Preference;

import casio.core.font.FontLoader;
import casio.expr.matrix.ExpressionList;
import casio.expr.operator.OperatorFactory;
import casio.e.e.symbol.BooleanLabels;
import casio.expr.token.digit.DigitTokens;
import casio.settings.SettingsStore;
import casio.symbolic.display.layout.nodes.LinearGroup;
import casio.symbolic.eval.ExpressionEngine;
import casio.symbolic.eval.context.EvalContext;
import casio.symbolic.format.layout.context.FormatContext;
import casio.symbolic.format.layout.node.TokenNode;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.view.display.DisplayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * the calculator settings page shows a setting kept in the store the app reads; reset asks
 * first, cancel keeps everything, OK clears the stored settings and finishes with result 31201.
 * The integrity check rewrites the page's keys, so the setting is put in the store, not picked.
 * Settings stored under the pages' keys reach the display and the evaluation; opening the pages
 * keeps the digits.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void showsAStoredSettingAndResetsAfterConfirming() {
        Context context = RuntimeEnvironment.getApplication();
        // The key comes from the same resource the page uses, so the stored value is the one the
        // page reads; commit writes it before the activity is built.
        String divisionKey = context.getString(R.string.pref_key_division_sign);
        SettingsStore.getInstance(context).edit().putString(divisionKey, "/").commit();

        // Page 1 is the page of the pager that holds the division sign preference.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(context, SettingsActivity.class).putExtra("extra_page", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = findList(activity.getWindow().getDecorView(), "Division sign");
        // The summary shows the stored value.
        assertEquals("/", find(list, "Division sign").getSummary().toString());

        click(list, "Reset settings");
        // Cancel: the activity keeps running and the stored value is still there.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals("/", SettingsStore.getInstance(context).getString(divisionKey, null));

        click(list, "Reset settings");
        // OK: the activity finishes with the code 31201, and a null read shows the key was
        // removed, not set to some other value.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(31201, shadowOf(activity).getResultCode());
        assertNull(SettingsStore.getInstance(context).getString(divisionKey, null));
    }

    @Test
    public void storedSettingsReachTheCalculator() {
        Context context = RuntimeEnvironment.getApplication();
        // All four values go in one commit under their resource keys, before any screen that reads
        // them exists.
        SettingsStore.getInstance(context).edit()
                .putString(context.getString(R.string.pref_key_division_sign), "/")
                .putString(context.getString(R.string.key_pref_change_font), "DejaVuSerif.ttf")
                .putString(context.getString(R.string.key_def_output_complex), "POLAR_COORDINATES")
                .putString(context.getString(R.string.key_fraction), "false").commit();
        // Opening the settings pages with no page extra must not change the fixed digit count,
        // which still reads 10 afterwards.
        Robolectric.buildActivity(SettingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, SettingsStore.getInstance(context).getFixDigits());

        Typeface mono = FontLoader.getTypeface(context, "DejaVuSansMono.ttf");
        DisplayView preview = new DisplayView(context);
        // The preview is given its own typeface, while the stored font is DejaVuSerif.
        preview.setTypeface(mono);
        preview.setExpression(new ExpressionList(DigitTokens.one(), OperatorFactory.divide(), DigitTokens.two()));
        LinearGroup formula = preview.getFormulaView();
        // Child 1 is the divide token between 1 and 2, drawn with the stored sign "/".
        assertEquals("/", ((TokenNode) formula.getChild(1)).getText());
        // The preview's paint keeps the typeface set on the view, while a new FormatContext takes
        // the stored font, so a view's own typeface wins over the setting.
        assertSame(mono, ((FormatContext) formula.getHost()).getPaint(0).getTypeface());
        assertSame(FontLoader.getTypeface(context, "DejaVuSerif.ttf"), new FormatContext(context).getPaint(0).getTypeface());

        EvalContext eval = EvalContext.create(context);
        preview.setExpression(ExpressionEngine.evaluate(new ExpressionList(DigitTokens.one(),
                OperatorFactory.divide(), DigitTokens.three()), eval).getDefault());
        // With fractions stored as "false", 1÷3 gives a decimal; only the start is compared
        // because the number of digits shown may vary.
        assertTrue(preview.getText(), preview.getText().startsWith("0.333"));
        eval.setComplexMode(true);
        eval.setExact(true);
        preview.setExpression(ExpressionEngine.evaluate(new ExpressionList(DigitTokens.one(),
                OperatorFactory.plus(), BooleanLabels.imaginary()), eval).getDefault());
        // With complex and exact on, 1+i appears in the stored polar form: √2 at 45.
        assertEquals("√(2)∠45", preview.getText());
    }

    private static AlertDialog dialog() {
        // Runs the main looper first, so the dialog the click posted exists before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The settings page list (among the pager's pages) that shows a preference of this title. */
    private static ListView findList(View view, String title) {
        // Searches depth first and returns the first ListView whose adapter holds a preference
        // with this title; it returns null when no view in the tree matches.
        if (view instanceof ListView && indexOf((ListView) view, title) >= 0) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int indexOf(ListView list, String title) {
        // Checks the adapter on every pass; with no adapter the loop never runs and the result is
        // −1.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // String.valueOf turns a null title into "null" rather than failing on it.
            if (item instanceof Preference && title.equals(String.valueOf(((Preference) item).getTitle()))) return i;
        }
        return -1;
    }

    private static Preference find(ListView list, String title) {
        // Expects the title to be present, because the position comes from indexOf.
        return (Preference) list.getAdapter().getItem(indexOf(list, title));
    }

    private static void click(ListView list, String title) {
        int position = indexOf(list, title);
        // Passes a null view and uses the position as the id too; this calls the list's item click
        // listener as a tap would.
        list.performItemClick(null, position, position);
    }
}
